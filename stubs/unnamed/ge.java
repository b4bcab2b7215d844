package unnamed;

/** Stand-in for libGDX's Interpolation (obfuscated ge); its one easing t is pow2Out. */
public class ge {

    /** pow2Out: fast start, slow end. */
    public static final ge t = new ge();

    public float apply(final float a) {
        return 1f - (a - 1f) * (a - 1f);
    }
}
