package unnamed;

/**
 * Stand-in for libGDX's AndroidMusic: the file must exist; there is no device, so it counts plays
 * and keeps playing until stopped.
 */
public class AndroidMusic implements Music {

    public int plays;
    private boolean playing;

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
        // nothing ends here: a played tune stays playing until stopped, looping or not
    }

    @Override
    public void dispose() {
        playing = false;
    }
}
