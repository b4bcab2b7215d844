package unnamed;

/**
 * The game: the state the screens share (world size, level, settings, round flags), the
 * preferences, the texture atlas and the platform services. It starts with the splash screen.
 */
public class MainGame extends Game {

    /** Current and highest opened level, both stored in the preferences. */
    public static int level = 1, openedLevel = 1;

    public static boolean soundOn = true, musicOn = true;

    /** World size; SplashScreen widens one side to the window's aspect. */
    public static int screenWidth = 480, screenHeight = 800;

    /** Centre of the ring and of the big ball. */
    public static int centerX = 240, centerY = 500;

    public static float ringRadius = 200f;

    /** Lower left corner of the 100 unit big ball. */
    public static int bigBallX = centerX - 50, bigBallY = centerY - 50;

    /** Rotation speed of the ring in degrees per second. */
    public static float speed;

    /** Round flags, reset by each LevelScreen. */
    public static boolean tapReady, fadeOn, blinkOn, blocked, active, lost, won;

    /** The main menu has been shown in this process. */
    public static boolean menuStarted;

    /** Result screens shown in this process. */
    public static int resultCount;

    public ActionResolver platform;

    public ee assets;

    public Preferences preferences;

    /** Absolute path of the last saved screenshot. */
    public String screenshotPath;

    /** The replaced screen, released once the next one has drawn its first frame. */
    private bf previous;

    public MainGame(final ActionResolver platform) {
        this.platform = platform;
    }

    @Override
    public void create() {
        preferences = ax.a.getPreferences("aaballs");
        level = preferences.getInteger("current_lv", 1);
        openedLevel = preferences.getInteger("opened_lv", 1);
        soundOn = preferences.getBoolean("sound", true);
        musicOn = preferences.getBoolean("music", true);
        assets = new ee(ax.e.b("images/aaballs.atlas"));
        AudioManager.load();
        a(new SplashScreen(this));
    }

    @Override
    public void a(final bf next) {
        previous = screen;
        super.a(next);
    }

    /** Called by a screen after its first frame: the screen it replaced is no longer drawn. */
    public void onScreenShown() {
        if (previous != null) {
            previous.c();
            previous = null;
        }
    }

    /**
     * Ends the round on the given stage: the balls take the stage's fading alpha and free their
     * fonts, then the next screen is shown unblocked.
     */
    public void changeScreen(final gw stage, final bf next) {
        blocked = true;
        stage.a(gy.a(gy.a(0f, 0.3f), new gp() {
            @Override
            public final boolean a(float delta) {
                blocked = false;
                MainGame.this.a(next);
                return true;
            }
        }));
    }

    /** Writes the current frame as name.png in external storage. */
    public void saveScreenshot(final String name) {
        final Pixmap pixmap = Pixmap.createFromFrameBuffer(0, 0, ax.b.getWidth(), ax.b.getHeight());
        final FileHandle file = ax.e.external(name + ".png");
        PixmapIO.writePNG(file, pixmap);
        pixmap.dispose();
        screenshotPath = file.file().getAbsolutePath();
    }

    /** Deletes the screenshot saved under that name. */
    public static void release(final String name) {
        ax.e.external(name + ".png").delete();
    }

    @Override
    public void dispose() {
        super.dispose();
        AudioManager.dispose();
    }
}
