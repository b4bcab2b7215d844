package unnamed;

/** Stand-in for libGDX's Vector3 (a camera position). */
public class Vector3 {

    public float x, y, z;

    /** set */
    public Vector3 a(final float x, final float y, final float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }
}
