package unnamed;

import java.util.Random;

/** Stand-in for libGDX's MathUtils (obfuscated gf): random numbers. */
public final class gf {

    private static final Random random = new Random();

    /** A random float from lo to hi. */
    public static float a(final float lo, final float hi) {
        return lo + random.nextFloat() * (hi - lo);
    }

    /** A random ball colour id, 1 to 5. */
    public static int b() {
        return 1 + random.nextInt(5);
    }
}
