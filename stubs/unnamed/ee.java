package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import javax.imageio.ImageIO;

/**
 * Stand-in for libGDX's TextureAtlas (obfuscated ee): reads a libGDX .atlas listing (page file name,
 * page header lines, then each region's name and its indented xy/size lines) and loads its pages.
 */
public class ee {

    private final HashMap<String, a> regions = new HashMap<>();

    public ee(final FileHandle packFile) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(packFile.read(), StandardCharsets.UTF_8))) {
            BufferedImage page = null;
            a region = null;
            String line;
            while ((line = reader.readLine()) != null) {
                final String text = line.trim();
                if (text.isEmpty()) {
                    // a blank line ends a page
                    page = null;
                    region = null;
                } else if (page == null) {
                    try (InputStream in = packFile.sibling(text).read()) {
                        page = ImageIO.read(in);
                    }
                } else if (!Character.isWhitespace(line.charAt(0))) {
                    // a page header ("size: ...") or a region name
                    if (text.indexOf(':') < 0) {
                        region = new a();
                        region.page = page;
                        regions.putIfAbsent(text, region);
                    }
                } else if (region != null) {
                    final int colon = text.indexOf(':');
                    final String key = text.substring(0, colon).trim();
                    final String[] values = text.substring(colon + 1).split(",");
                    if (key.equals("xy")) {
                        region.x = Integer.parseInt(values[0].trim());
                        region.y = Integer.parseInt(values[1].trim());
                    } else if (key.equals("size")) {
                        region.width = Integer.parseInt(values[0].trim());
                        region.height = Integer.parseInt(values[1].trim());
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Error reading pack file: " + packFile.path(), e);
        }
    }

    /** findRegion: the named region, or null when the listing lacks it. */
    public a a(final String name) {
        return regions.get(name);
    }

    /** Stand-in for TextureAtlas.AtlasRegion. */
    public static class a extends ef {
    }
}
