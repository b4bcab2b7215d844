package unnamed;

/**
 * Stand-in for libGDX's AndroidMusic: the file must exist; there is no device, so it counts plays
 * and keeps playing until stopped.
 */
public class AndroidMusic implements Music {

    public int plays;
    private boolean playing, looping;

    public AndroidMusic(final FileHandle file) {
        if (!file.exists()) throw new RuntimeException("Couldn't load music: " + file.path());
    }

    @Override
    public void play() {
        playing = true;
        plays++;
    }

    @Override
    public void stop() {
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setLooping(final boolean looping) {
        this.looping = looping;
    }

    @Override
    public void dispose() {
        playing = false;
    }
}
