package unnamed;

/** Stand-in for libGDX's AndroidApplicationConfiguration (obfuscated cf): k = keep the screen on. */
public class cf {

    public boolean k;
}
