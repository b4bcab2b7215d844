package unnamed;

/** Stand-in for libGDX's Game: an ApplicationListener that hands each call on to its current screen. */
public abstract class Game implements ApplicationListener {

    protected bf screen;

    /** setScreen: shows the screen and gives it the view size; the old screen is not released here. */
    public void a(final bf screen) {
        this.screen = screen;
        if (screen != null) {
            screen.a();
            screen.a(ax.b.getWidth(), ax.b.getHeight());
        }
    }

    public bf getScreen() {
        return screen;
    }

    @Override
    public void render() {
        if (screen != null) screen.a(ax.b.c());
    }

    @Override
    public void resize(final int width, final int height) {
        if (screen != null) screen.a(width, height);
    }

    @Override
    public void resume() {
        if (screen != null) screen.b();
    }

    @Override
    public void pause() {
    }

    @Override
    public void dispose() {
    }
}
