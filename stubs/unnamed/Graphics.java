package unnamed;

import android.view.View;

/** Stand-in for libGDX's Graphics (ax.b): the game view's size and the current frame's delta time. */
public class Graphics {

    /** Seconds since the last frame; the backend's frame loop sets it before each render. */
    public float deltaTime;
    private final View view;

    public Graphics(final View view) {
        this.view = view;
    }

    /** getDeltaTime */
    public float c() {
        return deltaTime;
    }

    public int getWidth() {
        return view.getWidth();
    }

    public int getHeight() {
        return view.getHeight();
    }
}
