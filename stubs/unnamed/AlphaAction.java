package unnamed;

/** Stand-in for libGDX's AlphaAction: moves the actor's colour alpha to a target. */
public class AlphaAction extends TemporalAction {

    private final float end;
    private float start;

    AlphaAction(final float alpha, final float duration) {
        super(duration, null);
        end = alpha;
    }

    @Override
    void begin() {
        start = actor.color.a;
    }

    @Override
    void update(final float percent) {
        actor.color.a = start + (end - start) * percent;
    }
}
