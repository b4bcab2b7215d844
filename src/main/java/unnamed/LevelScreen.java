/*
 * Runs one level of a ring game. The constructor resets the shared MainGame round flags and reads
 * the clamped MainGame.level. It then picks that level's settings from a switch table (inline for
 * 1..150, in five loader methods for 151..400) and spawns black balls (number −1) on the ring plus
 * a stack or a row of numbered balls. A touch either launches the next waiting ball or, in ring
 * mode, speeds up the rotation, and may also reverse or scale MainGame.speed or add a black ball.
 * Each frame a(float) runs the level timers, releases ring-mode balls, tests the active ball
 * against balls near the ring, and then plays the loss or win sequence before handing over to
 * ResultScreen. State is shared with the rest of the game through static MainGame fields and
 * through the balls list, which activeIndices and nearIndices index into.
 */
package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import java.util.ArrayList;

/**
 * After construction the screen is driven through the overrides a(), a(float), a(int,int), b() and
 * c(), and through the touch and key callbacks that the constructor registers on the stage.
 */
public final class LevelScreen implements bf {

    /**
     * Supplies the asset source, the platform hooks (toasts, banner, interstitial), changeScreen
     * and onScreenShown; it is held for the whole life of the screen.
     */
    MainGame game;
    /**
     * Built on a 480 by 800 StretchViewport sharing batch. The constructor adds background,
     * ballGroup and bigBall to it in that order. a(float) calls stage.a(delta) before the
     * collision test and stage.a() after clearing the screen.
     */
    gw stage;
    /**
     * Shared by the stage and the countdown text. c() releases it after the stage that was built
     * with it.
     */
    private ec batch;
    /**
     * Loaded from fonts/time.fnt. It is used only to draw the rounded seconds left on timed
     * levels.
     */
    private du timeFont;
    /**
     * Counts down from fadeInterval. MainGame.fadeOn is true while the timer is above 0 and false
     * from 0 down to −fadeInterval, where the timer is reloaded. With fadeInterval 0.25, fadeOn is
     * on for 0.25 s and then off for 0.25 s.
     */
    private float fadeTimer;
    /**
     * One-shot guards. shown makes game.onScreenShown run once, after the first drawn frame.
     * transitioned stops the loss and win paths from creating more than one ResultScreen.
     */
    private boolean shown, transitioned;
    /**
     * Kept as a field so that the win path can replace its image with background_win.
     */
    private ef background;
    /**
     * elapsed adds up frame deltas once the loss or the win has been seen. blinkInterval and
     * blinkTimer drive MainGame.blinkOn with the phases the other way round from the fade pair:
     * false while the timer is positive, true after that.
     */
    private float fadeInterval, elapsed, blinkInterval, blinkTimer;
    /**
     * Stage flags of the loss zoom. They are never reset, so the zoom plays at most once per
     * screen.
     */
    private boolean zoomRising, zoomDone;
    /**
     * Set once resetActions has run on every ball after the zoom. The switch to ResultScreen after
     * a loss waits for it.
     */
    private boolean ballsStopped;
    /**
     * baseSpeed is the level's rotation speed after the ×2.5 scale and the posDiv sign. Ring-mode
     * taps add half of it, capped at three times it. When speedMultiplier is above 0, taps
     * alternately multiply and divide MainGame.speed by it.
     */
    float baseSpeed, speedMultiplier;
    /**
     * Equal to baseSpeed divided by the level's speedDiv, so it has the same sign unless speedDiv
     * is negative. The speed cycle swaps MainGame.speed between this value and baseSpeed.
     */
    private float alternateSpeed;
    /**
     * Level settings in seconds, where 0 means off. blackPeriod and colorPeriod are halved at
     * load, so after loading they hold the time per toggle. timeLeft is the countdown itself and
     * is decremented in place. addBlackPeriod is the gap between black balls added by time.
     */
    private float speedPeriod, flipPeriod, timeLeft, blackPeriod, colorPeriod, addBlackPeriod;
    /**
     * Countdown timers, each reloaded from its matching period whenever it drops below 0.
     */
    private float speedTimer, flipTimer, blackTimer, colorTimer, addBlackTimer;
    /**
     * speedCycles, flipCycles and timed are switched on at load when their period or time is above
     * 0; timed is cleared again when time runs out. blackToggled and colorToggled hold the current
     * highlight phase of each kind of ball.
     */
    private boolean speedCycles, flipCycles, timed, blackToggled, colorToggled;
    /**
     * Tap effects and size toggles chosen by the level. blackPeriodic and colorPeriodic also raise
     * the collision radius of their kind of ball from 12 to 17 for the whole level.
     */
    boolean flipOnTap, speedToggled, blackOnTap, ringMode, blackPeriodic, colorPeriodic;
    /**
     * Number of balls still waiting to be launched. Each accepted tap decrements it, and the win
     * test needs it at 0 or below. Every ring level in the tables sets it to 0.
     */
    int spawnCount;
    /**
     * Size of the ring-mode row built by spawnRow. It is 0 for stack levels.
     */
    private int ringBallCount;
    /**
     * ringInterval is the gap in seconds between ring-mode releases. releaseTimer keeps its field
     * default of 0 until the first release, so the first release happens on the first live frame.
     */
    private float ringInterval, releaseTimer;
    /**
     * Indices into balls of the state-1 balls that pass the position test this frame. It is
     * cleared and rebuilt before each collision check.
     */
    private ArrayList<Integer> nearIndices;
    /**
     * Element 0 is the ball tested for collisions. For stack levels the list holds one index,
     * which each launch overwrites. In ring mode it lists released balls still in state 0, oldest
     * first, and may hold several.
     */
    ArrayList<Integer> activeIndices;
    /**
     * Every small ball in this order: circle balls, then the stack or the row, then black balls
     * added during play. Nothing is removed before c(), so the indices kept in activeIndices and
     * nearIndices stay valid.
     */
    ArrayList<SmallBallActor> balls;
    /**
     * Built after the level has loaded. Taps set its sprite to the launched ball's id, and the win
     * path clears it and makes it vanish.
     */
    BigBallActor bigBall;
    /**
     * Added to the stage before bigBall. Every small ball is passed to ballGroup.b as it is put
     * into balls.
     */
    gt ballGroup;
    /**
     * A launch speed of 0 or less makes the launch use dropOut; above 0 it uses dropIn at this
     * value. Only the loaders for 201..400 reset or set it; lower levels keep the field default 0.
     */
    float moveSpeed;
    /**
     * When above 0, launches alternate between this value and moveSpeed, starting with this one.
     */
    float altMoveSpeed;
    /**
     * Chooses which of the two launch speeds the next launch uses. It is set true at load when
     * altMoveSpeed is above 0 and flipped after each launch that uses the pair.
     */
    boolean altSpeedActive;

