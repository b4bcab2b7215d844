package unnamed;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

/** Stand-in for libGDX's Pixmap: an image read back from the frame through glReadPixels. */
public final class Pixmap {

    final BufferedImage image;

    private Pixmap(final BufferedImage image) {
        this.image = image;
    }

    /** Reads the frame's pixels; GL rows come bottom first, the image's top first. */
    public static Pixmap createFromFrameBuffer(final int x, final int y, final int w, final int h) {
        final ByteBuffer pixels = ByteBuffer.allocateDirect(w * h * 4);
        ax.g.glReadPixels(x, y, w, h, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixels);
        final BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                final int i = (row * w + col) * 4;
                final int r = pixels.get(i) & 255, g = pixels.get(i + 1) & 255, b = pixels.get(i + 2) & 255, a = pixels.get(i + 3) & 255;
                image.setRGB(col, h - 1 - row, a << 24 | r << 16 | g << 8 | b);
            }
        }
        return new Pixmap(image);
    }

    public void dispose() {
        image.flush();
    }
}
