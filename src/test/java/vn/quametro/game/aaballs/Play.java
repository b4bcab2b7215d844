package vn.quametro.game.aaballs;

import android.content.Intent;
import android.widget.Toast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the game, applies -Dtaps="x,y;x,y;back" (fractions of the view from the top
 * left, one a second), runs -Dseconds more (default 3), saves the frame to target/screen.png and
 * prints what is shown. Run with: mvn -B -q test -Dtest=Play -Dtaps=...
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    @Test
    public void play() throws Exception {
        final GameDriver driver = new GameDriver();
        driver.run(2500);
        final String taps = System.getProperty("taps", "");
        for (String tap : taps.split(";")) {
            tap = tap.trim();
            if (tap.equals("back")) {
                driver.back();
            } else if (!tap.isEmpty()) {
                final String[] xy = tap.split(",");
                driver.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            }
        }
        driver.run(1000L * Integer.parseInt(System.getProperty("seconds", "3")));
        driver.activity.game.saveScreenshot("aaballs");
        final File screen = new File("target/screen.png");
        Files.copy(new File(driver.activity.game.screenshotPath).toPath(), screen.toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.out.println("screen: " + driver.screen());
        System.out.println("frame: " + screen.getAbsolutePath());
        final Toast toast = ShadowToast.getLatestToast();
        if (toast != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        final Intent intent = shadowOf(driver.activity).getNextStartedActivity();
        if (intent != null) System.out.println("intent: " + intent);
        if (driver.activity.isFinishing()) System.out.println("activity finished");
    }
}
