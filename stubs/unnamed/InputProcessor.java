package unnamed;

/** Stand-in for libGDX's InputProcessor: touches in view pixels (y down) and key codes. */
public interface InputProcessor {

    boolean keyDown(int keycode);
    boolean touchDown(int screenX, int screenY, int pointer, int button);
    boolean touchUp(int screenX, int screenY, int pointer, int button);
}
