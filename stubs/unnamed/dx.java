package unnamed;

/** Stand-in for libGDX's ParticleEffect (obfuscated dx): no effect file ships, so it draws nothing. */
public class dx {

    /** load: there is no effect file to read. */
    public void a(final FileHandle effectFile, final FileHandle imagesDir) {
    }

    /** setPosition */
    public void a(final float x, final float y) {
    }

    /** start */
    public void a() {
    }

    /** draw */
    public void a(final dt batch, final float delta) {
    }

    /** dispose */
    public void b() {
    }
}
