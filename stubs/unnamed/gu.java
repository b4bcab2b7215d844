package unnamed;

/** Stand-in for libGDX's InputEvent (obfuscated gu). */
public class gu {
}
