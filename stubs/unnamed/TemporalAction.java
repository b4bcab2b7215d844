package unnamed;

/**
 * Stand-in for libGDX's TemporalAction: starts from the actor's values at its first step and ends
 * exactly at the target once its time reaches the duration.
 */
public abstract class TemporalAction extends gp {

    private final float duration;
    private final ge interpolation;
    private float time;
    private boolean began;

    TemporalAction(final float duration, final ge interpolation) {
        this.duration = duration;
        this.interpolation = interpolation;
    }

    @Override
    public boolean a(final float delta) {
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        final boolean done = time >= duration;
        float percent = done ? 1f : time / duration;
        if (interpolation != null) percent = interpolation.apply(percent);
        update(percent);
        return done;
    }

    abstract void begin();

    abstract void update(float percent);
}
