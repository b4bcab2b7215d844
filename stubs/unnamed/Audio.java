package unnamed;

/** Stand-in for libGDX's Audio (ax.c). */
public class Audio {

    /**
     * Gives a sound that only counts plays.
     */
    public Sound newSound(final FileHandle file) {
        return new AndroidSound(file);
    }

    public Music newMusic(final FileHandle file) {
        return new AndroidMusic(file);
    }
}
