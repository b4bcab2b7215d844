/*
 * Reaches the result screen by losing level 118, then checks what its buttons reach in the
 * launcher: dialogs, share and leaderboard intents, ads and billing. lose sets the result count
 * and the opened level, sends one ball, and taps again when that ball is back at the drop spot, so
 * the black ball added on the tap meets it and the round is lost. Row buttons are tapped by their
 * offset from the centre on MenuTest.ROW_Y. The static purchase state of alm that a test changes
 * is put back after each test.
 */
package vn.quametro.game.aaballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.MainGame;
import unnamed.alm;

/** The result screen after a level, its buttons, ads and purchases, through the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    /**
     * Purchase approval and owned items are static, so without this they would carry over into the
     * next test.
     */
    @After
    public void unpaidAgain() {
        alm.approve = false;
        alm.owned.clear();
    }

    /** Loses level 118 (a black ball on tap meets a ball at the drop spot) and waits for the result. */
    static GameDriver lose(int openedLevel, int resultsBefore) throws InterruptedException {
        // Set before the launch, so this result is number resultsBefore + 1; passing 4 makes it
        // the fifth.
        MainGame.resultCount = resultsBefore;
        final GameDriver driver = LevelTest.play(118);
        // create has already read the preferences, so the static is set as well for this run.
        GameDriver.preferences().edit().putInt("opened_lv", openedLevel).commit();
        MainGame.openedLevel = openedLevel;
        LevelTest.send(driver);
        // After 2400 ms the first ball is back at the drop spot, so the black ball added by the
        // tap meets it.
        driver.run(2400);
        driver.touch(0.5f, 0.5f);
        // The 3000 ms cover the fade and the switch to the result screen.
        driver.run(3000);
        assertEquals("ResultScreen", driver.screen());
        return driver;
    }

    static void tapRow(GameDriver driver, float offset) {
        driver.tapWorld(MenuTest.centre() + offset, MenuTest.ROW_Y);
    }

    @Test
    public void lossResultKeepsTheLevelAndItsButtonsReachTheLauncher() throws InterruptedException {
        final GameDriver driver = lose(118, 0);
        assertFalse(MainGame.won);
        assertEquals(118, MainGame.level);
        assertEquals(118, GameDriver.preferences().getInt("current_lv", 0));
        assertEquals(View.VISIBLE, driver.activity.bannerAd.getVisibility());

        // Offset 0 opens the invite dialog, whose message carries the app link.
        tapRow(driver, 0);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .contains(driver.activity.getString(R.string.app_link_url)));

        // Offset +86 shares: it starts a chooser around a send intent that has the level in its
        // text and the saved screenshot as its stream.
        tapRow(driver, 86);
        final Intent chooser = shadowOf(driver.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("level 118"));
        final Uri screenshot = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(screenshot.getPath()).isFile());

        // signs in first, then sends the pending level and opens the leaderboard
        tapRow(driver, -86);
        // The leaderboard intent carries the level as the score, 118 here.
        final Intent leaderboard = shadowOf(driver.activity).getNextStartedActivityForResult().intent;
        assertEquals(driver.activity.getString(R.string.leader_board), leaderboard.getStringExtra("leaderboard"));
        assertEquals(118L, leaderboard.getLongExtra("score", 0));

        // Offset -172 goes back to the main menu.
        tapRow(driver, -172);
        assertEquals("MainMenuScreen", driver.screen());
    }

    @Test
    public void belowTheOpenedLevelTheResultOffersChooseLevelAndPlay() throws InterruptedException {
        // The opened level of 120 is above the lost 118, so the result shows Choose level and Play
        // at the menu's positions, and Play restarts level 118.
        final GameDriver driver = lose(120, 0);
        driver.tapWorld(MenuTest.centre(), MenuTest.CHOOSE_Y);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        driver.tapWorld(MenuTest.centre(), MenuTest.PLAY_Y);
        assertEquals("LevelScreen", driver.screen());
        assertEquals(118, MainGame.level);
    }

    @Test
    public void everyFifthResultShowsTheInterstitialInsteadOfTheBanner() throws InterruptedException {
        final GameDriver driver = lose(118, 4);
        // This is the fifth result, so the banner is hidden in favour of the interstitial.
        assertEquals(View.GONE, driver.activity.bannerAd.getVisibility());
    }

    @Test
    public void purchasesAreRefusedUnlessApproved() throws InterruptedException {
        GameDriver.registerBilling();
        final GameDriver driver = lose(118, 0);
        // Billing binds off the main thread, and waitFor lets its answer reach the main looper.
        driver.waitFor(() -> driver.activity.billingReady);
        assertTrue(driver.activity.billingReady);

        // unpaid: skip level and remove ads change nothing
        driver.tapWorld(MenuTest.centre(), MenuTest.CHOOSE_Y);
        tapRow(driver, 172);
        // no answer to wait for: give the refused purchases their whole time to answer
        driver.waitFor(() -> false);
        assertEquals(118, MainGame.level);
        assertFalse(MainGame.won);
        assertEquals(View.VISIBLE, driver.activity.bannerAd.getVisibility());
        assertTrue(driver.activity.getSharedPreferences(driver.activity.getPackageName(), 0).getBoolean("SHOW_ADS", true));

        // Once purchases are approved, skipping wins the level, so level 119 is stored as current.
        alm.approve = true;
        driver.tapWorld(MenuTest.centre(), MenuTest.CHOOSE_Y);
        driver.waitFor(() -> MainGame.won);
        driver.run(100);
        assertEquals(119, MainGame.level);
        assertEquals(119, GameDriver.preferences().getInt("current_lv", 0));
        tapRow(driver, 172);
        driver.waitFor(() -> driver.activity.bannerAd.getVisibility() == View.GONE);
        assertEquals(View.GONE, driver.activity.bannerAd.getVisibility());
        // Removed ads are kept as SHOW_ADS false in the preferences named after the package.
        assertFalse(driver.activity.getSharedPreferences(driver.activity.getPackageName(), 0).getBoolean("SHOW_ADS", true));
    }
}
