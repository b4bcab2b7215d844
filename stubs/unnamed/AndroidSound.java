package unnamed;

/** Stand-in for libGDX's AndroidSound: the file must exist; there is no device, so it only counts plays. */
public class AndroidSound implements Sound {

    public int plays;

    public AndroidSound(final FileHandle file) {
        if (!file.exists()) throw new RuntimeException("Couldn't load sound: " + file.path());
    }

    @Override
    public void a() {
        plays++;
    }

    @Override
    public void dispose() {
    }
}
