package unnamed;

/** Stand-in for libGDX's Music. */
public interface Music {

    void play();
    void stop();
    boolean isPlaying();
    void setLooping(boolean looping);
    void dispose();
}
