package unnamed;

/** Stand-in for libGDX's Preferences: puts wait in an editor until a() (flush). */
public interface Preferences {

    /** putInteger */
    void a(String key, int value);

    /** putBoolean */
    void a(String key, boolean value);

    /** flush */
    void a();
    int getInteger(String key, int defValue);
    boolean getBoolean(String key, boolean defValue);
}
