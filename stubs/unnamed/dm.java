package unnamed;

/** Stand-in for libGDX's OrthographicCamera (obfuscated dm): adds the zoom m. */
public class dm extends dd {

    public float m = 1f;
}
