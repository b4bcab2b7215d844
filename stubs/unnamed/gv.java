package unnamed;

/** Stand-in for libGDX's InputListener (obfuscated gv): a stage listener for touch down and key down. */
public class gv {

    /** touchDown, in stage coordinates */
    public boolean a(final gu event, final float x, final float y, final int pointer, final int button) {
        return false;
    }

    /** keyDown */
    public boolean c(final int keycode) {
        return false;
    }
}
