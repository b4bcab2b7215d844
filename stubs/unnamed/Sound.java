package unnamed;

/** Stand-in for libGDX's Sound. */
public interface Sound {

    /** play */
    void a();
    void dispose();
}
