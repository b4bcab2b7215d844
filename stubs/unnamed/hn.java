package unnamed;

/** Stand-in for libGDX's ClickListener (obfuscated hn): a() runs when its image is clicked. */
public class hn {

    /** clicked */
    public void a() {
    }
}
