package unnamed;

import com.badlogic.gdx.graphics.Color;
import java.util.ArrayList;

/**
 * Stand-in for libGDX's Image (obfuscated hg): draws its drawable's region at f, g (x, y) with size
 * h, i (width, height), origin, scale and rotation; clicks reach its click listeners.
 */
public class hg extends Actor {

    public float f, g, h, i;
    float originX, originY, scaleX = 1f, scaleY = 1f, rotation;

    /** When false, touches pass through it; drawing is the same. */
    boolean touchable = true;
    private ht drawable;
    final ArrayList<hn> clickListeners = new ArrayList<>();

    public hg() {
    }

    /** An image of the region, at its size. */
    public hg(final ef region) {
        drawable = new ht(region);
        h = region.width;
        i = region.height;
    }

    /** getX */
    public float f() {
        return f;
    }

    /** getY */
    public float g() {
        return g;
    }

    /** getWidth */
    public float h() {
        return h;
    }

    /** getHeight */
    public float i() {
        return i;
    }

    /** setPosition */
    public void a(final float x, final float y) {
        f = x;
        g = y;
    }

    /** setSize */
    public void b(final float width, final float height) {
        h = width;
        i = height;
    }

    /** setOrigin */
    public void c(final float originX, final float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** setBounds */
    public void a(final float x, final float y, final float width, final float height) {
        f = x;
        g = y;
        h = width;
        i = height;
    }

    /** setY */
    public void b(final float y) {
        g = y;
    }

    /** addListener (a click listener) */
    public void a(final hn listener) {
        clickListeners.add(listener);
    }

    /** setDrawable */
    public void a(final ht drawable) {
        this.drawable = drawable;
    }

    /** setTouchable */
    public void a(final boolean touchable) {
        this.touchable = touchable;
    }

    /** draw: the region with the batch alpha set to colour alpha × parentAlpha; the batch colour is restored after. */
    @Override
    public void a(final dt batch, final float parentAlpha) {
        if (drawable == null) return;
        final Color old = batch.d();
        final float r = old.r, gr = old.g, b = old.b, a = old.a;
        batch.a(color.r, color.g, color.b, color.a * parentAlpha);
        batch.a(drawable.region, f, g, originX, originY, h, i, scaleX, scaleY, rotation);
        batch.a(r, gr, b, a);
    }
}