    /**
     * Builds the level selected by MainGame.level. It first resets the global flags and clamps the
     * level to 1..400. It then fills in the level parameters, spawns the balls, and adds the big
     * ball last. A level outside every band is impossible after the clamp.
     */
    public LevelScreen(MainGame game) {
        this.game = game;
        batch = new ec();
        // StretchViewport keeps the world at 480 by 800 units whatever the real screen size,
        // stretching it to fit.
        stage = new gw(new StretchViewport(480f, 800f), batch);
        // The callbacks below read fields that the level loading further down sets, such as
        // ringMode, balls, spawnCount and bigBall.
        stage.a(new gv() {
            // touch down on the stage
            @Override
            public boolean a(final gu event, final float x, final float y, final int pointer, final int button) {
                // Only the first pointer counts. Touches from other pointers skip the game logic
                // and go straight to the super call.
                if (pointer == 0) {
                    // Stack levels launch a ball per tap. Ring levels take the else branch and
                    // only speed up the rotation.
                    if (!ringMode) {
                        // A tap launches only while the round is live, balls remain and tapReady
                        // is set. tapReady is cleared as soon as a state-0 ball is found below, so
                        // further taps are ignored until something sets it true again, as a()
                        // does.
                        if (MainGame.active && !MainGame.lost && spawnCount > 0 && MainGame.tapReady) {
                            // The move sound is best effort. An exception from moveSound.a() is
                            // printed and the tap carries on.
                            if (MainGame.soundOn && AudioManager.moveSound != null) {
                                try {
                                    AudioManager.moveSound.a();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            int j;
                            SmallBallActor ball;
                            // The lowest-index ball still in state 0 is launched. Every later
                            // state-0 ball in the same pass gets flyUp instead.
                            boolean first = true;
                            for (int i = 0; i < balls.size(); i++) {
                                ball = balls.get(i);
                                if (ball != null && ball.getState() == 0) {
                                    MainGame.tapReady = false;
                                    if (first) {
                                        // The first launch adds the index and later launches
                                        // overwrite it, so element 0 always names the ball
                                        // launched last.
                                        if (activeIndices.isEmpty()) {
                                            activeIndices.add(i);
                                        } else {
                                            activeIndices.set(0, i);
                                        }
                                        // Worked example for level 240 (moveSpeed 0.1,
                                        // altMoveSpeed 0.5, altSpeedActive true at load): the
                                        // first launch calls dropIn(0.5), the second dropIn(0.1),
                                        // the third dropIn(0.5). Levels that leave moveSpeed at 0
                                        // call dropOut instead.
                                        if (moveSpeed <= 0f) {
                                            ball.dropOut();
                                        } else if (altMoveSpeed > 0f) {
                                            if (altSpeedActive) {
                                                ball.dropIn(altMoveSpeed);
                                            } else {
                                                ball.dropIn(moveSpeed);
                                            }
                                            altSpeedActive = !altSpeedActive;
                                        } else {
                                            ball.dropIn(moveSpeed);
                                        }
                                        // The big ball shows the id of the ball just launched. The
                                        // win path clears it with −1.
                                        bigBall.setSprite(ball.getId());
                                        // Reaches 0 with the last launch, which lets the win test
                                        // in a(float) run.
                                        spawnCount--;
                                        first = false;
                                    } else {
                                        // Runs for each waiting ball after the one launched, on
                                        // every accepted tap.
                                        ball.flyUp();
                                    }
                                }
                            }
                            // Applied before the speed multiplier, so with both set the sign flips
                            // first and then the size changes. Level 345 (speed 100, multiplier
                            // 0.15): the first tap gives −100 then −15, and the second gives 15
                            // then 100.
                            if (flipOnTap) {
                                MainGame.speed = 0f - MainGame.speed;
                            }
                            // speedToggled is set true at load, so the first tap multiplies and
                            // the next divides. Level 111 (baseSpeed 125, multiplier 2): 125
                            // becomes 250, then 125 again.
                            if (speedMultiplier > 0) {
                                if (speedToggled) {
                                    MainGame.speed *= speedMultiplier;
                                } else {
                                    MainGame.speed /= speedMultiplier;
                                }
                                speedToggled = !speedToggled;
                            }
                            if (blackOnTap) {
                                // Reads the ball just launched, because activeIndices[0] was set
                                // earlier in this same tap. The added black ball gets that id, so
                                // it matches the big ball's sprite.
                                final int id = balls.get(activeIndices.get(0)).getId();
                                for (final SmallBallActor b : balls) {
                                    // Only balls whose g() exceeds centerY + ringRadius * 0.8 − 12
                                    // are tested, and only while the round is live. The f() window
                                    // is the spot, 12 either side of centerX, where the new black
                                    // ball is placed below.
                                    if (MainGame.active && !MainGame.lost && b.g() > MainGame.centerY + MainGame.ringRadius * 0.8f - 12f) {
                                        if ((b.f() + 12f >= MainGame.centerX && b.f() < MainGame.centerX + 12) ||
                                                (b.f() + 12f < MainGame.centerX && b.f() + b.h() > MainGame.centerX - 12)) {
                                            MainGame.active = false;
                                            MainGame.lost = true;
                                            AudioManager.playCollision();
                                            // Stops at the first match, so the collision sound
                                            // plays once per tap.
                                            break;
                                        }
                                    }
                                }
                                // Number −1 puts it under the black highlight and radius rules,
                                // angle 90 matches its spot on the ring, and the id is that of the
                                // launched ball.
                                ball = new SmallBallActor(game.assets, -1, 90f, id);
                                // State 1, like the circle balls, so it is a collision candidate
                                // at once and the win test treats it as already on the ring.
                                ball.setState((short) 1);
                                // The same spot that spawnCircle computes for angle 90: centerX −
                                // 12 and centerY + ringRadius − 12.
                                ball.a(MainGame.centerX - 12, MainGame.centerY + MainGame.ringRadius - 12);
                                balls.add(ball);
                                ballGroup.b(ball);
                                // After a loss from the test above, every ball gets resetActions
                                // and markMissed. In size-toggling levels the affected kind is
                                // highlighted, the same handling as the collision path in
                                // a(float).
                                if (!MainGame.active && MainGame.lost) {
                                    for (j = 0; j < balls.size(); j++) {
                                        ball = balls.get(j);
                                        if (ball != null) {
                                            ball.resetActions();
                                            ball.markMissed();
                                        }
                                        if ((blackPeriodic && ball.getNumber() < 0) || (colorPeriodic && ball.getNumber() >= 0)) {
                                            ball.highlight();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Each ring-mode tap adds half of baseSpeed with its sign and is capped at
                        // three times baseSpeed. Level 159 (baseSpeed 125): 125, 187.5, 250,
                        // 312.5, 375, and then it stays at 375 until a(float) bleeds it back
                        // toward 3.
                        MainGame.speed += 0.5 * baseSpeed;
                        // The branch follows the current sign of MainGame.speed. With a negative
                        // baseSpeed the tap grows the size of the speed, and the second clamp
                        // holds it at 3 * baseSpeed, which is −375 for level 161.
                        if (MainGame.speed > 0f) {
                            if (MainGame.speed > 3f * baseSpeed) {
                                MainGame.speed = 3f * baseSpeed;
                            }
                        } else {
                            if (MainGame.speed < 3f * baseSpeed) {
                                MainGame.speed = 3f * baseSpeed;
                            }
                        }
                    }
                }
                // Passing the event to the super handler keeps the default listener handling after
                // the game logic.
                return super.a(event, x, y, pointer, button);
            }

            // key event; 4 is the back key
            @Override
            public boolean c(final int keyCode) {
                if (keyCode == 4) {
                    // Hands the stage to changeScreen together with a new MainMenuScreen.
                    game.changeScreen(stage, new MainMenuScreen(game));
                }
                // Returns true for every key code, not only the back key.
                return true;
            }
        });
        // background is kept in a field because the win path replaces its image.
        background = new ef(game.assets.a("background"));
        final hg bg = new hg(background);
        bg.b(MainGame.screenWidth, MainGame.screenHeight);
        bg.a(0f, 0f);
        stage.a(bg);
        ballGroup = new gt();
        ballGroup.a(2);
        stage.a(ballGroup);
        timeFont = new du(ax.e.b("fonts/time.fnt"));
        // These static round flags outlive screens, so they are reset here before any level code
        // or callback reads them.
        MainGame.active = true;
        MainGame.lost = false;
        MainGame.won = false;
        MainGame.blocked = false;
        // Clamp example: level 0 or −5 becomes 1 and 401 becomes 400, so exactly one band below
        // matches.
        if (MainGame.level <= 0) {
            MainGame.level = 1;
        } else if (MainGame.level > 400) {
            MainGame.level = 400;
        }
        // Levels 1..150 are loaded inline, each band using the same reset, switch and finishing
        // steps as the loader methods used for 151..400.
        if (MainGame.level > 0 && MainGame.level <= 50) {
            // Defaults for values a case leaves out: speed divisor 1, no circle balls and positive
            // direction.
            float speedDiv = 1f;
            int ballCount = 0;
            int posDiv = 1;
            MainGame.speed = 0f;
            // Resets every setting that a case may assign. Fields not listed here, such as
            // moveSpeed, addBlackPeriod, fadeInterval and blinkInterval, keep the 0 they held when
            // this screen object was created.
            baseSpeed = speedPeriod = flipPeriod = timeLeft = blackPeriod = alternateSpeed = colorPeriod = speedMultiplier = 0f;
            ringBallCount = 0;
            ringInterval = 0f;
            speedCycles = flipCycles = timed = blackPeriodic = blackToggled = colorPeriodic = colorToggled = false;
            flipOnTap = speedToggled = blackOnTap = ringMode = false;
            spawnCount = 0;
            switch (MainGame.level) {
                // Level 1: ten launches, no circle balls, and a rotation speed of 30 × 2.5 = 75.
                case 1:
                    game.platform.showToast("Tap anywhere to move color balls into big circle, avoid collision!");
                    spawnCount = 10;
                    ballCount = 0;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                // Five circle balls spaced 360 / 5 = 72° apart, and five launches.
                case 2:
                    game.platform.showToast("New! Avoid black balls!");
                    spawnCount = 5;
                    ballCount = 5;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                // posDiv 0 makes the rotation negative: 28 × 2.5 = 70, stored as −70.
                case 3:
                    spawnCount = 5;
                    ballCount = 7;
                    baseSpeed = 28f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 4:
                    spawnCount = 6;
                    ballCount = 7;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 5:
                    spawnCount = 7;
                    ballCount = 8;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 6:
                    spawnCount = 9;
                    ballCount = 8;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 7:
                    spawnCount = 12;
                    ballCount = 8;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 8:
                    spawnCount = 12;
                    ballCount = 9;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 9:
                    spawnCount = 12;
                    ballCount = 7;
                    baseSpeed = 40f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 10:
                    spawnCount = 13;
                    ballCount = 8;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 11:
                    spawnCount = 14;
                    ballCount = 9;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 12:
                    spawnCount = 13;
                    ballCount = 8;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                // Highest speed in this band: 50 × 2.5 = 125.
                case 13:
                    spawnCount = 17;
                    ballCount = 7;
                    baseSpeed = 50f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 14:
                    spawnCount = 16;
                    ballCount = 6;
                    baseSpeed = 40f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 15:
                    spawnCount = 16;
                    ballCount = 6;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 16:
                    spawnCount = 16;
                    ballCount = 7;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 17:
                    spawnCount = 13;
                    ballCount = 10;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                // First speed-cycling level: baseSpeed 87.5 and alternateSpeed 87.5 / 2 = 43.75,
                // with MainGame.speed swapping between them each time the 2 s timer drops below 0.
                case 18:
                    game.platform.showToast("New! Speed can change!");
                    spawnCount = 5;
                    ballCount = 5;
                    baseSpeed = 35f;
                    speedDiv = 2f;
                    speedPeriod = 2f;
                    posDiv = 1;
                    break;
                case 19:
                    spawnCount = 10;
                    ballCount = 5;
                    baseSpeed = 35f;
                    speedDiv = 3f;
                    speedPeriod = 1f;
                    posDiv = 0;
                    break;
                // A shorter period with a divisor of 3: 87.5 and about 29.17, swapping every 0.75
                // s.
                case 20:
                    game.platform.showToast("Level 20! Good!");
                    spawnCount = 12;
                    ballCount = 5;
                    baseSpeed = 35f;
                    speedDiv = 3f;
                    speedPeriod = 0.75f;
                    posDiv = 1;
                    break;
                // posDiv 0 and divisor 5: −100 and −20, swapping every 5 s.
                case 21:
                    spawnCount = 12;
                    ballCount = 6;
                    baseSpeed = 40f;
                    speedDiv = 5f;
                    speedPeriod = 5f;
                    posDiv = 0;
                    break;
                case 22:
                    spawnCount = 15;
                    ballCount = 6;
                    baseSpeed = 40f;
                    speedDiv = 2f;
                    speedPeriod = 4f;
                    posDiv = 1;
                    break;
                // Twenty-five launches and one circle ball, so balls starts with room for 26.
                case 23:
                    spawnCount = 25;
                    ballCount = 1;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                // Divisor 6 on a negative speed: −50 and about −8.33.
                case 24:
                    spawnCount = 15;
                    ballCount = 8;
                    baseSpeed = 20f;
                    speedDiv = 6f;
                    speedPeriod = 2f;
                    posDiv = 0;
                    break;
                case 25:
                    spawnCount = 15;
                    ballCount = 8;
                    baseSpeed = 40f;
                    speedDiv = 2f;
                    speedPeriod = 2f;
                    posDiv = 1;
                    break;
                case 26:
                    spawnCount = 17;
                    ballCount = 8;
                    baseSpeed = 35f;
                    speedDiv = 2f;
                    speedPeriod = 2f;
                    posDiv = 0;
                    break;
                case 27:
                    spawnCount = 16;
                    ballCount = 8;
                    baseSpeed = 25f;
                    speedDiv = 3f;
                    speedPeriod = 2f;
                    posDiv = 1;
                    break;
                case 28:
                    spawnCount = 20;
                    ballCount = 5;
                    baseSpeed = 40f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 29:
                    spawnCount = 20;
                    ballCount = 5;
                    baseSpeed = 40f;
                    speedDiv = 2f;
                    speedPeriod = 2f;
                    posDiv = 0;
                    break;
                case 30:
                    spawnCount = 21;
                    ballCount = 5;
                    baseSpeed = 40f;
                    speedDiv = 2f;
                    speedPeriod = 1.75f;
                    posDiv = 1;
                    break;
                case 31:
                    spawnCount = 21;
                    ballCount = 5;
                    baseSpeed = 40f;
                    speedDiv = 3f;
                    speedPeriod = 1.75f;
                    posDiv = 1;
                    break;
                case 32:
                    spawnCount = 21;
                    ballCount = 5;
                    baseSpeed = 35f;
                    speedDiv = 2f;
                    speedPeriod = 1.25f;
                    posDiv = 0;
                    break;
                case 33:
                    spawnCount = 21;
                    ballCount = 5;
                    baseSpeed = 45f;
                    speedDiv = 2f;
                    speedPeriod = 1.75f;
                    posDiv = 1;
                    break;
                case 34:
                    spawnCount = 21;
                    ballCount = 5;
                    baseSpeed = 40f;
                    speedDiv = 2f;
                    speedPeriod = 1.5f;
                    posDiv = 1;
                    break;
                case 35:
                    spawnCount = 21;
                    ballCount = 5;
                    baseSpeed = 40f;
                    speedDiv = 4f;
                    speedPeriod = 1f;
                    posDiv = 1;
                    break;
                case 36:
                    spawnCount = 22;
                    ballCount = 5;
                    baseSpeed = 40f;
                    speedDiv = 2f;
                    speedPeriod = 1.5f;
                    posDiv = 0;
                    break;
                case 37:
                    spawnCount = 21;
                    ballCount = 6;
                    baseSpeed = 40f;
                    speedDiv = 2f;
                    speedPeriod = 1.5f;
                    posDiv = 1;
                    break;
                // First timed direction flip: MainGame.speed starts at 75 and is negated every 5
                // s.
                case 38:
                    game.platform.showToast("New! Direction can change!");
                    spawnCount = 5;
                    ballCount = 5;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    flipPeriod = 5f;
                    posDiv = 1;
                    break;
                // Cycle and flip together: the speed swaps between 87.5 and about 29.17, and after
                // a flip between −87.5 and about −29.17, through the negative branches of the
                // cycle in a(float).
                case 39:
                    spawnCount = 8;
                    ballCount = 5;
                    baseSpeed = 35f;
                    speedDiv = 3f;
                    speedPeriod = 1.75f;
                    flipPeriod = 5f;
                    posDiv = 1;
                    break;
                case 40:
                    spawnCount = 27;
                    ballCount = 1;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 41:
                    spawnCount = 10;
                    ballCount = 5;
                    baseSpeed = 35f;
                    speedDiv = 5f;
                    speedPeriod = 1.5f;
                    flipPeriod = 5f;
                    posDiv = 1;
                    break;
                case 42:
                    spawnCount = 10;
                    ballCount = 7;
                    baseSpeed = 30f;
                    speedDiv = 4f;
                    speedPeriod = 1.5f;
                    flipPeriod = 4f;
                    posDiv = 1;
                    break;
                case 43:
                    spawnCount = 10;
                    ballCount = 8;
                    baseSpeed = 35f;
                    speedDiv = 2f;
                    speedPeriod = 1.5f;
                    flipPeriod = 8f;
                    posDiv = 1;
                    break;
                case 44:
                    spawnCount = 10;
                    ballCount = 9;
                    baseSpeed = 35f;
                    speedDiv = 2f;
                    speedPeriod = 1.5f;
                    flipPeriod = 8f;
                    posDiv = 1;
                    break;
                case 45:
                    spawnCount = 10;
                    ballCount = 8;
                    baseSpeed = 35f;
                    speedDiv = 3f;
                    speedPeriod = 0.5f;
                    flipPeriod = 12f;
                    posDiv = 1;
                    break;
                // A divisor below 2: 87.5 / 1.5 ≈ 58.33.
                case 46:
                    spawnCount = 5;
                    ballCount = 12;
                    baseSpeed = 35f;
                    speedDiv = 1.5f;
                    speedPeriod = 1.5f;
                    flipPeriod = 8f;
                    posDiv = 1;
                    break;
                case 47:
                    spawnCount = 6;
                    ballCount = 13;
                    baseSpeed = 35f;
                    speedDiv = 3f;
                    speedPeriod = 1.5f;
                    flipPeriod = 8f;
                    posDiv = 1;
                    break;
                case 48:
                    spawnCount = 22;
                    ballCount = 5;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 49:
                    spawnCount = 22;
                    ballCount = 6;
                    baseSpeed = 45f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                // Toasts are shown while the level is being built, before the first frame.
                case 50:
                    game.platform.showToast("Level 50! Good job!");
                    spawnCount = 15;
                    ballCount = 10;
                    baseSpeed = 40f;
                    speedDiv = 3f;
                    speedPeriod = 0.5f;
                    flipPeriod = 8f;
                    posDiv = 1;
                    break;
            }
            // Every table value is scaled by 2.5 here; posDiv 0 flips the sign and any other value
            // leaves baseSpeed positive.
            baseSpeed *= 2.5f;
            if (posDiv == 0) {
                baseSpeed = 0f - baseSpeed;
            }
            // Level 19 example: baseSpeed −87.5 and speedDiv 3 give alternateSpeed ≈ −29.17, so
            // the cycle keeps the direction.
            alternateSpeed = baseSpeed / speedDiv;
            MainGame.speed = baseSpeed;
            // Loaded even when speedPeriod is 0; the timer only counts when speedCycles is set.
            speedTimer = speedPeriod;
            if (speedPeriod > 0) {
                speedCycles = true;
            }
            if (flipPeriod > 0) {
                flipCycles = true;
                flipTimer = flipPeriod;
            }
            if (timeLeft > 0) {
                timed = true;
            }
            // Halving example: level 87 sets 2, so blackToggled flips every 1 s and one on-off
            // cycle takes 2 s.
            if (blackPeriod > 0) {
                blackPeriod /= 2f;
                blackPeriodic = true;
                blackToggled = false;
                blackTimer = blackPeriod;
            }
            if (colorPeriod > 0) {
                colorPeriod /= 2f;
                colorPeriodic = true;
                colorToggled = false;
                colorTimer = colorPeriod;
            }
            if (addBlackPeriod > 0) {
                addBlackTimer = addBlackPeriod;
            }
            // Makes the first tap multiply the speed and the second divide it.
            if (speedMultiplier > 0) {
                speedToggled = true;
            }
            // The initial size covers the circle and stack balls, plus one added black ball per
            // launch when blackOnTap is set. Black balls added by time can push the list past it.
            balls = new ArrayList<SmallBallActor>((blackOnTap ? (spawnCount * 2 + ballCount) : (spawnCount + ballCount)));
            nearIndices = new ArrayList<Integer>(2);
            // Circle balls take indices 0..ballCount−1, so the stack or row balls follow them in
            // balls.
            spawnCircle(ballCount);
            // activeIndices starts with room for 1 on stack levels and 3 on ring levels.
            if (!ringMode) {
                activeIndices = new ArrayList<Integer>(1);
                spawnStack(spawnCount);
            } else {
                activeIndices = new ArrayList<Integer>(3);
                spawnRow();
            }
        } else if (MainGame.level >= 51 && MainGame.level <= 100) {
            float speedDiv = 1f;
            int ballCount = 0;
            int posDiv = 1;
            MainGame.speed = 0f;
            baseSpeed = speedPeriod = flipPeriod = timeLeft = blackPeriod = alternateSpeed = colorPeriod = speedMultiplier = 0f;
            ringBallCount = 0;
            ringInterval = 0f;
            speedCycles = flipCycles = timed = blackPeriodic = blackToggled = colorPeriodic = colorToggled = false;
            flipOnTap = speedToggled = blackOnTap = ringMode = false;
            spawnCount = 0;
            switch (MainGame.level) {
                case 51:
                    spawnCount = 14;
                    ballCount = 10;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                // One launch against 19 circle balls spaced 360 / 19 ≈ 18.95° apart.
                case 52:
                    spawnCount = 1;
                    ballCount = 19;
                    baseSpeed = 40f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 53:
                    spawnCount = 2;
                    ballCount = 19;
                    baseSpeed = 25f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 54:
                    spawnCount = 3;
                    ballCount = 19;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 55:
                    spawnCount = 3;
                    ballCount = 19;
                    baseSpeed = 30f;
                    speedDiv = 2f;
                    speedPeriod = 0.5f;
                    posDiv = 1;
                    break;
                case 56:
                    spawnCount = 29;
                    ballCount = 1;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 57:
                    spawnCount = 14;
                    ballCount = 10;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 58:
                    spawnCount = 14;
                    ballCount = 10;
                    baseSpeed = 40f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 59:
                    spawnCount = 14;
                    ballCount = 12;
                    baseSpeed = 40f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 60:
                    spawnCount = 20;
                    ballCount = 2;
                    baseSpeed = 45f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                // Thirty-three launches at a slow 15 × 2.5 = 37.5.
                case 61:
                    spawnCount = 33;
                    ballCount = 0;
                    baseSpeed = 15f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                // First timed level: 25 s, shown as 25 at the start and counted down by frame
                // delta.
                case 62:
                    game.platform.showToast("New! Time to play can be limited!");
                    spawnCount = 30;
                    ballCount = 0;
                    baseSpeed = 15f;
                    timeLeft = 25f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 63:
                    spawnCount = 14;
                    ballCount = 10;
                    baseSpeed = 25f;
                    timeLeft = 10f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 64:
                    spawnCount = 12;
                    ballCount = 10;
                    baseSpeed = 35f;
                    timeLeft = 10f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 65:
                    spawnCount = 21;
                    ballCount = 5;
                    baseSpeed = 40f;
                    speedDiv = 2f;
                    speedPeriod = 1.5f;
                    timeLeft = 15f;
                    posDiv = 1;
                    break;
                case 66:
                    spawnCount = 6;
                    ballCount = 12;
                    baseSpeed = 35f;
                    speedDiv = 1.5f;
                    speedPeriod = 1.5f;
                    flipPeriod = 15f;
                    timeLeft = 10f;
                    posDiv = 0;
                    break;
                case 67:
                    spawnCount = 18;
                    ballCount = 8;
                    baseSpeed = 40f;
                    speedDiv = 2f;
                    speedPeriod = 2f;
                    timeLeft = 15f;
                    posDiv = 0;
                    break;
                case 68:
                    spawnCount = 5;
                    ballCount = 12;
                    baseSpeed = 35f;
                    speedDiv = 1.5f;
                    speedPeriod = 1.5f;
                    flipPeriod = 8f;
                    timeLeft = 8f;
                    posDiv = 1;
                    break;
                case 69:
                    spawnCount = 24;
                    ballCount = 5;
                    baseSpeed = 40f;
                    speedDiv = 2f;
                    speedPeriod = 1.5f;
                    posDiv = 1;
                    break;
                // Timed and reversed: −112.5 with 15 s to finish.
                case 70:
                    spawnCount = 20;
                    ballCount = 5;
                    baseSpeed = 45f;
                    speedDiv = 1f;
                    timeLeft = 15f;
                    posDiv = 0;
                    break;
                case 71:
                    spawnCount = 8;
                    ballCount = 15;
                    baseSpeed = 30f;
                    speedDiv = 1.5f;
                    speedPeriod = 0.4f;
                    timeLeft = 10f;
                    posDiv = 1;
                    break;
                case 72:
                    spawnCount = 5;
                    ballCount = 5;
                    baseSpeed = 50f;
                    speedDiv = 1.5f;
                    speedPeriod = 0.5f;
                    posDiv = 1;
                    break;
                case 73:
                    spawnCount = 15;
                    ballCount = 5;
                    baseSpeed = 50f;
                    speedDiv = 1.5f;
                    speedPeriod = 0.5f;
                    posDiv = 1;
                    break;
                case 74:
                    spawnCount = 20;
                    ballCount = 3;
                    baseSpeed = 55f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 75:
                    game.platform.showToast("Level 75! Nice!");
                    spawnCount = 9;
                    ballCount = 3;
                    baseSpeed = 30f;
                    speedDiv = 2f;
                    speedPeriod = 1.5f;
                    flipPeriod = 1.75f;
                    posDiv = 1;
                    break;
                case 76:
                    spawnCount = 10;
                    ballCount = 3;
                    baseSpeed = 50f;
                    speedDiv = 2f;
                    speedPeriod = 2f;
                    flipPeriod = 10f;
                    timeLeft = 10f;
                    posDiv = 0;
                    break;
                case 77:
                    spawnCount = 7;
                    ballCount = 10;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    timeLeft = 8f;
                    posDiv = 1;
                    break;
                case 78:
                    spawnCount = 7;
                    ballCount = 12;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    timeLeft = 8f;
                    posDiv = 0;
                    break;
                // Fast rotation: 90 × 2.5 = 225.
                case 79:
                    spawnCount = 12;
                    ballCount = 2;
                    baseSpeed = 90f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 80:
                    spawnCount = 4;
                    ballCount = 8;
                    baseSpeed = 90f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                // Divisor 8 with a 0.25 s period: the speed swaps between 100 and 12.5 four times
                // a second.
                case 81:
                    spawnCount = 20;
                    ballCount = 0;
                    baseSpeed = 40f;
                    speedDiv = 8f;
                    speedPeriod = 0.25f;
                    posDiv = 1;
                    break;
                case 82:
                    spawnCount = 15;
                    ballCount = 3;
                    baseSpeed = 60f;
                    speedDiv = 1f;
                    timeLeft = 8f;
                    posDiv = 0;
                    break;
                case 83:
                    spawnCount = 22;
                    ballCount = 2;
                    baseSpeed = 35f;
                    speedDiv = 2f;
                    speedPeriod = 5f;
                    flipPeriod = 15f;
                    timeLeft = 10f;
                    posDiv = 1;
                    break;
                case 84:
                    spawnCount = 25;
                    ballCount = 0;
                    baseSpeed = 80f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                // Very slow rotation: 5 × 2.5 = 12.5.
                case 85:
                    spawnCount = 32;
                    ballCount = 2;
                    baseSpeed = 5f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 86:
                    spawnCount = 10;
                    ballCount = 20;
                    baseSpeed = 10f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                // First black size toggle: blackPeriod 2 is halved to 1 s per toggle, and black
                // balls also use radius 17 in collision tests.
                case 87:
                    game.platform.showToast("New! Black balls can change size!");
                    spawnCount = 10;
                    ballCount = 3;
                    baseSpeed = 50f;
                    speedDiv = 1f;
                    blackPeriod = 2f;
                    posDiv = 0;
                    break;
                case 88:
                    spawnCount = 3;
                    ballCount = 10;
                    baseSpeed = 50f;
                    speedDiv = 1f;
                    blackPeriod = 2f;
                    timeLeft = 10f;
                    posDiv = 0;
                    break;
                case 89:
                    spawnCount = 3;
                    ballCount = 3;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    blackPeriod = 1f;
                    posDiv = 1;
                    break;
                // First colour size toggle: 0.5 s per toggle. Because colorPeriodic is set, the
                // launched ball's radius is 17 for the whole level, whatever the toggle phase.
                case 90:
                    game.platform.showToast("New! Color balls can change size!");
                    spawnCount = 10;
                    ballCount = 3;
                    baseSpeed = 20f;
                    speedDiv = 1f;
                    colorPeriod = 1f;
                    posDiv = 1;
                    break;
                case 91:
                    spawnCount = 6;
                    ballCount = 6;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    blackPeriod = 1f;
                    colorPeriod = 1f;
                    timeLeft = 10f;
                    posDiv = 1;
                    break;
                case 92:
                    spawnCount = 5;
                    ballCount = 5;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    blackPeriod = 1f;
                    colorPeriod = 2f;
                    flipPeriod = 5f;
                    timeLeft = 10f;
                    posDiv = 0;
                    break;
                // A negative divisor: baseSpeed 125 and alternateSpeed −25. The cycle goes 125,
                // −25, 125, so the rotation also reverses every 0.5 s.
                case 93:
                    spawnCount = 10;
                    ballCount = 10;
                    baseSpeed = 50f;
                    speedDiv = -5f;
                    speedPeriod = 0.5f;
                    posDiv = 1;
                    break;
                case 94:
                    spawnCount = 20;
                    ballCount = 10;
                    baseSpeed = 38f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 95:
                    spawnCount = 5;
                    ballCount = 8;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    blackPeriod = 1f;
                    colorPeriod = 1f;
                    flipPeriod = 2f;
                    timeLeft = 8f;
                    posDiv = 0;
                    break;
                // First flip on tap: each accepted launch negates MainGame.speed, so after an even
                // number of taps the direction is back to the start.
                case 96:
                    game.platform.showToast("New! Direction can change on tap!");
                    spawnCount = 10;
                    ballCount = 0;
                    baseSpeed = 30f;
                    flipOnTap = true;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 97:
                    spawnCount = 8;
                    ballCount = 6;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    blackPeriod = 1f;
                    colorPeriod = 1f;
                    timeLeft = 15f;
                    flipOnTap = true;
                    posDiv = 0;
                    break;
                case 98:
                    spawnCount = 16;
                    ballCount = 2;
                    baseSpeed = 55f;
                    flipOnTap = true;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 99:
                    spawnCount = 5;
                    ballCount = 15;
                    baseSpeed = 50f;
                    speedDiv = 1.5f;
                    speedPeriod = 0.5f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                // Milestone toast. The level combines both size toggles, a 10 s limit and the flip
                // on tap.
                case 100:
                    game.platform.showToast("Level 100! Cool!");
                    spawnCount = 7;
                    ballCount = 5;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    blackPeriod = 1f;
                    colorPeriod = 1f;
                    timeLeft = 10f;
                    flipOnTap = true;
                    posDiv = 0;
                    break;
            }
            // Same scaling as the first band: the table value × 2.5, negated for posDiv 0.
            baseSpeed *= 2.5f;
            if (posDiv == 0) {
                baseSpeed = 0f - baseSpeed;
            }
            // Level 81 example: 100 / 8 = 12.5.
            alternateSpeed = baseSpeed / speedDiv;
            MainGame.speed = baseSpeed;
            // Loaded even when speedPeriod is 0, as in the first band.
            speedTimer = speedPeriod;
            if (speedPeriod > 0) {
                speedCycles = true;
            }
            if (flipPeriod > 0) {
                flipCycles = true;
                flipTimer = flipPeriod;
            }
            if (timeLeft > 0) {
                timed = true;
            }
            // Level 89 example: blackPeriod 1 becomes 0.5 s per toggle.
            if (blackPeriod > 0) {
                blackPeriod /= 2f;
                blackPeriodic = true;
                blackToggled = false;
                blackTimer = blackPeriod;
            }
            if (colorPeriod > 0) {
                colorPeriod /= 2f;
                colorPeriodic = true;
                colorToggled = false;
                colorTimer = colorPeriod;
            }
            if (addBlackPeriod > 0) {
                addBlackTimer = addBlackPeriod;
            }
            if (speedMultiplier > 0) {
                speedToggled = true;
            }
            // Same sizing rule as the first band, with room for one black ball per launch when
            // blackOnTap is set.
            balls = new ArrayList<SmallBallActor>((blackOnTap ? (spawnCount * 2 + ballCount) : (spawnCount + ballCount)));
            nearIndices = new ArrayList<Integer>(2);
            // Circle balls again come first in balls.
            spawnCircle(ballCount);
            // Chooses the stack or the row, and the matching starting size of activeIndices.
            if (!ringMode) {
                activeIndices = new ArrayList<Integer>(1);
                spawnStack(spawnCount);
            } else {
                activeIndices = new ArrayList<Integer>(3);
                spawnRow();
            }
        } else if (MainGame.level >= 101 && MainGame.level <= 150) {
            float speedDiv = 1f;
            int ballCount = 0;
            int posDiv = 1;
            MainGame.speed = 0f;
            baseSpeed = speedPeriod = flipPeriod = timeLeft = blackPeriod = alternateSpeed = colorPeriod = speedMultiplier = 0f;
            ringBallCount = 0;
            ringInterval = 0f;
            speedCycles = flipCycles = timed = blackPeriodic = blackToggled = colorPeriodic = colorToggled = false;
            flipOnTap = speedToggled = blackOnTap = ringMode = false;
            spawnCount = 0;
            switch (MainGame.level) {
                case 101:
                    spawnCount = 10;
                    ballCount = 15;
                    baseSpeed = 40f;
                    speedDiv = 1f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 102:
                    spawnCount = 23;
                    ballCount = 2;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 103:
                    spawnCount = 10;
                    ballCount = 15;
                    baseSpeed = 40f;
                    speedDiv = 1f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 104:
                    spawnCount = 17;
                    ballCount = 2;
                    baseSpeed = 70f;
                    speedDiv = 1f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 105:
                    spawnCount = 8;
                    ballCount = 10;
                    baseSpeed = 40f;
                    speedDiv = 1f;
                    blackPeriod = 2f;
                    timeLeft = 10f;
                    flipOnTap = true;
                    posDiv = 0;
                    break;
                case 106:
                    spawnCount = 22;
                    ballCount = 2;
                    baseSpeed = 70f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 107:
                    spawnCount = 18;
                    ballCount = 10;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 108:
                    spawnCount = 21;
                    ballCount = 10;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 109:
                    spawnCount = 12;
                    ballCount = 15;
                    baseSpeed = 20f;
                    speedDiv = 1f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 110:
                    spawnCount = 15;
                    ballCount = 8;
                    baseSpeed = 50f;
                    speedDiv = 2f;
                    speedPeriod = 0.75f;
                    posDiv = 1;
                    break;
                // First speed multiplier on tap: 125 becomes 250 on the first tap and 125 on the
                // second, and so on.
                case 111:
                    game.platform.showToast("New! Speed can change on tap!");
                    spawnCount = 15;
                    ballCount = 5;
                    baseSpeed = 50f;
                    speedDiv = 1f;
                    speedMultiplier = 2f;
                    speedToggled = true;
                    posDiv = 1;
                    break;
                // Multiplier 1.5 with a flip: 75 becomes −75 and then −112.5, and the next tap
                // gives 112.5 and then 75.
                case 112:
                    spawnCount = 10;
                    ballCount = 10;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    speedMultiplier = 1.5f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 113:
                    spawnCount = 24;
                    ballCount = 0;
                    baseSpeed = 20f;
                    speedDiv = 1f;
                    speedMultiplier = 1.5f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 114:
                    spawnCount = 20;
                    ballCount = 5;
                    baseSpeed = 30f;
                    speedDiv = 2f;
                    speedPeriod = 2f;
                    speedMultiplier = 1.5f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 115:
                    spawnCount = 24;
                    ballCount = 0;
                    baseSpeed = 40f;
                    speedDiv = 1f;
                    speedMultiplier = 1.5f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 116:
                    spawnCount = 20;
                    ballCount = 5;
                    baseSpeed = 20f;
                    speedDiv = 1f;
                    speedMultiplier = 3f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 117:
                    spawnCount = 12;
                    ballCount = 5;
                    baseSpeed = 70f;
                    speedDiv = 1f;
                    timeLeft = 10f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                // First black ball on tap. With 12 launches and no circle balls, balls starts with
                // room for 12 × 2 = 24.
                case 118:
                    game.platform.showToast("New! Black balls can added on tap!");
                    spawnCount = 12;
                    ballCount = 0;
                    baseSpeed = 30f;
                    blackOnTap = true;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 119:
                    spawnCount = 12;
                    ballCount = 2;
                    baseSpeed = 30f;
                    blackOnTap = true;
                    flipOnTap = true;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 120:
                    spawnCount = 8;
                    ballCount = 4;
                    baseSpeed = 20f;
                    speedDiv = 1f;
                    speedMultiplier = 1.5f;
                    blackOnTap = true;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                // First black ball by time: a black ball is added at the angle-90 spot every 1.25
                // s while the round is live.
                case 121:
                    game.platform.showToast("New! Black balls can added on time!");
                    spawnCount = 5;
                    ballCount = 0;
                    baseSpeed = 20f;
                    speedDiv = 1f;
                    addBlackPeriod = 1.25f;
                    posDiv = 1;
                    break;
                case 122:
                    spawnCount = 15;
                    ballCount = 0;
                    baseSpeed = 10f;
                    speedDiv = 1f;
                    addBlackPeriod = 1f;
                    posDiv = 1;
                    break;
                case 123:
                    spawnCount = 17;
                    ballCount = 0;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    addBlackPeriod = 0.5f;
                    posDiv = 1;
                    break;
                case 124:
                    spawnCount = 10;
                    ballCount = 2;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    flipOnTap = true;
                    blackOnTap = true;
                    posDiv = 1;
                    break;
                // Black ball on tap with reversed rotation: −87.5.
                case 125:
                    game.platform.showToast("Level 125! Insane!");
                    spawnCount = 11;
                    ballCount = 2;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    blackOnTap = true;
                    posDiv = 0;
                    break;
                case 126:
                    spawnCount = 15;
                    ballCount = 10;
                    baseSpeed = 40f;
                    speedDiv = 1f;
                    speedMultiplier = 1.5f;
                    posDiv = 1;
                    break;
                case 127:
                    spawnCount = 12;
                    ballCount = 10;
                    baseSpeed = 45f;
                    speedDiv = 1f;
                    timeLeft = 8f;
                    posDiv = 0;
                    break;
                case 128:
                    spawnCount = 15;
                    ballCount = 12;
                    baseSpeed = 35f;
                    speedDiv = 3f;
                    speedPeriod = 1f;
                    posDiv = 0;
                    break;
                case 129:
                    spawnCount = 8;
                    ballCount = 15;
                    baseSpeed = 35f;
                    speedDiv = 2f;
                    speedPeriod = 2f;
                    posDiv = 1;
                    break;
                case 130:
                    spawnCount = 22;
                    ballCount = 6;
                    baseSpeed = 45f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 131:
                    spawnCount = 10;
                    ballCount = 8;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    colorPeriod = 0.75f;
                    posDiv = 1;
                    break;
                case 132:
                    spawnCount = 20;
                    ballCount = 1;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 133:
                    spawnCount = 5;
                    ballCount = 15;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    timeLeft = 8f;
                    posDiv = 0;
                    break;
                case 134:
                    spawnCount = 15;
                    ballCount = 5;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    blackPeriod = 1f;
                    colorPeriod = 2f;
                    flipPeriod = 5f;
                    timeLeft = 10f;
                    posDiv = 0;
                    break;
                case 135:
                    spawnCount = 16;
                    ballCount = 7;
                    baseSpeed = 30f;
                    speedDiv = 1.5f;
                    speedPeriod = 2f;
                    speedMultiplier = 1.5f;
                    posDiv = 1;
                    break;
                case 136:
                    spawnCount = 20;
                    ballCount = 5;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    flipPeriod = 5f;
                    posDiv = 1;
                    break;
                case 137:
                    spawnCount = 13;
                    ballCount = 10;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    speedMultiplier = 1.5f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 138:
                    spawnCount = 21;
                    ballCount = 0;
                    baseSpeed = 20f;
                    speedDiv = 1f;
                    addBlackPeriod = 3f;
                    posDiv = 0;
                    break;
                case 139:
                    spawnCount = 28;
                    ballCount = 1;
                    baseSpeed = 32f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 140:
                    spawnCount = 30;
                    ballCount = 3;
                    baseSpeed = 50f;
                    speedDiv = 1f;
                    posDiv = 0;
                    break;
                case 141:
                    spawnCount = 17;
                    ballCount = 5;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    speedMultiplier = 2.5f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 142:
                    spawnCount = 21;
                    ballCount = 0;
                    baseSpeed = 15f;
                    speedDiv = 1f;
                    addBlackPeriod = 3f;
                    posDiv = 1;
                    break;
                case 143:
                    spawnCount = 16;
                    ballCount = 10;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    timeLeft = 10f;
                    posDiv = 0;
                    break;
                case 144:
                    spawnCount = 24;
                    ballCount = 2;
                    baseSpeed = 30f;
                    speedDiv = 1f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 145:
                    spawnCount = 20;
                    ballCount = 0;
                    baseSpeed = 70f;
                    speedDiv = 1f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 146:
                    spawnCount = 12;
                    ballCount = 6;
                    baseSpeed = 50f;
                    speedDiv = 1f;
                    speedMultiplier = 1.5f;
                    flipOnTap = true;
                    posDiv = 1;
                    break;
                case 147:
                    spawnCount = 26;
                    ballCount = 0;
                    baseSpeed = 50f;
                    speedDiv = 1f;
                    posDiv = 1;
                    break;
                case 148:
                    spawnCount = 15;
                    ballCount = 0;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    flipPeriod = 2f;
                    posDiv = 1;
                    break;
                case 149:
                    spawnCount = 20;
                    ballCount = 0;
                    baseSpeed = 35f;
                    speedDiv = 1f;
                    flipPeriod = 3f;
                    posDiv = 1;
                    break;
                // Leaves posDiv and speedDiv at their defaults of 1, so the rotation is a positive
                // 112.5.
                case 150:
                    game.platform.showToast("Level 150! Boss!");
                    spawnCount = 25;
                    ballCount = 0;
                    baseSpeed = 45f;
                    flipOnTap = true;
                    break;
            }
            // Scaling step for the 101..150 band.
            baseSpeed *= 2.5f;
            if (posDiv == 0) {
                baseSpeed = 0f - baseSpeed;
            }
            // Level 135 example: 75 / 1.5 = 50.
            alternateSpeed = baseSpeed / speedDiv;
            MainGame.speed = baseSpeed;
            speedTimer = speedPeriod;
            if (speedPeriod > 0) {
                speedCycles = true;
            }
            if (flipPeriod > 0) {
                flipCycles = true;
                flipTimer = flipPeriod;
            }
            if (timeLeft > 0) {
                timed = true;
            }
            if (blackPeriod > 0) {
                blackPeriod /= 2f;
                blackPeriodic = true;
                blackToggled = false;
                blackTimer = blackPeriod;
            }
            if (colorPeriod > 0) {
                colorPeriod /= 2f;
                colorPeriodic = true;
                colorToggled = false;
                colorTimer = colorPeriod;
            }
            // Arms the added-black timer; level 121 first adds a ball 1.25 s in.
            if (addBlackPeriod > 0) {
                addBlackTimer = addBlackPeriod;
            }
            // Level 111 sets speedToggled in its case as well; this step sets it for every level
            // with a multiplier.
            if (speedMultiplier > 0) {
                speedToggled = true;
            }
            // Level 118 starts with room for 24, level 124 with room for 22.
            balls = new ArrayList<SmallBallActor>((blackOnTap ? (spawnCount * 2 + ballCount) : (spawnCount + ballCount)));
            nearIndices = new ArrayList<Integer>(2);
            spawnCircle(ballCount);
            if (!ringMode) {
                activeIndices = new ArrayList<Integer>(1);
                spawnStack(spawnCount);
            } else {
                activeIndices = new ArrayList<Integer>(3);
                spawnRow();
            }
        } else if (MainGame.level >= 151 && MainGame.level <= 200) {
            // Levels 151..400 are loaded by five methods with the same reset, switch and finishing
            // steps.
            loadLevels151To200();
        } else if (MainGame.level >= 201 && MainGame.level <= 250) {
            loadLevels201To250();
        } else if (MainGame.level >= 251 && MainGame.level <= 300) {
            loadLevels251To300();
        } else if (MainGame.level >= 301 && MainGame.level <= 350) {
            loadLevels301To350();
        } else if (MainGame.level >= 351 && MainGame.level <= 400) {
            loadLevels351To400();
        }
        // Created once the level is loaded, from the clamped level number. Taps call its
        // setSprite, so no launch can happen before it exists.
        bigBall = new BigBallActor(game.assets, MainGame.level);
        bigBall.a(3);
        stage.a(bigBall);
        // Called last, once every actor is on the stage.
        ax.d.a(stage);
    }

    // re-registers input, shows the banner and restarts music
    @Override
    public void a() {
        ax.d.a(stage);
        game.platform.hideInterstitial();
        game.platform.showBanner();
        // Re-arms tapping whenever the screen is shown; the tap handler clears tapReady when it
        // launches.
        MainGame.tapReady = true;
        AudioManager.playMusic();
    }

    // per-frame update and draw
    @Override
    public void a(final float delta) {
        // Level timers run only while the round is live. After a loss or a win they freeze, but
        // the stage update, the collision test and the end sequences below still run.
        if (MainGame.active && !MainGame.lost && !MainGame.won) {
            if (speedCycles) {
                speedTimer -= delta;
                if (speedTimer < 0f) {
                    // Exact float comparison with the four stored speeds. If a tap multiplier or
                    // the ring-mode handling has left MainGame.speed at none of them, the timer
                    // reloads and the speed stays as it is.
                    if (MainGame.speed == baseSpeed) {
                        MainGame.speed = alternateSpeed;
                    } else if (MainGame.speed == -baseSpeed) {
                        MainGame.speed = -alternateSpeed;
                    } else if (MainGame.speed == alternateSpeed) {
                        MainGame.speed = baseSpeed;
                    } else if (MainGame.speed == -alternateSpeed) {
                        MainGame.speed = -baseSpeed;
                    }
                    // Reloaded only after dropping below 0, so each period lasts its setting plus
                    // the part of a frame spent below 0.
                    speedTimer = speedPeriod;
                }
            }
            if (flipCycles) {
                flipTimer -= delta;
                if (flipTimer < 0f) {
                    // Negates whatever speed is current, including a speed changed by a tap or by
                    // the speed cycle.
                    flipTimer = flipPeriod;
                    MainGame.speed = 0 - MainGame.speed;
                }
            }
            if (timed) {
                timeLeft -= delta;
                // Running out of time ends the round as a loss without the collision sound.
                // Clearing timed also stops the countdown text from being drawn.
                if (timeLeft < 0f) {
                    MainGame.active = false;
                    MainGame.lost = true;
                    MainGame.won = false;
                    timed = false;
                }
            }
            // Level 87 example: blackPeriod is 1 after halving, so blackToggled flips each second.
            if (blackPeriodic) {
                blackTimer -= delta;
                if (blackTimer < 0f) {
                    blackTimer = blackPeriod;
                    blackToggled = !blackToggled;
                }
            }
            if (colorPeriodic) {
                colorTimer -= delta;
                if (colorTimer < 0f) {
                    colorTimer = colorPeriod;
                    colorToggled = !colorToggled;
                }
            }
            // Each frame sets every ball's highlight from the two toggles: negative numbers follow
            // blackToggled and the rest follow colorToggled. A kind whose toggle is off is left
            // alone.
            if (blackPeriodic || colorPeriodic) {
                for (final SmallBallActor b : balls) {
                    if (b.getNumber() < 0 && blackPeriodic) {
                        if (blackToggled) {
                            b.highlight();
                        } else {
                            b.unhighlight();
                        }
                    } else if (b.getNumber() >= 0 && colorPeriodic) {
                        if (colorToggled) {
                            b.highlight();
                        } else {
                            b.unhighlight();
                        }
                    }
                }
            }
            // Read straight from addBlackPeriod, with no enabling flag. Level 123 adds a black
            // ball every 0.5 s.
            if (addBlackPeriod > 0) {
                addBlackTimer -= delta;
                if (addBlackTimer < 0) {
                    addBlackTimer = addBlackPeriod;
                    for (final SmallBallActor b : balls) {
                        // The same slot test as the tap handler's black-ball path. The round-live
                        // check is left out because the enclosing block already requires it.
                        if (b.g() > MainGame.centerY + MainGame.ringRadius * 0.8f - 12f) {
                            if ((b.f() + 12f >= MainGame.centerX && b.f() < MainGame.centerX + 12) ||
                                    (b.f() + 12f < MainGame.centerX && b.f() + b.h() > MainGame.centerX - 12)) {
                                MainGame.active = false;
                                MainGame.lost = true;
                                AudioManager.playCollision();
                                break;
                            }
                        }
                    }
                    // Black balls added by time carry id 0 instead of a launched ball's id, and
                    // state 1 like the circle balls.
                    final SmallBallActor ball = new SmallBallActor(game.assets, -1, 90f, 0);
                    ball.setState((short) 1);
                    ball.a(MainGame.centerX - 12, MainGame.centerY + MainGame.ringRadius - 12);
                    balls.add(ball);
                    ballGroup.b(ball);
                    // After a loss from the slot test, every ball is stopped and marked missed,
                    // with the same highlight rule as the other loss paths.
                    if (!MainGame.active && MainGame.lost) {
                        for (int j = 0; j < balls.size(); j++) {
                            SmallBallActor b = balls.get(j);
                            if (b != null) {
                                b.resetActions();
                                b.markMissed();
                            }
                            if ((blackPeriodic && b.getNumber() < 0) || (colorPeriodic && b.getNumber() >= 0)) {
                                b.highlight();
                            }
                        }
                    }
                }
            }
            // The first check fires on the first frame, because releaseTimer starts at 0. Released
            // balls that have left state 0 are dropped from the active list. Then the next state-0
            // ball not yet released is marked and released, one per interval.
            if (ringMode) {
                // Runs only while the round is live.
                releaseTimer -= delta;
                if (releaseTimer < 0f) {
                    // Prunes entries whose ball has left state 0. j-- keeps the loop on the
                    // element that slid into the removed slot.
                    for (int j = 0; j < activeIndices.size(); j++) {
                        final SmallBallActor ball = balls.get(activeIndices.get(j));
                        if (ball != null && ball.getState() != 0) {
                            activeIndices.remove(j--);
                        }
                    }
                    releaseTimer = ringInterval;
                    // Scans from index 0, so row balls are released in list order, one per firing.
                    // Level 158 releases its 5 row balls 2 s apart.
                    for (int j = 0; j < balls.size(); j++) {
                        final SmallBallActor ball = balls.get(j);
                        if (ball != null && ball.getState() == 0 && !ball.isReleased()) {
                            ball.markReleased();
                            activeIndices.add(j);
                            break;
                        }
                    }
                }
                // Bleeds speed toward 3 or −3 at 60 units per second. From 125 it takes (125 − 3)
                // / 60 ≈ 2.03 s without taps.
                if (MainGame.speed > 0f) {
                    MainGame.speed -= 60f * delta;
                    if (MainGame.speed < 3f) {
                        MainGame.speed = 3f;
                    }
                } else {
                    MainGame.speed += 60f * delta;
                    if (MainGame.speed > -3f) {
                        MainGame.speed = -3f;
                    }
                }
            }
            // Level 300 example (0.25 s): fadeOn is true for 0.25 s, false for the next 0.25 s,
            // then the timer reloads.
            if (fadeInterval > 0) {
                fadeTimer -= delta;
                if (fadeTimer > 0) {
                    MainGame.fadeOn = true;
                } else {
                    MainGame.fadeOn = false;
                }
                if (fadeTimer < 0 - fadeInterval) {
                    fadeTimer = fadeInterval;
                }
            }
            // Level 310 example (0.5 s): blinkOn is false for 0.5 s and true for the next 0.5 s,
            // then the timer reloads.
            if (blinkInterval > 0) {
                blinkTimer -= delta;
                if (blinkTimer > 0) {
                    MainGame.blinkOn = false;
                } else {
                    MainGame.blinkOn = true;
                    if (blinkTimer < 0 - blinkInterval) {
                        blinkTimer = blinkInterval;
                    }
                }
            }
        }
        // Runs every frame whatever the round state, before the collision test reads ball
        // positions.
        stage.a(delta);
        // Runs only while no loss has been recorded and there is an active ball. Before the first
        // launch on a stack level, activeIndices is empty and the test is skipped.
        if (!MainGame.lost && activeIndices != null && !activeIndices.isEmpty() && balls != null && !balls.isEmpty()) {
            nearIndices.clear();
            int j;
            SmallBallActor b;
            for (int i = 0; i < balls.size(); i++) {
                b = balls.get(i);
                if (b != null && b.getState() == 1) {
                    // Candidates are state-1 balls whose g() minus 5 is at or below centerY −
                    // ringRadius, then filtered by the f() test on the next line.
                    if (b.g() - 5f <= MainGame.centerY - MainGame.ringRadius) {
                        if (b.f() + 12f + 5f > MainGame.centerX - 12 - 5 || b.f() - 5f < MainGame.centerX + 12 + 5) {
                            nearIndices.add(i);
                        }
                    }
                }
            }
            // Element 0 is the ball tested against each candidate; if it is itself a candidate it
            // is skipped.
            j = activeIndices.get(0);
            final SmallBallActor ball1 = balls.get(j);
            SmallBallActor ball2;
            float x1, x2, y1, y2, r1, r2;
            double d;
            for (int i = 0; i < nearIndices.size(); i++) {
                if (j != nearIndices.get(i)) {
                    ball2 = balls.get(nearIndices.get(i));
                    if (ball2 != null) {
                        x1 = ball1.f() + ball1.h() * 0.5f;
                        x2 = ball2.f() + ball2.h() * 0.5f;
                        y1 = ball1.g() + ball1.i() * 0.5f;
                        y2 = ball2.g() + ball2.i() * 0.5f;
                        // radius is 17 while size changes are active for that kind of ball, else 12
                        r1 = colorPeriodic ? 17f : 12f;
                        // Radius rule: the active ball uses 17 whenever colorPeriodic is set. A
                        // candidate uses 17 when its kind's toggle level is set, checked by sign
                        // of number, else 12.
                        r2 = ball2.getNumber() < 0 ? (blackPeriodic ? 17f : 12f) : (colorPeriodic ? 17f : 12f);
                        d = Math.sqrt(((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)));
                        // A collision is when centres are closer than r1 + r2 − 1: 23 with both
                        // radii 12, 28 with one of 17, 33 with both 17. Centres 25 apart collide
                        // only if one radius is 17.
                        if (d < (r1 + r2 - 1)) {
                            ball1.resetActions();
                            MainGame.active = false;
                            MainGame.lost = true;
                            AudioManager.playCollision();
                            for (int k = 0; k < balls.size(); k++) {
                                b = balls.get(k);
                                if (b != null) {
                                    b.resetActions();
                                    b.markMissed();
                                }
                                // Size-toggling kinds are highlighted on loss, so they are shown
                                // at their larger size.
                                if ((blackPeriodic && b.getNumber() < 0) || (colorPeriodic && b.getNumber() >= 0)) {
                                    b.highlight();
                                }
                            }
                            // Runs after all balls have been stopped, so only the active ball is
                            // set blinking.
                            ball1.blink();
                            // Stops at the first collision, so the loss sound plays once.
                            break;
                        }
                    }
                }
            }
        }
        // Loss sequence by elapsed time. Up to 0.2 s the camera position is moved around the
        // centre. From 0.2 s it is back at the centre, and up to 0.4 s nothing else changes. After
        // 0.4 s camera.zoom dips to 0.7 and climbs back to 1. Then resetActions runs on every ball
        // once, and after 2 s the screen changes once.
        if (MainGame.lost) {
            // elapsed starts counting in the first frame that sees the loss.
            elapsed += delta;
            // The cast needs the stage's camera to be an OrthographicCamera.
            final OrthographicCamera camera = (OrthographicCamera) stage.b.getCamera();
            if (elapsed >= 0.2f) {
                // From 0.2 s on the camera is recentred every frame, undoing the last shake
                // offset.
                camera.position.set(camera.viewportWidth * 0.5f, camera.viewportHeight * 0.5f, 0f);
            }
            if (elapsed < 0.2f) {
                // shake the camera around the screen centre
                camera.position.set(camera.viewportWidth * 0.5f + gf.a(-3f, 3f),
                        camera.viewportHeight * 0.5f + gf.a(-3f, 3f), 0f);
            } else if (!zoomDone && elapsed > 0.4f) {
                // zoomRising starts false, so camera.zoom first falls to 0.7 and only then rises.
                // zoomDone is set only once it reaches 1.
                if (zoomRising && camera.zoom < 1f) {
                    // At 60 frames per second delta is about 0.0167, so falling from 1 to 0.7 and
                    // rising back each take about 0.3 s, ending near 1.0 s after the loss.
                    camera.zoom += delta;
                    if (camera.zoom >= 1f) {
                        camera.zoom = 1f;
                        zoomDone = true;
                    }
                } else if (!zoomRising && camera.zoom > 0.7f) {
                    camera.zoom -= delta;
                    if (camera.zoom < 0.7f) {
                        zoomRising = true;
                    }
                }
            } else if (!ballsStopped && zoomDone) {
                // Runs in a frame after the one that sets zoomDone, because the branches are
                // else-if.
                for (int j = 0; j < balls.size(); j++) {
                    final SmallBallActor ball = balls.get(j);
                    if (ball != null) {
                        ball.resetActions();
                    }
                }
                ballsStopped = true;
            } else if (ballsStopped && elapsed > 2f && !transitioned) {
                game.changeScreen(stage, new ResultScreen(game));
                transitioned = true;
            }
        } else if (!MainGame.lost && spawnCount <= 0 && !MainGame.won && MainGame.active && !transitioned) {
            // The win test runs only once every launch has been used. Ring levels have spawnCount
            // 0 from the start, so they win as soon as every ball, row balls included, is in state
            // 1.
            boolean allOnRing = true;
            for (final SmallBallActor b : balls) {
                // Stack and row balls start in state 0, so the win waits until every launched or
                // released ball has moved to state 1.
                if (b.getState() != 1) {
                    allOnRing = false;
                    break;
                }
            }
            if (allOnRing) {
                MainGame.won = true;
                MainGame.fadeOn = false;
                MainGame.blinkOn = false;
                AudioManager.playWinMusic();
                // The win sound is best effort; an exception is printed and the win goes on.
                if (MainGame.soundOn && AudioManager.winSound != null) {
                    try {
                        AudioManager.winSound.a();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Clears the big ball's sprite, sets MainGame.speed to 300, makes the big ball
                // vanish, and swaps the background image.
                bigBall.setSprite(-1);
                MainGame.speed = 300f;
                bigBall.vanish();
                background.a(game.assets.a("background_win"));
            }
        } else if (MainGame.won && !transitioned) {
            elapsed += delta;
            // The win screen change waits until 2.5 s have passed since the win.
            if (elapsed > 2.5f) {
                game.changeScreen(stage, new ResultScreen(game));
                transitioned = true;
            }
        }
        // Clears with an opaque grey of 0.8711 on all three channels.
        ax.g.glClearColor(0.8711f, 0.8711f, 0.8711f, 1f);
        // 16384 clears the colour buffer
        ax.g.glClear(16384);
        stage.a();
        // The countdown is drawn after the stage, at (10, screenHeight − 30), rounded to whole
        // seconds: 9.6 shows 10 and 9.4 shows 9.
        if (timed) {
            batch.a();
            timeFont.a(batch, String.valueOf(Math.round(timeLeft)), 10f, MainGame.screenHeight - 30);
            batch.c();
        }
        // game.onScreenShown runs once, after the first full frame is drawn.
        if (!shown) {
            // Set before the call, so onScreenShown runs at most once even if it triggers another
            // frame.
            shown = true;
            game.onScreenShown();
        }
    }

    @Override
    public void a(final int width, final int height) {
        // Width and height are not used; the stage is only registered again with ax.d.
        ax.d.a(stage);
    }

    @Override
    public void b() {
        // The same registration and ad calls as a(), but tapReady and the music are left as they
        // are.
        ax.d.a(stage);
        game.platform.hideInterstitial();
        game.platform.showBanner();
    }

    // releases balls, actors and rendering resources
    @Override
    public void c() {
        // Disposes every ball, including black balls added during play, before clearing the list.
        for (int i = 0; i < balls.size(); i++) {
            balls.get(i).dispose();
        }
        balls.clear();
        // Fields read by a(float) are nulled here, so this must run after the last frame of the
        // screen.
        balls = null;
        nearIndices.clear();
        nearIndices = null;
        activeIndices.clear();
        activeIndices = null;
        bigBall.dispose();
        bigBall = null;
        background = null;
        // ballGroup.c() then ballGroup.a() run before the reference is dropped.
        ballGroup.c();
        ballGroup.a();
        ballGroup = null;
        if (timeFont != null) {
            timeFont.b();
            timeFont = null;
        }
        // The stage goes before the batch it was built with.
        if (stage != null) {
            stage.b();
            stage = null;
        }
        if (batch != null) {
            batch.b();
            batch = null;
        }
        // Requests a garbage collection; the JVM is free to ignore it.
        Runtime.getRuntime().gc();
    }

    /**
     * Places ballCount balls at equal angles on the ring, in state 1 with number −1 and id 0.
     * Nothing is added when ballCount is 0 or less.
     */
    private void spawnCircle(int ballCount) {
        if (ballCount > 0) {
            // startAngle comes from gf.a(0f, 359f). The first ball is placed there, outside the
            // loop.
            float posX, posY, angle, startAngle = gf.a(0f, 359f);
            SmallBallActor ball = new SmallBallActor(game.assets, -1, startAngle, 0);
            double rad = Math.toRadians(startAngle);
            // Position = centre + ringRadius × (cos, sin) minus 12 on each axis, the same 12 used
            // as a ball radius in collision tests. At 90° this gives centerX − 12 and centerY +
            // ringRadius − 12.
            posX = (float) (MainGame.centerX + MainGame.ringRadius * Math.cos(rad) - 12.0);
            posY = (float) (MainGame.centerY + MainGame.ringRadius * Math.sin(rad) - 12.0);
            ball.a(posX, posY);
            ball.setState((short) 1);
            balls.add(ball);
            ballGroup.b(ball);
            // Example: 8 balls give a 45° gap. Starting at 10°, the angles are 10, 55, 100 and so
            // on up to 325.
            float gap = (360f / ballCount);
            // Starts at 1 because the ball at startAngle was already added.
            for (int i = 1; i < ballCount; i++) {
                angle = startAngle + gap * i;
                rad = Math.toRadians(angle);
                posX = (float) (MainGame.centerX + MainGame.ringRadius * Math.cos(rad) - 12.0);
                posY = (float) (MainGame.centerY + MainGame.ringRadius * Math.sin(rad) - 12.0);
                ball = new SmallBallActor(game.assets, -1, angle, 0);
                ball.a(posX, posY);
                ball.setState((short) 1);
                balls.add(ball);
                ballGroup.b(ball);
            }
        }
    }

    /**
     * Builds the launch stack: ballCount balls in state 0, numbered from ballCount down to 1, each
     * placed further out than the one before. Nothing is added for 0.
     */
    private void spawnStack(int ballCount) {
        SmallBallActor prev = null, ball;
        // prevId is seeded from gf.b() and each id is redrawn until it differs from the previous
        // one, so no two consecutive stack balls share an id.
        int i, id, prevId = gf.b();
        for (i = 0; i < ballCount; i++) {
            do {
                id = gf.b();
            } while (id == prevId);
            prevId = id;
            // For ballCount 5 the numbers run 5, 4, 3, 2, 1 in list order, so the first ball
            // launched has the highest number.
            ball = new SmallBallActor(game.assets, ballCount - i, -90f, id);
            ball.setState((short) 0);
            // Each ball is centred on centerX using half of h(). The first sits at centerY −
            // ringRadius − half of i() − 100, and every later one at the previous ball's g() − 60.
            ball.a(MainGame.centerX - ball.h() * 0.5f, prev == null ? (MainGame.centerY - MainGame.ringRadius - ball.i() * 0.5f - 100f) : prev.g() - 60f);
            balls.add(ball);
            ballGroup.b(ball);
            prev = ball;
        }
    }

    /**
     * Ring-mode counterpart of spawnStack. It builds ringBallCount state-0 balls, all at the same
     * spot below zero on y and none stacked. The frame update releases them one at a time through
     * markReleased and activeIndices. Nothing is added when ringBallCount is 0.
     */
    private void spawnRow() {
        SmallBallActor ball;
        // Ids follow the same rule as spawnStack: consecutive row balls never share an id.
        int i, id, prevId = gf.b();
        for (i = 0; i < ringBallCount; i++) {
            do {
                id = gf.b();
            } while (id == prevId);
            prevId = id;
            // Numbers count down from ringBallCount, so with 15 the first ball released is number
            // 15.
            ball = new SmallBallActor(game.assets, ringBallCount - i, -90f, id);
            ball.setState((short) 0);
            // Every row ball gets the same coordinates. They are told apart only by list index and
            // their released flag.
            ball.a(MainGame.centerX - ball.h() * 0.5f, -ball.i() - 10);
            balls.add(ball);
            ballGroup.b(ball);
        }
    }

    /**
     * Loads levels 151..200 with the same reset, switch and finishing steps as the inline bands.
     * ballCount defaults to 15 here, which cases 174, 176 and 179 rely on.
     */
    private void loadLevels151To200() {
        float speedDiv = 1f;
        int ballCount = 15;
        int posDiv = 1;
        MainGame.speed = 0f;
        // Same reset as the inline bands; moveSpeed is not reset here and stays at its field
        // default.
        baseSpeed = speedPeriod = alternateSpeed = blackPeriod = flipPeriod = timeLeft = colorPeriod = speedMultiplier = 0f;
        ringBallCount = 0;
        ringInterval = 0f;
        speedCycles = flipCycles = timed = blackPeriodic = blackToggled = colorPeriodic = colorToggled = false;
        flipOnTap = speedToggled = blackOnTap = ringMode = false;
        spawnCount = 0;
        switch (MainGame.level) {
            case 151:
                spawnCount = 16;
                ballCount = 4;
                baseSpeed = 50f;
                speedDiv = 1f;
                blackPeriod = 2f;
                posDiv = 0;
                break;
            case 152:
                spawnCount = 14;
                ballCount = 5;
                baseSpeed = 50f;
                speedDiv = 1f;
                colorPeriod = 1f;
                posDiv = 1;
                break;
            case 153:
                spawnCount = 12;
                ballCount = 6;
                baseSpeed = 55f;
                speedDiv = 1f;
                colorPeriod = 1.5f;
                posDiv = 0;
                break;
            // Nearly still rotation: 3 × 2.5 = 7.5 with 35 launches.
            case 154:
                spawnCount = 35;
                ballCount = 0;
                baseSpeed = 3f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 155:
                spawnCount = 15;
                ballCount = 0;
                baseSpeed = 95f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 156:
                spawnCount = 30;
                ballCount = 3;
                baseSpeed = 20f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 157:
                spawnCount = 20;
                ballCount = 10;
                baseSpeed = 35f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            // First ring level: no stack, a row of 5 released every 2 s, six circle balls, and a
            // speed of 87.5 raised by taps and bled off by a(float).
            case 158:
                game.platform.showToast("New! Tap and hold to increase speed, lift off to decrease!");
                spawnCount = 0;
                ballCount = 6;
                baseSpeed = 35f;
                speedDiv = 1f;
                ringMode = true;
                ringInterval = 2f;
                ringBallCount = 5;
                posDiv = 1;
                break;
            case 159:
                spawnCount = 0;
                ballCount = 3;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 8;
                ringInterval = 4f;
                blackPeriod = 1f;
                colorPeriod = 1.5f;
                posDiv = 1;
                break;
            case 160:
                spawnCount = 0;
                ballCount = 2;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 15;
                ringInterval = 1f;
                posDiv = 1;
                break;
            case 161:
                spawnCount = 0;
                ballCount = 1;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 25;
                ringInterval = 1.5f;
                posDiv = 0;
                break;
            case 162:
                spawnCount = 0;
                ballCount = 5;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 15;
                ringInterval = 3f;
                posDiv = 1;
                break;
            case 163:
                spawnCount = 0;
                ballCount = 10;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 10;
                ringInterval = 2f;
                posDiv = 0;
                break;
            case 164:
                spawnCount = 0;
                ballCount = 16;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 5;
                ringInterval = 5f;
                posDiv = 1;
                break;
            case 165:
                spawnCount = 0;
                ballCount = 4;
                baseSpeed = 80f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 16;
                ringInterval = 6f;
                posDiv = 0;
                break;
            case 166:
                spawnCount = 0;
                ballCount = 10;
                baseSpeed = 80f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 15;
                ringInterval = 2f;
                posDiv = 1;
                break;
            case 167:
                spawnCount = 0;
                ballCount = 10;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 10;
                ringInterval = 0.5f;
                posDiv = 0;
                break;
            // A ring level with no circle balls: the 15 row balls can only collide with one
            // another once on the ring.
            case 168:
                spawnCount = 0;
                ballCount = 0;
                baseSpeed = 75f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 15;
                ringInterval = 0.5f;
                posDiv = 0;
                break;
            case 169:
                spawnCount = 0;
                ballCount = 10;
                baseSpeed = 75f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 15;
                ringInterval = 1f;
                posDiv = 1;
                break;
            case 170:
                spawnCount = 0;
                ballCount = 0;
                baseSpeed = 75f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 33;
                ringInterval = 3f;
                posDiv = 1;
                break;
            case 171:
                spawnCount = 0;
                ballCount = 0;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 15;
                ringInterval = 0.5f;
                posDiv = 0;
                break;
            // Ring mode plus a speed cycle on −125 and −62.5. Once a tap has changed the speed to
            // another value, the cycle no longer matches it.
            case 172:
                spawnCount = 0;
                ballCount = 0;
                baseSpeed = 50f;
                speedDiv = 2f;
                speedPeriod = 0.5f;
                ringMode = true;
                ringBallCount = 20;
                ringInterval = 2f;
                posDiv = 0;
                break;
            case 173:
                spawnCount = 15;
                ballCount = 10;
                baseSpeed = 45f;
                speedDiv = 1f;
                timeLeft = 10f;
                posDiv = 0;
                break;
            // No ballCount set, so the default of 15 circle balls applies.
            case 174:
                spawnCount = 15;
                baseSpeed = 30f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 175:
                game.platform.showToast("Level 175! Wow!");
                spawnCount = 15;
                ballCount = 5;
                baseSpeed = 60f;
                speedDiv = 1f;
                timeLeft = 10f;
                posDiv = 1;
                break;
            // 15 default circle balls, five launches at 187.5, and 9 s to finish.
            case 176:
                spawnCount = 5;
                baseSpeed = 75f;
                speedDiv = 1f;
                timeLeft = 9f;
                posDiv = 1;
                break;
            case 177:
                spawnCount = 35;
                ballCount = 0;
                baseSpeed = 3f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 178:
                spawnCount = 15;
                ballCount = 5;
                baseSpeed = 40f;
                speedDiv = 1f;
                blackPeriod = 1f;
                colorPeriod = 2f;
                flipPeriod = 5f;
                timeLeft = 10f;
                posDiv = 1;
                break;
            // Default of 15 circle balls again, with 100 and about 66.7 swapping every 0.4 s and
            // 10 s to finish.
            case 179:
                spawnCount = 8;
                baseSpeed = 40f;
                speedDiv = 1.5f;
                speedPeriod = 0.4f;
                timeLeft = 10f;
                posDiv = 1;
                break;
            case 180:
                spawnCount = 24;
                ballCount = 5;
                baseSpeed = 60f;
                speedDiv = 2f;
                speedPeriod = 1.5f;
                posDiv = 1;
                break;
            case 181:
                spawnCount = 22;
                ballCount = 6;
                baseSpeed = 60f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 182:
                spawnCount = 0;
                ballCount = 3;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 15;
                ringInterval = 1f;
                posDiv = 1;
                break;
            case 183:
                spawnCount = 0;
                ballCount = 4;
                baseSpeed = 80f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 16;
                ringInterval = 3f;
                posDiv = 0;
                break;
            case 184:
                spawnCount = 24;
                ballCount = 5;
                baseSpeed = 40f;
                speedDiv = 2f;
                speedPeriod = 1.5f;
                posDiv = 1;
                break;
            case 185:
                spawnCount = 15;
                ballCount = 13;
                baseSpeed = 35f;
                speedDiv = 1.5f;
                speedPeriod = 1f;
                posDiv = 0;
                break;
            case 186:
                spawnCount = 20;
                ballCount = 3;
                baseSpeed = 45f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 187:
                spawnCount = 15;
                ballCount = 5;
                baseSpeed = 60f;
                speedDiv = 1f;
                timeLeft = 8f;
                posDiv = 0;
                break;
            case 188:
                spawnCount = 12;
                ballCount = 3;
                baseSpeed = 30f;
                speedDiv = 1f;
                blackOnTap = true;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 189:
                spawnCount = 12;
                ballCount = 5;
                baseSpeed = 35f;
                speedDiv = 1f;
                blackPeriod = 1f;
                colorPeriod = 1f;
                timeLeft = 10f;
                flipOnTap = true;
                posDiv = 0;
                break;
            case 190:
                spawnCount = 16;
                ballCount = 5;
                baseSpeed = 50f;
                speedDiv = 1f;
                blackPeriod = 2f;
                posDiv = 0;
                break;
            case 191:
                spawnCount = 15;
                ballCount = 11;
                baseSpeed = 45f;
                speedDiv = 1f;
                timeLeft = 10f;
                posDiv = 0;
                break;
            case 192:
                spawnCount = 20;
                ballCount = 2;
                baseSpeed = 70f;
                speedDiv = 1f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 193:
                spawnCount = 12;
                ballCount = 7;
                baseSpeed = 50f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 194:
                spawnCount = 0;
                ballCount = 10;
                baseSpeed = 80f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 15;
                ringInterval = 2.5f;
                posDiv = 1;
                break;
            case 195:
                spawnCount = 13;
                ballCount = 10;
                baseSpeed = 35f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 196:
                spawnCount = 15;
                ballCount = 10;
                baseSpeed = 35f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 197:
                spawnCount = 5;
                ballCount = 2;
                baseSpeed = 85f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 198:
                spawnCount = 5;
                ballCount = 3;
                baseSpeed = 40f;
                speedDiv = 1f;
                blackPeriod = 1f;
                posDiv = 1;
                break;
            case 199:
                spawnCount = 3;
                ballCount = 10;
                baseSpeed = 90f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 200:
                game.platform.showToast("Level 200! Impressive!");
                spawnCount = 14;
                ballCount = 11;
                baseSpeed = 65f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            // Sets the same values as the defaults above, apart from ballCount 0.
            default:
                speedDiv = 1f;
                ballCount = 0;
                posDiv = 1;
                break;
        }
        // Scaling step for 151..200: level 155 gives 95 × 2.5 = 237.5.
        baseSpeed *= 2.5f;
        if (posDiv == 0) {
            baseSpeed = 0f - baseSpeed;
        }
        alternateSpeed = baseSpeed / speedDiv;
        MainGame.speed = baseSpeed;
        speedTimer = speedPeriod;
        if (speedPeriod > 0) {
            speedCycles = true;
        }
        if (flipPeriod > 0) {
            flipCycles = true;
            flipTimer = flipPeriod;
        }
        if (timeLeft > 0) {
            timed = true;
        }
        if (blackPeriod > 0) {
            blackPeriod /= 2f;
            blackPeriodic = true;
            blackToggled = false;
            blackTimer = blackPeriod;
        }
        if (colorPeriod > 0) {
            colorPeriod /= 2f;
            colorPeriodic = true;
            colorToggled = false;
            colorTimer = colorPeriod;
        }
        if (addBlackPeriod > 0) {
            addBlackTimer = addBlackPeriod;
        }
        if (speedMultiplier > 0) {
            speedToggled = true;
        }
        // Ring levels here have spawnCount 0, so their balls list starts sized for the circle
        // balls only and grows as the row is added.
        balls = new ArrayList<SmallBallActor>((blackOnTap ? (spawnCount * 2 + ballCount) : (spawnCount + ballCount)));
        nearIndices = new ArrayList<Integer>(2);
        spawnCircle(ballCount);
        if (!ringMode) {
            activeIndices = new ArrayList<Integer>(1);
            spawnStack(spawnCount);
        } else {
            activeIndices = new ArrayList<Integer>(3);
            spawnRow();
        }
    }

    /**
     * Loads levels 201..250 and is the first loader to reset moveSpeed, which the launch code
     * reads on every tap.
     */
    private void loadLevels201To250() {
        float speedDiv = 1f;
        int ballCount = 0;
        int posDiv = 1;
        MainGame.speed = 0f;
        baseSpeed = speedPeriod = alternateSpeed = flipPeriod = blackPeriod = timeLeft = colorPeriod = speedMultiplier = 0f;
        ringBallCount = 0;
        ringInterval = 0f;
        moveSpeed = 0f;
        speedCycles = flipCycles = timed = blackPeriodic = blackToggled = colorPeriodic = colorToggled = false;
        flipOnTap = speedToggled = blackOnTap = ringMode = false;
        spawnCount = 0;
        switch (MainGame.level) {
            // One launch against 19 circle balls, as in level 52.
            case 201:
                spawnCount = 1;
                ballCount = 19;
                baseSpeed = 40f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 202:
                spawnCount = 3;
                ballCount = 19;
                baseSpeed = 25f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 203:
                spawnCount = 3;
                ballCount = 20;
                baseSpeed = 30f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 204:
                spawnCount = 4;
                ballCount = 18;
                baseSpeed = 30f;
                speedDiv = 2f;
                speedPeriod = 0.5f;
                posDiv = 1;
                break;
            case 205:
                spawnCount = 29;
                ballCount = 1;
                baseSpeed = 35f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 206:
                spawnCount = 14;
                ballCount = 11;
                baseSpeed = 35f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 207:
                spawnCount = 18;
                ballCount = 8;
                baseSpeed = 35f;
                speedDiv = 3f;
                speedPeriod = 2.2f;
                posDiv = 1;
                break;
            case 208:
                spawnCount = 22;
                ballCount = 5;
                baseSpeed = 40f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 209:
                spawnCount = 20;
                ballCount = 5;
                baseSpeed = 45f;
                speedDiv = 2f;
                speedPeriod = 2f;
                posDiv = 0;
                break;
            case 210:
                spawnCount = 22;
                ballCount = 5;
                baseSpeed = 40f;
                speedDiv = 2f;
                speedPeriod = 1.75f;
                posDiv = 1;
                break;
            case 211:
                spawnCount = 22;
                ballCount = 6;
                baseSpeed = 40f;
                speedDiv = 3f;
                speedPeriod = 1.75f;
                posDiv = 1;
                break;
            case 212:
                spawnCount = 22;
                ballCount = 4;
                baseSpeed = 40f;
                speedDiv = 2f;
                speedPeriod = 1.25f;
                posDiv = 0;
                break;
            case 213:
                spawnCount = 20;
                ballCount = 6;
                baseSpeed = 45f;
                speedDiv = 2f;
                speedPeriod = 1.75f;
                posDiv = 1;
                break;
            case 214:
                spawnCount = 8;
                ballCount = 8;
                baseSpeed = 90f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 215:
                spawnCount = 22;
                ballCount = 0;
                baseSpeed = 40f;
                speedDiv = 8f;
                speedPeriod = 0.25f;
                posDiv = 1;
                break;
            // No speedDiv set, so the default 1 applies and there is no cycle.
            case 216:
                spawnCount = 17;
                ballCount = 3;
                baseSpeed = 60f;
                timeLeft = 9f;
                posDiv = 0;
                break;
            case 217:
                spawnCount = 24;
                ballCount = 3;
                baseSpeed = 35f;
                speedDiv = 2f;
                speedPeriod = 5f;
                flipPeriod = 15f;
                timeLeft = 10f;
                posDiv = 1;
                break;
            case 218:
                spawnCount = 25;
                ballCount = 1;
                baseSpeed = 80f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 219:
                spawnCount = 22;
                ballCount = 0;
                baseSpeed = 20f;
                speedDiv = 1f;
                addBlackPeriod = 3f;
                posDiv = 0;
                break;
            case 220:
                spawnCount = 28;
                ballCount = 1;
                baseSpeed = 35f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 221:
                spawnCount = 30;
                ballCount = 3;
                baseSpeed = 5f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 222:
                spawnCount = 18;
                flipOnTap = true;
                baseSpeed = 30f;
                speedDiv = 1f;
                speedMultiplier = 2.5f;
                ballCount = 5;
                posDiv = 1;
                break;
            case 223:
                spawnCount = 22;
                ballCount = 0;
                baseSpeed = 15f;
                speedDiv = 1f;
                addBlackPeriod = 3f;
                posDiv = 1;
                break;
            case 224:
                spawnCount = 6;
                ballCount = 15;
                baseSpeed = 50f;
                speedDiv = 1.5f;
                speedPeriod = 0.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            // Ring mode with a speed cycle between −137.5 and −68.75 every 0.5 s; ring taps still
            // add −68.75 each, capped at −412.5.
            case 225:
                spawnCount = 0;
                ballCount = 0;
                baseSpeed = 55f;
                speedDiv = 2f;
                speedToggled = true;
                ringMode = true;
                ringBallCount = 20;
                ringInterval = 2f;
                speedPeriod = 0.5f;
                posDiv = 0;
                break;
            case 226:
                spawnCount = 14;
                ballCount = 5;
                baseSpeed = 55f;
                speedDiv = 1f;
                colorPeriod = 1f;
                posDiv = 1;
                break;
            case 227:
                spawnCount = 13;
                ballCount = 10;
                baseSpeed = 35f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 228:
                spawnCount = 24;
                ballCount = 0;
                baseSpeed = 20f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 229:
                spawnCount = 11;
                ballCount = 15;
                baseSpeed = 40f;
                speedDiv = 1f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 230:
                spawnCount = 12;
                ballCount = 15;
                baseSpeed = 45f;
                speedDiv = 1f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 231:
                spawnCount = 25;
                ballCount = 0;
                baseSpeed = 10f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 232:
                spawnCount = 0;
                ballCount = 5;
                baseSpeed = 65f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 10;
                ringInterval = 1f;
                posDiv = 1;
                break;
            case 233:
                spawnCount = 0;
                ballCount = 2;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 20;
                ringInterval = 0.5f;
                posDiv = 0;
                break;
            case 234:
                spawnCount = 0;
                ballCount = 10;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 5;
                ringInterval = 1f;
                posDiv = 1;
                break;
            // First per-level launch speed: every launch uses dropIn(0.5).
            case 235:
                game.platform.showToast("New! Move-in speed varies!");
                spawnCount = 5;
                ballCount = 5;
                baseSpeed = 25f;
                moveSpeed = 0.5f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 236:
                spawnCount = 10;
                ballCount = 5;
                baseSpeed = 35f;
                moveSpeed = 0.75f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 237:
                spawnCount = 10;
                ballCount = 10;
                baseSpeed = 40f;
                moveSpeed = 0.5f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 238:
                spawnCount = 25;
                ballCount = 0;
                baseSpeed = 30f;
                moveSpeed = 0.75f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 239:
                spawnCount = 0;
                ballCount = 10;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 10;
                ringInterval = 5f;
                posDiv = 0;
                break;
            // First alternating launch speed: dropIn(0.5) on odd launches and dropIn(0.1) on even
            // ones, since altSpeedActive starts true.
            case 240:
                game.platform.showToast("New! Move-in speed changes every 2nd tap!");
                spawnCount = 10;
                ballCount = 0;
                baseSpeed = 20f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.5f;
                speedDiv = 1f;
                blackPeriod = 2f;
                posDiv = 0;
                break;
            case 241:
                spawnCount = 15;
                ballCount = 5;
                baseSpeed = 30f;
                moveSpeed = 0.25f;
                altMoveSpeed = 0.5f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 242:
                spawnCount = 5;
                ballCount = 5;
                baseSpeed = 30f;
                moveSpeed = 0.1f;
                altMoveSpeed = 1f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 243:
                spawnCount = 12;
                ballCount = 3;
                baseSpeed = 50f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.25f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            // Both launch speeds are 0.1, so the alternation changes nothing visible.
            case 244:
                spawnCount = 15;
                ballCount = 5;
                baseSpeed = 40f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.1f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 245:
                spawnCount = 17;
                ballCount = 5;
                baseSpeed = 40f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.1f;
                speedPeriod = 2f;
                speedDiv = 2f;
                posDiv = 1;
                break;
            // −87.5 and −35 (a divisor of 2.5), swapping every 2 s, with launches at 0.25 and 0.1.
            case 246:
                spawnCount = 17;
                ballCount = 0;
                baseSpeed = 35f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.25f;
                speedPeriod = 2f;
                speedDiv = 2.5f;
                posDiv = 0;
                break;
            case 247:
                spawnCount = 15;
                ballCount = 2;
                baseSpeed = 25f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.35f;
                speedPeriod = 2.5f;
                speedDiv = 2.5f;
                posDiv = 1;
                break;
            case 248:
                spawnCount = 10;
                ballCount = 5;
                baseSpeed = 25f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.35f;
                flipPeriod = 5f;
                speedPeriod = 2.5f;
                speedDiv = 2.5f;
                posDiv = 0;
                break;
            case 249:
                spawnCount = 15;
                ballCount = 10;
                baseSpeed = 20f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.25f;
                flipPeriod = 8f;
                speedPeriod = 1.5f;
                speedDiv = 1.5f;
                posDiv = 1;
                break;
            case 250:
                game.platform.showToast("Level 250! Untouchable!");
                spawnCount = 5;
                ballCount = 15;
                baseSpeed = 20f;
                speedDiv = 1f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.5f;
                posDiv = 1;
                break;
        }
        // Scaling step for 201..250: level 246 gives −87.5.
        baseSpeed *= 2.5f;
        if (posDiv == 0) {
            baseSpeed = 0f - baseSpeed;
        }
        alternateSpeed = baseSpeed / speedDiv;
        MainGame.speed = baseSpeed;
        speedTimer = speedPeriod;
        if (speedPeriod > 0) {
            speedCycles = true;
        }
        if (flipPeriod > 0) {
            flipCycles = true;
            flipTimer = flipPeriod;
        }
        if (timeLeft > 0) {
            timed = true;
        }
        if (blackPeriod > 0) {
            blackPeriod /= 2f;
            blackPeriodic = true;
            blackToggled = false;
            blackTimer = blackPeriod;
        }
        if (colorPeriod > 0) {
            colorPeriod /= 2f;
            colorPeriodic = true;
            colorToggled = false;
            colorTimer = colorPeriod;
        }
        if (addBlackPeriod > 0) {
            addBlackTimer = addBlackPeriod;
        }
        if (speedMultiplier > 0) {
            speedToggled = true;
        }
        // Starts the alternation on altMoveSpeed; levels without it keep altSpeedActive at its
        // default false.
        if (altMoveSpeed > 0) {
            altSpeedActive = true;
        }
        // Level 222 starts with room for 23 balls.
        balls = new ArrayList<SmallBallActor>((blackOnTap ? (spawnCount * 2 + ballCount) : (spawnCount + ballCount)));
        nearIndices = new ArrayList<Integer>(2);
        spawnCircle(ballCount);
        if (!ringMode) {
            activeIndices = new ArrayList<Integer>(1);
            spawnStack(spawnCount);
        } else {
            activeIndices = new ArrayList<Integer>(3);
            spawnRow();
        }
    }

    /**
     * Loads levels 251..300 and is the first loader to arm the fade timer.
     */
    private void loadLevels251To300() {
        float speedDiv = 1f;
        int ballCount = 0;
        int posDiv = 1;
        MainGame.speed = 0f;
        baseSpeed = speedPeriod = alternateSpeed = flipPeriod = timeLeft = blackPeriod = colorPeriod = speedMultiplier = 0f;
        ringBallCount = 0;
        ringInterval = 0f;
        moveSpeed = 0f;
        speedCycles = flipCycles = timed = blackPeriodic = blackToggled = colorPeriodic = colorToggled = false;
        flipOnTap = speedToggled = blackOnTap = ringMode = false;
        spawnCount = 0;
        switch (MainGame.level) {
            case 251:
                spawnCount = 10;
                ballCount = 11;
                baseSpeed = 35f;
                speedDiv = 1f;
                speedMultiplier = 1.75f;
                flipOnTap = true;
                posDiv = 1;
                break;
            // A mild multiplier: 50 becomes 62.5 on one tap and 50 on the next, with a flip on
            // every tap.
            case 252:
                spawnCount = 24;
                ballCount = 1;
                baseSpeed = 20f;
                speedDiv = 1f;
                speedMultiplier = 1.25f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 253:
                spawnCount = 22;
                ballCount = 2;
                baseSpeed = 30f;
                speedDiv = 2.5f;
                speedPeriod = 2f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 254:
                spawnCount = 25;
                ballCount = 0;
                baseSpeed = 40f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 255:
                spawnCount = 8;
                ballCount = 8;
                baseSpeed = 50f;
                speedDiv = 1f;
                timeLeft = 8f;
                posDiv = 0;
                break;
            case 256:
                spawnCount = 12;
                ballCount = 3;
                baseSpeed = 90f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 257:
                spawnCount = 6;
                ballCount = 9;
                baseSpeed = 90f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            // Divisor 8 with a 2 s period: 100 and 12.5.
            case 258:
                spawnCount = 20;
                ballCount = 2;
                baseSpeed = 40f;
                speedPeriod = 2f;
                speedDiv = 8f;
                posDiv = 1;
                break;
            case 259:
                spawnCount = 15;
                ballCount = 4;
                baseSpeed = 60f;
                speedDiv = 1f;
                timeLeft = 15f;
                posDiv = 0;
                break;
            case 260:
                spawnCount = 22;
                ballCount = 5;
                baseSpeed = 35f;
                speedDiv = 2f;
                speedPeriod = 5f;
                timeLeft = 10f;
                flipPeriod = 15f;
                posDiv = 1;
                break;
            case 261:
                spawnCount = 10;
                ballCount = 3;
                baseSpeed = 30f;
                speedDiv = 1f;
                blackOnTap = true;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 262:
                spawnCount = 12;
                ballCount = 5;
                baseSpeed = 40f;
                speedDiv = 1f;
                blackPeriod = 1f;
                colorPeriod = 1f;
                timeLeft = 10f;
                flipOnTap = true;
                posDiv = 0;
                break;
            case 263:
                spawnCount = 12;
                ballCount = 6;
                baseSpeed = 55f;
                speedDiv = 1f;
                blackPeriod = 2f;
                posDiv = 0;
                break;
            case 264:
                spawnCount = 15;
                ballCount = 11;
                baseSpeed = 50f;
                speedDiv = 1f;
                timeLeft = 10f;
                posDiv = 0;
                break;
            case 265:
                spawnCount = 20;
                ballCount = 3;
                baseSpeed = 70f;
                speedDiv = 1f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 266:
                spawnCount = 12;
                ballCount = 7;
                baseSpeed = 55f;
                speedDiv = 1f;
                speedMultiplier = 1.25f;
                timeLeft = 9f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 267:
                spawnCount = 15;
                ballCount = 7;
                baseSpeed = 30f;
                speedDiv = 2f;
                speedPeriod = 5f;
                timeLeft = 10f;
                flipPeriod = 15f;
                posDiv = 1;
                break;
            case 268:
                spawnCount = 18;
                ballCount = 8;
                baseSpeed = 30f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 269:
                spawnCount = 17;
                ballCount = 9;
                baseSpeed = 40f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 270:
                spawnCount = 19;
                ballCount = 8;
                baseSpeed = 35f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 271:
                spawnCount = 18;
                ballCount = 9;
                baseSpeed = 30f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 272:
                spawnCount = 15;
                ballCount = 10;
                baseSpeed = 40f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 273:
                spawnCount = 12;
                ballCount = 15;
                baseSpeed = 40f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 274:
                spawnCount = 15;
                ballCount = 15;
                baseSpeed = 20f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 275:
                game.platform.showToast("Level 275! Tight!");
                spawnCount = 13;
                ballCount = 7;
                baseSpeed = 55f;
                speedDiv = 1f;
                speedMultiplier = 1.25f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 276:
                spawnCount = 12;
                ballCount = 8;
                baseSpeed = 40f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 277:
                spawnCount = 10;
                ballCount = 10;
                baseSpeed = 40f;
                speedDiv = 1f;
                speedMultiplier = 1.25f;
                posDiv = 1;
                break;
            case 278:
                spawnCount = 26;
                ballCount = 2;
                baseSpeed = 45f;
                speedDiv = 1f;
                speedMultiplier = 1.25f;
                posDiv = 1;
                break;
            case 279:
                spawnCount = 30;
                ballCount = 0;
                baseSpeed = 30f;
                speedDiv = 1f;
                speedMultiplier = 1.25f;
                posDiv = 1;
                break;
            case 280:
                spawnCount = 35;
                ballCount = 0;
                baseSpeed = 20f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 281:
                spawnCount = 20;
                ballCount = 8;
                baseSpeed = 35f;
                speedDiv = 1.5f;
                speedPeriod = 2f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 282:
                spawnCount = 0;
                ballCount = 12;
                baseSpeed = 80f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 15;
                ringInterval = 2f;
                posDiv = 1;
                break;
            case 283:
                spawnCount = 16;
                ballCount = 12;
                baseSpeed = 35f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 284:
                spawnCount = 18;
                ballCount = 10;
                baseSpeed = 45f;
                speedDiv = 1f;
                blackPeriod = 1f;
                colorPeriod = 2f;
                flipPeriod = 5f;
                timeLeft = 10f;
                posDiv = 1;
                break;
            case 285:
                spawnCount = 30;
                ballCount = 5;
                baseSpeed = 10f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 286:
                spawnCount = 12;
                ballCount = 15;
                baseSpeed = 40f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 287:
                spawnCount = 26;
                ballCount = 1;
                baseSpeed = 25f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 288:
                spawnCount = 25;
                ballCount = 3;
                baseSpeed = 35f;
                speedDiv = 1f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 289:
                spawnCount = 8;
                ballCount = 18;
                baseSpeed = 50f;
                speedDiv = 1.5f;
                speedPeriod = 0.75f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 290:
                spawnCount = 15;
                ballCount = 12;
                baseSpeed = 25f;
                speedDiv = 1f;
                timeLeft = 10f;
                posDiv = 0;
                break;
            case 291:
                spawnCount = 25;
                ballCount = 5;
                baseSpeed = 40f;
                speedDiv = 4f;
                speedPeriod = 1f;
                posDiv = 1;
                break;
            case 292:
                spawnCount = 17;
                ballCount = 10;
                baseSpeed = 35f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            // Almost still rotation: 2 × 2.5 = 5 with 15 launches and no circle balls.
            case 293:
                spawnCount = 15;
                ballCount = 0;
                baseSpeed = 2f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 294:
                spawnCount = 15;
                ballCount = 10;
                baseSpeed = 65f;
                speedDiv = 1f;
                timeLeft = 10f;
                posDiv = 0;
                break;
            case 295:
                spawnCount = 10;
                ballCount = 12;
                baseSpeed = 35f;
                speedDiv = 2f;
                speedPeriod = 1.5f;
                flipPeriod = 5f;
                posDiv = 1;
                break;
            case 296:
                spawnCount = 15;
                ballCount = 15;
                baseSpeed = 35f;
                speedMultiplier = 1.5f;
                speedDiv = 1f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 297:
                spawnCount = 20;
                ballCount = 12;
                baseSpeed = 15f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 298:
                spawnCount = 0;
                ballCount = 5;
                baseSpeed = 80f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 18;
                ringInterval = 2f;
                posDiv = 0;
                break;
            case 299:
                spawnCount = 0;
                ballCount = 10;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 20;
                ringInterval = 1f;
                posDiv = 0;
                break;
            // First fade level: fadeOn toggles every 0.25 s.
            case 300:
                game.platform.showToast("New! Fade in & out!");
                spawnCount = 5;
                ballCount = 5;
                baseSpeed = 50f;
                speedDiv = 1f;
                fadeInterval = 0.25f;
                posDiv = 1;
                break;
        }
        // Scaling step for 251..300: level 256 gives 225.
        baseSpeed *= 2.5f;
        if (posDiv == 0) {
            baseSpeed = 0f - baseSpeed;
        }
        alternateSpeed = baseSpeed / speedDiv;
        MainGame.speed = baseSpeed;
        speedTimer = speedPeriod;
        if (speedPeriod > 0) {
            speedCycles = true;
        }
        if (flipPeriod > 0) {
            flipCycles = true;
            flipTimer = flipPeriod;
        }
        if (timeLeft > 0) {
            timed = true;
        }
        if (blackPeriod > 0) {
            blackPeriod /= 2f;
            blackPeriodic = true;
            blackToggled = false;
            blackTimer = blackPeriod;
        }
        if (colorPeriod > 0) {
            colorPeriod /= 2f;
            colorPeriodic = true;
            colorToggled = false;
            colorTimer = colorPeriod;
        }
        if (addBlackPeriod > 0) {
            addBlackTimer = addBlackPeriod;
        }
        if (speedMultiplier > 0) {
            speedToggled = true;
        }
        // Arms the fade so that the first 0.25 s of level 300 are in the on phase.
        if (fadeInterval > 0) {
            fadeTimer = fadeInterval;
        }
        if (altMoveSpeed > 0) {
            altSpeedActive = true;
        }
        // Levels 261 and 346 use the doubled launch room for blackOnTap.
        balls = new ArrayList<SmallBallActor>((blackOnTap ? (spawnCount * 2 + ballCount) : (spawnCount + ballCount)));
        nearIndices = new ArrayList<Integer>(2);
        spawnCircle(ballCount);
        if (!ringMode) {
            activeIndices = new ArrayList<Integer>(1);
            spawnStack(spawnCount);
        } else {
            activeIndices = new ArrayList<Integer>(3);
            spawnRow();
        }
    }

    /**
     * Loads levels 301..350. Its defaults differ from the other loaders: speedDiv 1.5 and
     * ballCount 10, so cases that leave ballCount out get 10 circle balls.
     */
    private void loadLevels301To350() {
        float speedDiv = 1.5f;
        int ballCount = 10;
        int posDiv = 1;
        MainGame.speed = 0f;
        baseSpeed = speedPeriod = alternateSpeed = flipPeriod = timeLeft = blackPeriod = colorPeriod = speedMultiplier = 0f;
        ringBallCount = 0;
        ringInterval = 0f;
        moveSpeed = 0f;
        speedCycles = flipCycles = timed = blackPeriodic = blackToggled = colorPeriodic = colorToggled = false;
        flipOnTap = speedToggled = blackOnTap = ringMode = false;
        spawnCount = 0;
        switch (MainGame.level) {
            // No ballCount set, so the 10 default circle balls apply, with a fade of 0.35 s per
            // phase.
            case 301:
                spawnCount = 5;
                baseSpeed = 50f;
                speedDiv = 1f;
                fadeInterval = 0.35f;
                posDiv = 0;
                break;
            case 302:
                spawnCount = 10;
                baseSpeed = 30f;
                speedDiv = 1f;
                fadeInterval = 0.5f;
                posDiv = 1;
                break;
            case 303:
                spawnCount = 10;
                ballCount = 15;
                baseSpeed = 35f;
                speedDiv = 1f;
                fadeInterval = 0.1f;
                posDiv = 1;
                break;
            case 304:
                spawnCount = 15;
                ballCount = 5;
                baseSpeed = 50f;
                speedDiv = 1f;
                fadeInterval = 0.5f;
                posDiv = 1;
                break;
            case 305:
                spawnCount = 10;
                ballCount = 5;
                baseSpeed = 40f;
                speedDiv = 1f;
                fadeInterval = 0.5f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 306:
                spawnCount = 18;
                ballCount = 11;
                baseSpeed = 45f;
                speedDiv = 1f;
                blackPeriod = 1f;
                colorPeriod = 2f;
                flipPeriod = 5f;
                timeLeft = 12f;
                fadeInterval = 0.5f;
                posDiv = 0;
                break;
            case 307:
                spawnCount = 0;
                ballCount = 15;
                baseSpeed = 80f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 15;
                ringInterval = 2f;
                fadeInterval = 0.75f;
                posDiv = 1;
                break;
            case 308:
                spawnCount = 30;
                ballCount = 0;
                baseSpeed = 30f;
                speedDiv = 1f;
                speedMultiplier = 1.25f;
                fadeInterval = 0.5f;
                posDiv = 0;
                break;
            case 309:
                spawnCount = 22;
                ballCount = 5;
                baseSpeed = 25f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                fadeInterval = 0.4f;
                posDiv = 1;
                break;
            // First blink level: blinkOn is false for 0.5 s and then true for 0.5 s, repeating.
            case 310:
                game.platform.showToast("New! Can now stop completely!");
                spawnCount = 5;
                ballCount = 5;
                baseSpeed = 25f;
                speedDiv = 1f;
                blinkInterval = 0.5f;
                posDiv = 0;
                break;
            case 311:
                spawnCount = 5;
                ballCount = 15;
                baseSpeed = 25f;
                speedDiv = 1f;
                blinkInterval = 0.25f;
                posDiv = 1;
                break;
            case 312:
                spawnCount = 15;
                baseSpeed = 15f;
                speedDiv = 1f;
                blinkInterval = 0.35f;
                posDiv = 0;
                break;
            case 313:
                spawnCount = 10;
                baseSpeed = 30f;
                speedDiv = 1f;
                fadeInterval = 0.25f;
                blinkInterval = 0.35f;
                posDiv = 1;
                break;
            case 314:
                spawnCount = 10;
                baseSpeed = 50f;
                speedDiv = 1f;
                fadeInterval = 0.5f;
                blinkInterval = 0.25f;
                posDiv = 1;
                break;
            case 315:
                spawnCount = 0;
                ballCount = 15;
                baseSpeed = 80f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 15;
                ringInterval = 2f;
                posDiv = 1;
                break;
            case 316:
                spawnCount = 16;
                ballCount = 14;
                baseSpeed = 35f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 317:
                spawnCount = 20;
                ballCount = 12;
                baseSpeed = 35f;
                speedDiv = 1.5f;
                speedPeriod = 2f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 318:
                spawnCount = 10;
                ballCount = 15;
                baseSpeed = 25f;
                speedDiv = 1.5f;
                moveSpeed = 0.5f;
                speedPeriod = 2f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 319:
                spawnCount = 17;
                ballCount = 9;
                baseSpeed = 40f;
                speedDiv = 2f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.1f;
                speedPeriod = 2f;
                posDiv = 1;
                break;
            case 320:
                spawnCount = 10;
                ballCount = 12;
                baseSpeed = 40f;
                speedDiv = 2f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.1f;
                fadeInterval = 0.5f;
                blinkInterval = 0.25f;
                speedPeriod = 2f;
                posDiv = 1;
                break;
            case 321:
                spawnCount = 10;
                ballCount = 2;
                baseSpeed = 30f;
                speedDiv = 1f;
                blackOnTap = true;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 322:
                spawnCount = 14;
                ballCount = 16;
                baseSpeed = 40f;
                speedDiv = 3f;
                speedPeriod = 1.25f;
                posDiv = 1;
                break;
            case 323:
                spawnCount = 22;
                ballCount = 8;
                baseSpeed = 40f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 324:
                spawnCount = 14;
                ballCount = 13;
                baseSpeed = 45f;
                speedDiv = 1f;
                blackPeriod = 1f;
                colorPeriod = 1f;
                flipPeriod = 5f;
                timeLeft = 12f;
                fadeInterval = 0.5f;
                posDiv = 0;
                break;
            case 325:
                spawnCount = 7;
                ballCount = 13;
                baseSpeed = 50f;
                speedDiv = 1f;
                fadeInterval = 0.35f;
                posDiv = 0;
                break;
            // Slowest rotation in the tables: 1 × 2.5 = 2.5.
            case 326:
                spawnCount = 33;
                ballCount = 0;
                baseSpeed = 1f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 327:
                spawnCount = 10;
                ballCount = 20;
                baseSpeed = 2f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 328:
                spawnCount = 10;
                ballCount = 15;
                baseSpeed = 30f;
                speedDiv = 1f;
                blinkInterval = 0.5f;
                posDiv = 0;
                break;
            case 329:
                spawnCount = 33;
                ballCount = 0;
                baseSpeed = 5f;
                speedDiv = 1f;
                blinkInterval = 0.25f;
                posDiv = 0;
                break;
            case 330:
                spawnCount = 22;
                ballCount = 6;
                baseSpeed = 25f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                fadeInterval = 0.4f;
                posDiv = 0;
                break;
            case 331:
                spawnCount = 30;
                ballCount = 0;
                baseSpeed = 90f;
                speedDiv = 1f;
                blinkInterval = 0.35f;
                posDiv = 1;
                break;
            case 332:
                spawnCount = 25;
                ballCount = 2;
                baseSpeed = 90f;
                speedDiv = 1f;
                blinkInterval = 0.35f;
                flipOnTap = true;
                fadeInterval = 0.4f;
                posDiv = 1;
                break;
            case 333:
                spawnCount = 25;
                ballCount = 2;
                baseSpeed = 90f;
                speedDiv = 1f;
                blackPeriod = 1f;
                colorPeriod = 2f;
                blinkInterval = 0.35f;
                flipOnTap = true;
                fadeInterval = 0.4f;
                posDiv = 1;
                break;
            case 334:
                spawnCount = 28;
                ballCount = 0;
                baseSpeed = 90f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 335:
                spawnCount = 12;
                ballCount = 15;
                baseSpeed = 40f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 0;
                break;
            case 336:
                spawnCount = 15;
                ballCount = 12;
                baseSpeed = 50f;
                speedDiv = 1.5f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.25f;
                speedPeriod = 1.5f;
                flipPeriod = 3f;
                posDiv = 1;
                break;
            case 337:
                spawnCount = 25;
                ballCount = 0;
                baseSpeed = 5f;
                speedDiv = 1f;
                blinkInterval = 0.25f;
                posDiv = 0;
                break;
            case 338:
                spawnCount = 5;
                ballCount = 18;
                baseSpeed = 25f;
                speedDiv = 1f;
                fadeInterval = 0.25f;
                posDiv = 1;
                break;
            case 339:
                spawnCount = 6;
                ballCount = 5;
                baseSpeed = 30f;
                speedDiv = 1.5f;
                speedPeriod = 0.75f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 340:
                spawnCount = 6;
                ballCount = 0;
                baseSpeed = 20f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            // Default of 10 circle balls with 87.5 and about 58.33 swapping every 2 s.
            case 341:
                spawnCount = 20;
                baseSpeed = 35f;
                speedDiv = 1.5f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                speedPeriod = 2f;
                posDiv = 1;
                break;
            case 342:
                spawnCount = 17;
                ballCount = 12;
                baseSpeed = 30f;
                speedDiv = 1f;
                timeLeft = 12f;
                posDiv = 0;
                break;
            case 343:
                spawnCount = 10;
                ballCount = 12;
                baseSpeed = 45f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                posDiv = 1;
                break;
            case 344:
                spawnCount = 22;
                ballCount = 6;
                baseSpeed = 35f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                fadeInterval = 0.4f;
                posDiv = 0;
                break;
            // A multiplier below 1: the first tap scales 100 down to 15 after the flip, and the
            // next scales it back.
            case 345:
                spawnCount = 12;
                ballCount = 8;
                baseSpeed = 40f;
                speedDiv = 1f;
                speedMultiplier = 0.15f;
                flipOnTap = true;
                fadeInterval = 0.75f;
                posDiv = 1;
                break;
            case 346:
                spawnCount = 10;
                ballCount = 4;
                baseSpeed = 50f;
                speedDiv = 1f;
                blackOnTap = true;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 347:
                spawnCount = 22;
                ballCount = 5;
                baseSpeed = 35f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                fadeInterval = 0.4f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 348:
                spawnCount = 20;
                ballCount = 7;
                baseSpeed = 35f;
                speedDiv = 1.5f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                speedPeriod = 2f;
                posDiv = 1;
                break;
            case 349:
                spawnCount = 22;
                ballCount = 8;
                baseSpeed = 40f;
                speedDiv = 2f;
                speedPeriod = 1.25f;
                posDiv = 1;
                break;
            case 350:
                spawnCount = 5;
                ballCount = 5;
                baseSpeed = 40f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            // Replaces the loader's 1.5 and 10 defaults with 1 and 0.
            default:
                speedDiv = 1f;
                ballCount = 0;
                posDiv = 1;
                break;
        }
        // Scaling step for 301..350: level 331 gives 225.
        baseSpeed *= 2.5f;
        if (posDiv == 0) {
            baseSpeed = 0f - baseSpeed;
        }
        alternateSpeed = baseSpeed / speedDiv;
        MainGame.speed = baseSpeed;
        speedTimer = speedPeriod;
        if (speedPeriod > 0) {
            speedCycles = true;
        }
        if (flipPeriod > 0) {
            flipCycles = true;
            flipTimer = flipPeriod;
        }
        if (timeLeft > 0) {
            timed = true;
        }
        if (blackPeriod > 0) {
            blackPeriod /= 2f;
            blackPeriodic = true;
            blackToggled = false;
            blackTimer = blackPeriod;
        }
        if (colorPeriod > 0) {
            colorPeriod /= 2f;
            colorPeriodic = true;
            colorToggled = false;
            colorTimer = colorPeriod;
        }
        if (addBlackPeriod > 0) {
            addBlackTimer = addBlackPeriod;
        }
        if (speedMultiplier > 0) {
            speedToggled = true;
        }
        // Arms the fade before the first frame.
        if (fadeInterval > 0) {
            fadeTimer = fadeInterval;
        }
        // Arms the blink before the first frame; level 310 starts in the false phase.
        if (blinkInterval > 0) {
            blinkTimer = blinkInterval;
        }
        if (altMoveSpeed > 0) {
            altSpeedActive = true;
        }
        // Ring levels 307 and 315 start with room for their 15 circle balls.
        balls = new ArrayList<SmallBallActor>((blackOnTap ? (spawnCount * 2 + ballCount) : (spawnCount + ballCount)));
        nearIndices = new ArrayList<Integer>(2);
        spawnCircle(ballCount);
        if (!ringMode) {
            activeIndices = new ArrayList<Integer>(1);
            spawnStack(spawnCount);
        } else {
            activeIndices = new ArrayList<Integer>(3);
            spawnRow();
        }
    }

    /**
     * Loads levels 351..400. ballCount defaults to 10, so cases that leave it out (356, 360, 362,
     * 371, 377, 389, 395 and 396) get 10 circle balls.
     */
    private void loadLevels351To400() {
        float speedDiv = 1f;
        int ballCount = 10;
        int posDiv = 1;
        MainGame.speed = 0f;
        baseSpeed = speedPeriod = alternateSpeed = flipPeriod = timeLeft = blackPeriod = colorPeriod = speedMultiplier = 0f;
        ringBallCount = 0;
        ringInterval = 0f;
        moveSpeed = 0f;
        speedCycles = flipCycles = timed = blackPeriodic = blackToggled = colorPeriodic = colorToggled = false;
        flipOnTap = speedToggled = blackOnTap = ringMode = false;
        spawnCount = 0;
        switch (MainGame.level) {
            case 351:
                spawnCount = 20;
                ballCount = 7;
                baseSpeed = 35f;
                speedDiv = 1.5f;
                speedPeriod = 2f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 352:
                spawnCount = 22;
                ballCount = 6;
                baseSpeed = 35f;
                speedDiv = 1f;
                fadeInterval = 0.4f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 0;
                break;
            case 353:
                spawnCount = 17;
                ballCount = 12;
                baseSpeed = 30f;
                speedDiv = 1f;
                timeLeft = 12f;
                posDiv = 0;
                break;
            case 354:
                spawnCount = 15;
                ballCount = 12;
                baseSpeed = 50f;
                speedDiv = 1.5f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.25f;
                speedPeriod = 1.5f;
                flipPeriod = 3f;
                posDiv = 1;
                break;
            case 355:
                spawnCount = 15;
                ballCount = 14;
                baseSpeed = 30f;
                speedDiv = 1.5f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.25f;
                speedPeriod = 1.5f;
                flipPeriod = 3f;
                posDiv = 1;
                break;
            case 356:
                spawnCount = 15;
                baseSpeed = 30f;
                speedDiv = 1.25f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.25f;
                speedPeriod = 1.25f;
                flipPeriod = 3f;
                posDiv = 0;
                break;
            case 357:
                spawnCount = 25;
                ballCount = 0;
                baseSpeed = 10f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 358:
                spawnCount = 0;
                ballCount = 8;
                baseSpeed = 35f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 12;
                ringInterval = 1f;
                posDiv = 1;
                break;
            case 359:
                spawnCount = 7;
                ballCount = 5;
                baseSpeed = 125f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            // 250 and 25 (a divisor of 10), swapping every 1.25 s, with the default 10 circle
            // balls.
            case 360:
                spawnCount = 5;
                baseSpeed = 100f;
                speedDiv = 10f;
                speedPeriod = 1.25f;
                posDiv = 1;
                break;
            case 361:
                spawnCount = 0;
                ballCount = 12;
                baseSpeed = 80f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 15;
                ringInterval = 2f;
                posDiv = 1;
                break;
            // A ring level with the default 10 circle balls and a row of 5 released 1.5 s apart.
            case 362:
                spawnCount = 0;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 5;
                ringInterval = 1.5f;
                posDiv = 1;
                break;
            case 363:
                spawnCount = 14;
                ballCount = 13;
                baseSpeed = 45f;
                speedDiv = 1f;
                blackPeriod = 1f;
                colorPeriod = 2f;
                flipPeriod = 5f;
                timeLeft = 12f;
                fadeInterval = 0.5f;
                posDiv = 0;
                break;
            case 364:
                spawnCount = 15;
                ballCount = 12;
                baseSpeed = 50f;
                speedDiv = 1.5f;
                moveSpeed = 0.1f;
                altMoveSpeed = 0.25f;
                speedPeriod = 1.5f;
                flipPeriod = 3f;
                posDiv = 1;
                break;
            case 365:
                spawnCount = 35;
                ballCount = 0;
                baseSpeed = 10f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 366:
                spawnCount = 10;
                ballCount = 13;
                baseSpeed = 25f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                posDiv = 0;
                break;
            case 367:
                spawnCount = 25;
                ballCount = 0;
                baseSpeed = 25f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 368:
                spawnCount = 20;
                ballCount = 7;
                baseSpeed = 30f;
                speedDiv = 2f;
                speedPeriod = 2f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 369:
                spawnCount = 24;
                ballCount = 2;
                baseSpeed = 45f;
                speedDiv = 1f;
                speedMultiplier = 1.5f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 370:
                spawnCount = 10;
                ballCount = 5;
                baseSpeed = 70f;
                speedDiv = 2f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 371:
                spawnCount = 7;
                baseSpeed = 80f;
                speedDiv = 1f;
                timeLeft = 8f;
                posDiv = 1;
                break;
            case 372:
                spawnCount = 7;
                ballCount = 12;
                baseSpeed = 45f;
                speedDiv = 1f;
                timeLeft = 8f;
                posDiv = 0;
                break;
            // 110 × 2.5 = 275, just under the 300 set on a win.
            case 373:
                spawnCount = 15;
                ballCount = 3;
                baseSpeed = 110f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 374:
                spawnCount = 9;
                ballCount = 8;
                baseSpeed = 90f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 375:
                spawnCount = 20;
                ballCount = 2;
                baseSpeed = 50f;
                speedDiv = 8f;
                speedPeriod = 0.25f;
                posDiv = 1;
                break;
            case 376:
                spawnCount = 10;
                ballCount = 14;
                baseSpeed = 20f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 377:
                spawnCount = 7;
                baseSpeed = 40f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 378:
                spawnCount = 10;
                ballCount = 9;
                baseSpeed = 45f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 379:
                spawnCount = 11;
                ballCount = 8;
                baseSpeed = 30f;
                speedDiv = 1f;
                flipOnTap = true;
                posDiv = 1;
                break;
            case 380:
                spawnCount = 11;
                ballCount = 9;
                baseSpeed = 20f;
                speedDiv = 1.1f;
                fadeInterval = 0.5f;
                speedPeriod = 1.1f;
                posDiv = 0;
                break;
            case 381:
                spawnCount = 17;
                ballCount = 7;
                baseSpeed = 20f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 382:
                spawnCount = 12;
                ballCount = 8;
                baseSpeed = 45f;
                speedDiv = 1f;
                flipOnTap = true;
                fadeInterval = 0.5f;
                posDiv = 0;
                break;
            case 383:
                spawnCount = 0;
                ballCount = 9;
                baseSpeed = 40f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 12;
                ringInterval = 1f;
                posDiv = 0;
                break;
            case 384:
                spawnCount = 12;
                ballCount = 8;
                baseSpeed = 55f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            // 10 with a flip only every 45 s.
            case 385:
                spawnCount = 15;
                ballCount = 15;
                baseSpeed = 4f;
                speedDiv = 1f;
                flipPeriod = 45f;
                posDiv = 1;
                break;
            case 386:
                spawnCount = 0;
                ballCount = 2;
                baseSpeed = 75f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 25;
                ringInterval = 2f;
                posDiv = 1;
                break;
            case 387:
                spawnCount = 0;
                ballCount = 0;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 25;
                ringInterval = 1.5f;
                posDiv = 0;
                break;
            case 388:
                spawnCount = 0;
                ballCount = 5;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 15;
                ringInterval = 3f;
                posDiv = 1;
                break;
            case 389:
                spawnCount = 0;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 10;
                ringInterval = 2f;
                posDiv = 0;
                break;
            case 390:
                spawnCount = 0;
                ballCount = 15;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 10;
                ringInterval = 5f;
                posDiv = 1;
                break;
            case 391:
                spawnCount = 8;
                ballCount = 12;
                baseSpeed = 25f;
                speedDiv = 1.5f;
                speedPeriod = 1.5f;
                flipPeriod = 8f;
                posDiv = 1;
                break;
            case 392:
                spawnCount = 8;
                ballCount = 13;
                baseSpeed = 35f;
                speedDiv = 3f;
                speedPeriod = 1.5f;
                flipPeriod = 8f;
                posDiv = 1;
                break;
            case 393:
                spawnCount = 22;
                ballCount = 5;
                baseSpeed = 35f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 394:
                spawnCount = 0;
                ballCount = 6;
                baseSpeed = 50f;
                speedDiv = 1f;
                ringMode = true;
                ringBallCount = 22;
                ringInterval = 5f;
                posDiv = 0;
                break;
            case 395:
                spawnCount = 15;
                baseSpeed = 40f;
                speedDiv = 3f;
                speedPeriod = 0.5f;
                flipPeriod = 8f;
                posDiv = 1;
                break;
            case 396:
                spawnCount = 14;
                baseSpeed = 30f;
                speedDiv = 1f;
                posDiv = 0;
                break;
            case 397:
                spawnCount = 1;
                ballCount = 19;
                baseSpeed = 80f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            case 398:
                spawnCount = 4;
                ballCount = 19;
                baseSpeed = 25f;
                speedDiv = 1f;
                posDiv = 1;
                break;
            // A ring level with 19 circle balls and 11 row balls released 3 s apart, rotating at
            // −75.
            case 399:
                spawnCount = 0;
                ballCount = 19;
                baseSpeed = 30f;
                speedDiv = 1f;
                ringMode = true;
                ringInterval = 3f;
                ringBallCount = 11;
                posDiv = 0;
                break;
            // 25 and 12.5 swapping every 2 s, with 18 launches and 18 circle balls.
            case 400:
                spawnCount = 18;
                ballCount = 18;
                baseSpeed = 10f;
                speedDiv = 2f;
                speedPeriod = 2f;
                posDiv = 1;
                break;
            // Sets ballCount 0 and posDiv 1, leaving speedDiv at 1.
            default:
                ballCount = 0;
                posDiv = 1;
                break;
        }
        // Scaling step for 351..400: level 359 gives 312.5.
        baseSpeed *= 2.5f;
        if (posDiv == 0) {
            baseSpeed = 0f - baseSpeed;
        }
        alternateSpeed = baseSpeed / speedDiv;
        MainGame.speed = baseSpeed;
        speedTimer = speedPeriod;
        if (speedPeriod > 0) {
            speedCycles = true;
        }
        if (flipPeriod > 0) {
            flipCycles = true;
            flipTimer = flipPeriod;
        }
        if (timeLeft > 0) {
            timed = true;
        }
        if (blackPeriod > 0) {
            blackPeriod /= 2f;
            blackPeriodic = true;
            blackToggled = false;
            blackTimer = blackPeriod;
        }
        if (colorPeriod > 0) {
            colorPeriod /= 2f;
            colorPeriodic = true;
            colorToggled = false;
            colorTimer = colorPeriod;
        }
        if (addBlackPeriod > 0) {
            addBlackTimer = addBlackPeriod;
        }
        if (speedMultiplier > 0) {
            speedToggled = true;
        }
        if (fadeInterval > 0) {
            fadeTimer = fadeInterval;
        }
        // Arms the blink for levels in this band that set blinkInterval.
        if (blinkInterval > 0) {
            blinkTimer = blinkInterval;
        }
        // Levels 354, 355, 356 and 364 start on their 0.25 alternate launch speed.
        if (altMoveSpeed > 0) {
            altSpeedActive = true;
        }
        // Starting room for balls, as in the other loaders.
        balls = new ArrayList<SmallBallActor>((blackOnTap ? (spawnCount * 2 + ballCount) : (spawnCount + ballCount)));
        nearIndices = new ArrayList<Integer>(2);
        spawnCircle(ballCount);
        if (!ringMode) {
            activeIndices = new ArrayList<Integer>(1);
            spawnStack(spawnCount);
        } else {
            activeIndices = new ArrayList<Integer>(3);
            spawnRow();
        }
    }

}
