package unnamed;

import com.badlogic.gdx.graphics.Color;

/** Stand-in for libGDX's Batch (obfuscated dt): its colour and region drawing. */
public interface dt {

    /** getColor: the batch colour itself (changing it changes the batch colour). */
    Color d();

    /** setColor */
    void a(float r, float g, float b, float a);

    /** draw: a region at x, y (world units, y up), scaled and rotated (degrees counter-clockwise) around the origin. */
    void a(ef region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY,
            float rotation);
}
