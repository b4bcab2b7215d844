package unnamed;

/** Stand-in for libGDX's Actions (obfuscated gy): makes alpha, move, scale and sequence actions. */
public final class gy {

    /** alpha */
    public static gp a(final float alpha, final float duration) {
        return new AlphaAction(alpha, duration);
    }

    /** moveTo, linear */
    public static gp a(final float x, final float y, final float duration) {
        return new MoveToAction(x, y, duration);
    }

    /** scaleTo; a null interpolation is linear */
    public static gp a(final float scaleX, final float scaleY, final float duration, final ge interpolation) {
        return new ScaleToAction(scaleX, scaleY, duration, interpolation);
    }

    /** sequence */
    public static gp a(final gp... actions) {
        final hd sequence = new hd();
        for (final gp action : actions) sequence.a(action);
        return sequence;
    }
}
