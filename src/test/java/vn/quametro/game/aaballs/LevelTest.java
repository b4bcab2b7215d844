package vn.quametro.game.aaballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.MainGame;

/** A level played by taps from the menu, and the rules of its bands. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {

    /** Starts the stored level from the menu's Play button; returns on the level's first frame. */
    static GameDriver play(int level) throws InterruptedException {
        GameDriver.preferences().edit().putInt("current_lv", level).putInt("opened_lv", Math.max(level, 1)).commit();
        final GameDriver driver = new GameDriver();
        driver.run(2500);
        driver.touch(0.5f, 1f - MenuTest.PLAY_Y / MainGame.screenHeight);
        driver.waitFor(() -> driver.screen().equals("LevelScreen"));
        driver.run(16);
        return driver;
    }

    /** Sends a ball and waits until it has reached the ring. */
    static void send(GameDriver driver) throws InterruptedException {
        driver.touch(0.5f, 0.5f);
        assertFalse(MainGame.tapReady);
        driver.waitFor(() -> MainGame.tapReady);
    }

    @Test
    public void allBallsHomeWinsAndTheNextLevelIsStored() throws InterruptedException {
        final GameDriver driver = play(1);
        for (int i = 0; i < 10; i++) {
            send(driver);
            driver.run(300);
        }
        assertTrue(MainGame.won);
        driver.run(2000);
        assertEquals("LevelScreen", driver.screen());
        driver.run(1000);
        assertEquals("ResultScreen", driver.screen());
        assertEquals(2, MainGame.level);
        assertEquals(2, GameDriver.preferences().getInt("current_lv", 0));
        assertEquals(2, GameDriver.preferences().getInt("opened_lv", 0));
    }

    @Test
    public void aBallSentIntoAnotherLoses() throws InterruptedException {
        final GameDriver driver = play(1);
        send(driver);
        // 75 degrees a second: the first ball is back at the drop spot after 4.8 s
        driver.run(4750);
        assertFalse(MainGame.lost);
        driver.touch(0.5f, 0.5f);
        driver.run(300);
        assertTrue(MainGame.lost);
        assertFalse(MainGame.won);
        driver.run(3000);
        assertEquals("ResultScreen", driver.screen());
        assertEquals(1, MainGame.level);
    }

    @Test
    public void ringModeTapsSpeedUpToTheCapThenDecay() throws InterruptedException {
        final GameDriver driver = play(158);
        // 35 x 2.5 = 87.5; each tap adds half of it up to three times it, then it falls 60 a second
        final float speed = MainGame.speed;
        driver.touch(0.5f, 0.5f);
        assertEquals(speed + 43.75f, MainGame.speed, 0.01f);
        for (int i = 0; i < 4; i++) driver.touch(0.5f, 0.5f);
        assertEquals(262.5f, MainGame.speed, 0.01f);
        driver.run(1000);
        assertEquals(202.5f, MainGame.speed, 1.5f);
    }

    @Test
    public void rowLevelsAreNotWonBeforeTheirRowIsReleased() throws InterruptedException {
        for (int level : new int[] {163, 399}) {
            play(level);
            assertFalse(MainGame.won);
        }
    }

    @Test
    public void ringModeDropsEveryLandedBallFromTheActiveList() throws Exception {
        final GameDriver driver = play(387);
        // released every 1.5 s, 2 s to land; taps keep the ring turning so that no two meet
        for (int i = 0; i < 7; i++) {
            driver.touch(0.5f, 0.5f);
            driver.run(250);
        }
        // one long frame: its release check comes before the first ball lands, so three have
        // landed by the next check
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        for (int i = 0; i < 8; i++) {
            driver.touch(0.5f, 0.5f);
            driver.run(250);
        }
        assertFalse(MainGame.lost);
        final Object screen = driver.activity.game.getScreen();
        final Field active = screen.getClass().getDeclaredField("activeIndices");
        active.setAccessible(true);
        // that check drops all three and keeps only the ball it released
        assertEquals(1, ((List<?>) active.get(screen)).size());
    }

    @Test
    public void speedCyclesBetweenTwoValuesAndFlipsDirection() throws InterruptedException {
        final GameDriver driver = play(50);
        // 40 x 2.5 = 100 and 100 / 3, switched every 0.5 s, reversed every 8 s
        assertEquals(100f, MainGame.speed, 0.01f);
        driver.run(550);
        assertEquals(100f / 3f, MainGame.speed, 0.01f);
        driver.run(500);
        assertEquals(100f, MainGame.speed, 0.01f);
        driver.run(7200);
        assertTrue(MainGame.speed < 0f);
    }

    @Test
    public void aBallAtTheDropSpotBlocksTheBlackBallAddedOnTap() throws InterruptedException {
        final GameDriver driver = play(118);
        send(driver);
        assertFalse(MainGame.lost);
        // the first ball reaches the top, where each tap adds a black ball, after 2.4 s
        driver.run(2400);
        driver.touch(0.5f, 0.5f);
        assertTrue(MainGame.lost);
    }

    @Test
    public void timedLevelIsLostWhenTheTimeRunsOut() throws InterruptedException {
        final GameDriver driver = play(68);
        driver.run(7900);
        assertFalse(MainGame.lost);
        driver.run(200);
        assertTrue(MainGame.lost);
    }

    @Test
    public void storedLevelIsClampedToOneTo400() throws InterruptedException {
        play(401);
        assertEquals(400, MainGame.level);
        play(0);
        assertEquals(1, MainGame.level);
    }
}
