package unnamed;

/** Stand-in for libGDX's ScaleToAction: moves an image's scale to a target. */
public class ScaleToAction extends TemporalAction {

    private final float endX, endY;
    private float startX, startY;

    ScaleToAction(final float x, final float y, final float duration, final ge interpolation) {
        super(duration, interpolation);
        endX = x;
        endY = y;
    }

    @Override
    void begin() {
        // Only hg actors work here; in libGDX every Actor has a scale.
        startX = ((hg) actor).scaleX;
        startY = ((hg) actor).scaleY;
    }

    @Override
    void update(final float percent) {
        ((hg) actor).scaleX = startX + (endX - startX) * percent;
        ((hg) actor).scaleY = startY + (endY - startY) * percent;
    }
}
