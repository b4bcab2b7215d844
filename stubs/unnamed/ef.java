package unnamed;

import java.awt.image.BufferedImage;

/** Stand-in for libGDX's TextureRegion (obfuscated ef): a rectangle (x, y top left, y down) of a page image. */
public class ef {

    BufferedImage page;
    int x, y, width, height;

    public ef() {
    }

    public ef(final ef region) {
        a(region);
    }

    /** setRegion: the same page and rectangle as the given region; null leaves it empty (draws nothing). */
    public void a(final ef region) {
        if (region == null) {
            page = null;
            x = y = width = height = 0;
        } else {
            page = region.page;
            x = region.x;
            y = region.y;
            width = region.width;
            height = region.height;
        }
    }
}
