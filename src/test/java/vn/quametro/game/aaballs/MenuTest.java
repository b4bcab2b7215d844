/*
 * Drives the launcher from launch through the main menu, tapping the menu's buttons at world
 * coordinates and checking the screen shown, the level, toasts, dialogs, started intents, stored
 * preferences and drawn pixels. Each test builds its own GameDriver and runs it for 2500 ms, so
 * the splash screen has given way to the menu before any tap. The y constants are world heights
 * with y up: tapWorld takes them directly, while LevelTest and ResultTest turn them into view
 * fractions.
 */
package vn.quametro.game.aaballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.MainGame;

/** The launch, the main menu's buttons and the back key, through the launcher. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * World y of button centres in an 800 high world: PLAY_Y = 384 + 75 = 459, CHOOSE_Y = 272 +
     * 25.5 = 297.5, and ROW_Y = 184 + 35 = 219, the row of small buttons that ResultTest.tapRow
     * also uses.
     */
    static final float PLAY_Y = 0.48f * 800 + 75, CHOOSE_Y = 0.34f * 800 + 25.5f, ROW_Y = 0.23f * 800 + 35;

    /**
     * Read after launch, since SplashScreen may widen the world; it is 240 with the default width
     * of 480.
     */
    static float centre() {
        return MainGame.screenWidth * 0.5f;
    }

    @Test
    public void splashThenMenuWithItsArt() {
        final GameDriver driver = new GameDriver();
        // At 1 s the splash is still shown, and by 2.5 s the menu has replaced it.
        driver.run(1000);
        assertEquals("SplashScreen", driver.screen());
        driver.run(1500);
        assertEquals("MainMenuScreen", driver.screen());
        // the play button's placeholder stands where the menu puts it, over the background
        final float fx = 0.5f, fy = 1f - PLAY_Y / MainGame.screenHeight;
        // A pixel near the left edge shows the background, so the two differ only if something is
        // drawn where the Play button stands.
        assertNotEquals(driver.pixel(0.05f, 0.5f), driver.pixel(fx, fy));
    }

    @Test
    public void playStartsTheStoredLevel() {
        // Stored before the launcher is built, so MainGame.create reads level 2 from these
        // preferences.
        GameDriver.preferences().edit().putInt("current_lv", 2).putInt("opened_lv", 2).commit();
        final GameDriver driver = new GameDriver();
        driver.run(2500);
        driver.tapWorld(centre(), PLAY_Y);
        assertEquals("LevelScreen", driver.screen());
        assertEquals(2, MainGame.level);
        // Starting level 2 shows its tip as a toast.
        assertEquals("New! Avoid black balls!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chooseLevelAcceptsOnlyOpenedLevels() {
        final GameDriver driver = new GameDriver();
        driver.run(2500);
        driver.tapWorld(centre(), CHOOSE_Y);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText("2");
        // The number typed in the dialog is taken when the positive button is pressed: 2 becomes
        // the level, while 3 below is refused with a toast and the level stays at 2.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.run(100);
        assertEquals(2, MainGame.level);

        driver.tapWorld(centre(), CHOOSE_Y);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText("3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.run(100);
        assertEquals(2, MainGame.level);
        assertEquals("Can't open level 3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreGamesAndRateOpenTheStore() {
        final GameDriver driver = new GameDriver();
        driver.run(2500);
        // More games sits near the top of the world, at 0.94 × 800 + 16 = 768; its store link is
        // the more_games string followed by the package name.
        driver.tapWorld(centre(), 0.94f * MainGame.screenHeight + 16);
        Intent intent = shadowOf(driver.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(driver.activity.getString(R.string.more_games) + "vn.quametro.game.aaballs", intent.getDataString());
        // Rate is 130.5 left of centre in the button row.
        driver.tapWorld(centre() - 130.5f, ROW_Y);
        intent = shadowOf(driver.activity).getNextStartedActivity();
        assertEquals(driver.activity.getString(R.string.link_rate), intent.getDataString());
    }

    @Test
    public void soundAndMusicTogglesPersistAcrossLaunches() {
        GameDriver driver = new GameDriver();
        driver.run(2500);
        // Sound sits 43.5 right of centre and music 43.5 left of it; the sound button's colour is
        // read before the tap, to show later that its art changes.
        final float soundX = (centre() + 43.5f) / MainGame.screenWidth, rowY = 1f - ROW_Y / MainGame.screenHeight;
        final int soundOnColour = driver.pixel(soundX, rowY);
        driver.tapWorld(centre() + 43.5f, ROW_Y);
        driver.tapWorld(centre() - 43.5f, ROW_Y);
        assertFalse(MainGame.soundOn);
        assertFalse(MainGame.musicOn);
        assertNotEquals(soundOnColour, driver.pixel(soundX, rowY));
        assertFalse(GameDriver.preferences().getBoolean("sound", true));
        assertFalse(GameDriver.preferences().getBoolean("music", true));

        // the next launch reads them back, with the level that onDestroy saved
        MainGame.level = 5;
        // Destroying the activity runs onDestroy, which stores MainGame.level as current_lv.
        driver.controller.pause().stop().destroy();
        assertEquals(5, GameDriver.preferences().getInt("current_lv", 0));
        // The statics are reset by hand, so the values seen after the next launch can only have
        // come from the preferences.
        MainGame.soundOn = MainGame.musicOn = true;
        MainGame.level = 1;
        driver = new GameDriver();
        driver.run(2500);
        assertFalse(MainGame.soundOn);
        assertFalse(MainGame.musicOn);
        assertEquals(5, MainGame.level);
    }

    @Test
    public void backLeavesALevelForTheMenuAndTheMenuForGood() {
        final GameDriver driver = new GameDriver();
        driver.run(2500);
        driver.tapWorld(centre(), PLAY_Y);
        assertEquals("LevelScreen", driver.screen());
        // Back on a level returns to the menu without finishing the activity, and back on the menu
        // finishes it.
        driver.back();
        assertEquals("MainMenuScreen", driver.screen());
        assertFalse(driver.activity.isFinishing());
        driver.back();
        assertTrue(driver.activity.isFinishing());
    }
}
