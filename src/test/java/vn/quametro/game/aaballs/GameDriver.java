package vn.quametro.game.aaballs;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.GL20;
import unnamed.MainGame;
import unnamed.ax;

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
        touch(fx, fy);
        run(1000);
    }

    /** A tap with no time after it. */
    void touch(float fx, float fy) {
        final View view = view();
        final float x = fx * view.getWidth(), y = fy * view.getHeight();
        final long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps at a point of the world (y up) of the screens that use the global world size. */
    void tapWorld(float x, float y) {
        tap(x / MainGame.screenWidth, 1f - y / MainGame.screenHeight);
    }

    /** Runs frames until the condition holds, letting worker threads post to the main looper. */
    void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            run(16);
        }
    }

    /** The colour (0xRRGGBB) of the frame at fractions of the view, from the top left. */
    int pixel(float fx, float fy) {
        final int x = (int) (fx * view().getWidth()), y = (int) ((1f - fy) * view().getHeight());
        final ByteBuffer rgba = ByteBuffer.allocateDirect(4);
        ax.g.glReadPixels(x, y, 1, 1, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, rgba);
        return (rgba.get(0) & 255) << 16 | (rgba.get(1) & 255) << 8 | rgba.get(2) & 255;
    }

    void back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        run(1000);
    }

    /** The game's preferences, as stored before a launch or after it. */
    static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("aaballs", Context.MODE_PRIVATE);
    }

    /** Makes the billing service present, as a device with the store has it. */
    static void registerBilling() {
        final Intent service = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        final ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "Billing";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(service, info);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service,
                new ComponentName("com.android.vending", "Billing"), new Binder());
    }

    /** The screen shown. */
    String screen() {
        return activity.game.getScreen().getClass().getSimpleName();
    }
}
