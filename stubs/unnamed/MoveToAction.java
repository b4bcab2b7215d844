package unnamed;

/** Stand-in for libGDX's MoveToAction: moves an image's position to a target. */
public class MoveToAction extends TemporalAction {

    private final float endX, endY;
    private float startX, startY;

    MoveToAction(final float x, final float y, final float duration) {
        // Takes no interpolation, so moves are always linear, unlike libGDX's.
        super(duration, null);
        endX = x;
        endY = y;
    }

    @Override
    void begin() {
        startX = ((hg) actor).f;
        startY = ((hg) actor).g;
    }

    @Override
    void update(final float percent) {
        ((hg) actor).a(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
