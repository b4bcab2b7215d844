package unnamed;

/**
 * Sounds and music of the game. Sounds play only while MainGame.soundOn is set, music only while
 * MainGame.musicOn is set.
 */
public final class AudioManager {

    public static Sound moveSound, winSound;

    private static Sound clickSound, collisionSound;

    private static Music theme, winMusic;

    private AudioManager() {
    }

    static void load() {
        clickSound = ax.c.newSound(ax.e.b("sounds/click.wav"));
        collisionSound = ax.c.newSound(ax.e.b("sounds/collision.wav"));
        moveSound = ax.c.newSound(ax.e.b("sounds/move.wav"));
        winSound = ax.c.newSound(ax.e.b("sounds/win.wav"));
        theme = ax.c.newMusic(ax.e.b("music/theme.wav"));
        theme.setLooping(true);
        winMusic = ax.c.newMusic(ax.e.b("music/win.wav"));
    }

    public static void playClick() {
        if (MainGame.soundOn) clickSound.a();
    }

    public static void playCollision() {
        if (MainGame.soundOn) collisionSound.a();
    }

    /** Loops the theme unless it is already playing. */
    public static void playMusic() {
        if (MainGame.musicOn && !theme.isPlaying()) theme.play();
    }

    public static void stopMusic() {
        theme.stop();
        winMusic.stop();
    }

    /** The win tune replaces the theme. */
    public static void playWinMusic() {
        if (MainGame.musicOn) {
            theme.stop();
            winMusic.play();
        }
    }

    static void dispose() {
        clickSound.dispose();
        collisionSound.dispose();
        moveSound.dispose();
        winSound.dispose();
        theme.dispose();
        winMusic.dispose();
        moveSound = winSound = clickSound = collisionSound = null;
        theme = winMusic = null;
    }
}
