package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import java.awt.AlphaComposite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
 * Stand-in for libGDX's SpriteBatch (obfuscated ec): draws through Java2D into the frame image of
 * ax.g, from world coordinates (y up) through the camera of the stage that last drew with it,
 * stretched over the view. Only the colour's alpha tints what it draws.
 */
public class ec implements dt {

    private final Color color = new Color(Color.WHITE);

    /** The camera of the stage drawing with it; null draws in view pixels (y up). */
    Camera camera;
    private Graphics2D graphics;
    private int frameWidth, frameHeight;

    /** begin */
    public void a() {
        final BufferedImage frame = ax.g.frame();
        frameWidth = frame.getWidth();
        frameHeight = frame.getHeight();
        graphics = frame.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }

    /** end */
    public void c() {
        if (graphics != null) graphics.dispose();
        graphics = null;
    }

    /** dispose */
    public void b() {
        c();
    }

    @Override
    public Color d() {
        return color;
    }

    @Override
    public void a(final float r, final float g, final float b, final float a) {
        color.set(r, g, b, a);
    }

    @Override
    public void a(final ef region, final float x, final float y, final float originX, final float originY, final float width,
            final float height, final float scaleX, final float scaleY, final float rotation) {
        if (region == null || region.page == null || region.width == 0 || region.height == 0) return;
        final AffineTransform t = world();
        t.translate(x + originX, y + originY);
        t.rotate(Math.toRadians(rotation));
        t.scale(scaleX, scaleY);
        t.translate(-originX, -originY);
        // the region's rows run down from its top edge
        t.translate(0, height);
        t.scale(width / region.width, -height / region.height);
        graphics.setTransform(t);
        graphics.setComposite(alpha(color.a));
        graphics.drawImage(region.page, 0, 0, region.width, region.height, region.x, region.y, region.x + region.width,
                region.y + region.height, null);
    }

    /** Draws text in the given colour with its top at y (world units, y up); du calls it. */
    void text(final Font font, final Color fontColor, final String text, final float x, final float y, final float capHeight) {
        final AffineTransform t = world();
        t.translate(x, y);
        t.scale(1, -1);
        graphics.setTransform(t);
        graphics.setComposite(alpha(fontColor.a));
        graphics.setColor(new java.awt.Color(clamp(fontColor.r), clamp(fontColor.g), clamp(fontColor.b)));
        graphics.setFont(font);
        graphics.drawString(text, 0f, capHeight);
    }

    /** World (y up) to frame pixels (y down) through the camera's position, zoom and viewport size. */
    private AffineTransform world() {
        final AffineTransform t = new AffineTransform();
        t.translate(0, frameHeight);
        if (camera == null) {
            t.scale(1, -1);
            return t;
        }
        final float zoom = camera instanceof OrthographicCamera ? ((OrthographicCamera) camera).zoom : 1f;
        final float width = camera.viewportWidth * zoom, height = camera.viewportHeight * zoom;
        t.scale(frameWidth / width, -frameHeight / height);
        t.translate(-(camera.position.x - width / 2f), -(camera.position.y - height / 2f));
        return t;
    }

    private static AlphaComposite alpha(final float a) {
        return AlphaComposite.getInstance(AlphaComposite.SRC_OVER, clamp(a));
    }

    private static float clamp(final float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
