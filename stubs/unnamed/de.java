package unnamed;

/** Stand-in for libGDX's Color (obfuscated de): u, v, w, x = red, green, blue, alpha. */
public class de {

    public float u = 1f, v = 1f, w = 1f, x = 1f;

    public de() {
    }

    public de(final float r, final float g, final float b, final float a) {
        u = r;
        v = g;
        w = b;
        x = a;
    }
}
