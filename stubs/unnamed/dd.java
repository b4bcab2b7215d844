package unnamed;

/** Stand-in for libGDX's Camera (obfuscated dd): position a, viewport width j and height k. */
public class dd {

    public final Vector3 a = new Vector3();
    public float j, k;
}
