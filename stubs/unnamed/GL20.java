package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Stand-in for libGDX's GL20 (ax.g): the frame is one Java2D image the size of the view; glClear
 * fills it, the batch draws into it, glReadPixels reads it.
 */
public class GL20 {

    public static final int GL_RGBA = 6408, GL_UNSIGNED_BYTE = 5121;
    private float red, green, blue, alpha;
    private BufferedImage frame;

    /** The frame image, made anew when the view size changes. */
    BufferedImage frame() {
        final int width = Math.max(1, ax.b.getWidth()), height = Math.max(1, ax.b.getHeight());
        if (frame == null || frame.getWidth() != width || frame.getHeight() != height) {
            frame = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        }
        return frame;
    }

    public void glClearColor(final float red, final float green, final float blue, final float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public void glClear(final int mask) {
        // 16384 = GL_COLOR_BUFFER_BIT
        if ((mask & 16384) == 0) return;
        final BufferedImage image = frame();
        final Graphics2D g = image.createGraphics();
        g.setComposite(AlphaComposite.Src);
        g.setColor(new Color(red, green, blue, alpha));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
    }

    /** Writes RGBA bytes from the buffer's position on, rows bottom to top as GL does; the position stays. */
    public void glReadPixels(final int x, final int y, final int width, final int height, final int format, final int type,
            final Buffer pixels) {
        final BufferedImage image = frame();
        final ByteBuffer out = (ByteBuffer) pixels;
        int at = out.position();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                final int argb = image.getRGB(x + col, image.getHeight() - 1 - (y + row));
                out.put(at++, (byte) (argb >> 16));
                out.put(at++, (byte) (argb >> 8));
                out.put(at++, (byte) argb);
                out.put(at++, (byte) (argb >>> 24));
            }
        }
    }
}
