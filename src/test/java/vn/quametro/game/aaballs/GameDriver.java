package vn.quametro.game.aaballs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.MainGame;

/** Starts the launcher under Robolectric and plays it as a person would: time, taps, back key. */
class GameDriver {

    final ActivityController<CircleGameAndroidLauncher> controller;
    final CircleGameAndroidLauncher activity;

    GameDriver() {
        controller = Robolectric.buildActivity(CircleGameAndroidLauncher.class).setup();
        activity = controller.get();
    }

    /** Lets the frame loop run for that long. */
    void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The game's view, the first child of the ad holder. */
    View view() {
        return ((ViewGroup) activity.findViewById(R.id.adholder)).getChildAt(0);
    }

    /** Taps at fractions of the view, from the top left, then lets a second pass. */
    void tap(float fx, float fy) {
        final View view = view();
        final float x = fx * view.getWidth(), y = fy * view.getHeight();
        final long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        run(1000);
    }

    /** Taps at a point of the world (y up) of the screens that use the global world size. */
    void tapWorld(float x, float y) {
        tap(x / MainGame.screenWidth, 1f - y / MainGame.screenHeight);
    }

    void back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        run(1000);
    }

    /** The screen shown. */
    Object screen() {
        return activity.game.getScreen();
    }
}
