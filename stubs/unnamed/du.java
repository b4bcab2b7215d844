package unnamed;

import com.badlogic.gdx.graphics.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.font.FontRenderContext;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for libGDX's BitmapFont (obfuscated du): the font file is a TrueType font, loaded with
 * java.awt.Font at size 20 (world units) and drawn through the batch in the font colour.
 */
public class du {

    private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);
    private final Font font;

    /** Height of a capital above the baseline: libGDX's one-line text height. */
    private final float capHeight;
    private final Color color = new Color(Color.WHITE);

    public du(final FileHandle file) {
        try (InputStream in = file.read()) {
            font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(20f);
        } catch (IOException | FontFormatException e) {
            throw new RuntimeException("Error loading font: " + file.path(), e);
        }
        capHeight = (float) -font.createGlyphVector(CONTEXT, "H").getVisualBounds().getY();
    }

    /** getBounds: the text's width a and height b (cap height). */
    public c a(final String text) {
        final c bounds = new c();
        bounds.a = (float) font.getStringBounds(text, CONTEXT).getWidth();
        bounds.b = capHeight;
        return bounds;
    }

    /** draw: the text with its top at y (world units, y up). */
    public void a(final dt batch, final String text, final float x, final float y) {
        ((ec) batch).text(font, color, text, x, y, capHeight);
    }

    /** setColor */
    public void a(final Color color) {
        this.color.set(color);
    }

    /** setColor */
    public void a(final float r, final float g, final float b, final float a) {
        color.set(r, g, b, a);
    }

    /** dispose: a Java2D font holds nothing to free. */
    public void b() {
    }

    /** Stand-in for BitmapFont.TextBounds: width a, height b. */
    public static class c {

        public float a, b;
    }
}
