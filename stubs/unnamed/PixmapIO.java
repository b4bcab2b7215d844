package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;

/** Stand-in for libGDX's PixmapIO: writes a pixmap as a PNG file through ImageIO. */
public final class PixmapIO {

    private PixmapIO() {
    }

    public static void writePNG(final FileHandle file, final Pixmap pixmap) {
        try (OutputStream out = file.write(false)) {
            ImageIO.write(pixmap.image, "png", out);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't write " + file.path(), e);
        }
    }
}
