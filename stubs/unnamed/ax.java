package unnamed;

/** Stand-in for libGDX's Gdx (obfuscated ax): the backend's services, set by AndroidApplication. */
public final class ax {

    public static Application a;
    public static Graphics b;
    public static Audio c;
    public static Input d;
    public static Files e;
    public static GL20 g;
}
