package unnamed;

/** Stand-in for libGDX's Action (obfuscated gp): a(delta) advances it and returns true when it is done. */
public abstract class gp {

    /** The actor it runs on, set when it is added to one. */
    public Actor actor;

    public abstract boolean a(float delta);
}
