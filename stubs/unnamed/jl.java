package unnamed;

/** Stand-in for libGDX's StretchViewport (obfuscated jl): a world size shown stretched over the whole view. */
public class jl {

    public dd a;

    public jl(final float worldWidth, final float worldHeight) {
        final dm camera = new dm();
        camera.j = worldWidth;
        camera.k = worldHeight;
        camera.a.a(worldWidth / 2f, worldHeight / 2f, 0f);
        a = camera;
    }
}
