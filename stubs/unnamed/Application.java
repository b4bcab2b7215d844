package unnamed;

/** Stand-in for libGDX's Application (ax.a): exit and preferences. */
public interface Application {

    /** exit */
    void d();
    Preferences getPreferences(String name);
}
