/*
 * Runs the game listener on a plain View, unlike libGDX, which renders on a GLSurfaceView's own
 * thread. Here create, resize, every render and all input run on the main looper, with one frame
 * each 16 ms while the activity is resumed, so Robolectric's clock drives the game.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import unnamed.ApplicationListener;
import unnamed.Audio;
import unnamed.AndroidPreferences;
import unnamed.Application;
import unnamed.Files;
import unnamed.GL20;
import unnamed.Graphics;
import unnamed.Input;
import unnamed.InputProcessor;
import unnamed.Preferences;
import unnamed.ax;
import unnamed.cf;

/**
 * Stand-in for libGDX's AndroidApplication: an Activity whose game view runs the listener. The view
 * calls create() when it first gets a size and resize() on every size; a frame loop on the main
 * looper (~16 ms) renders while the activity is resumed; touches and keys go to the input processor.
 */
public class AndroidApplication extends Activity implements Application {

    private ApplicationListener listener;
    private GameView view;
    private boolean created, resumed;

    public View initializeForView(final ApplicationListener listener, final cf config) {
        this.listener = listener;
        view = new GameView(this);
        view.setKeepScreenOn(config.k);
        ax.a = this;
        ax.b = new Graphics(view);
        ax.c = new Audio();
        ax.d = new Input();
        ax.e = new Files(this);
        ax.g = new GL20();
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (created) listener.resume();
        if (view != null) view.startLoop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        if (created) listener.pause();
        if (view != null) view.stopLoop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (view != null) view.stopLoop();
        if (created) listener.dispose();
    }

    /** The back key and others go to the input processor first. */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        final InputProcessor processor = ax.d == null ? null : ax.d.getInputProcessor();
        if (processor != null && processor.keyDown(keyCode)) return true;
        return super.onKeyDown(keyCode, event);
    }

    /** exit */
    @Override
    public void d() {
        finish();
    }

    @Override
    public Preferences getPreferences(final String name) {
        return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** The game view: its size starts the game, touches go to the input processor, it runs the frame loop. */
    private class GameView extends View implements Runnable {

        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean looping;
        private long lastFrame;

        GameView(final Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            if (w <= 0 || h <= 0) return;
            if (!created) {
                created = true;
                listener.create();
            }
            listener.resize(w, h);
            startLoop();
        }

        void startLoop() {
            if (looping || !resumed || !created || getWidth() <= 0 || getHeight() <= 0) return;
            looping = true;
            lastFrame = SystemClock.uptimeMillis();
            handler.postDelayed(this, 16);
        }

        void stopLoop() {
            looping = false;
            handler.removeCallbacks(this);
        }

        /** One frame: the delta since the last one, then render. */
        @Override
        public void run() {
            if (!looping) return;
            final long now = SystemClock.uptimeMillis();
            ax.b.deltaTime = (now - lastFrame) / 1000f;
            lastFrame = now;
            listener.render();
            if (looping) handler.postDelayed(this, 16);
        }

        @Override
        public boolean onTouchEvent(final MotionEvent event) {
            final InputProcessor processor = ax.d.getInputProcessor();
            if (processor == null) return true;
            final int index = event.getActionIndex();
            final int x = (int) event.getX(index), y = (int) event.getY(index), pointer = event.getPointerId(index);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    processor.touchDown(x, y, pointer, 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    processor.touchUp(x, y, pointer, 0);
                    break;
                // Moves are ignored, so touchDragged is never called, unlike libGDX. Touches reach
                // the processor at once rather than being queued for the next frame.
                default:
                    break;
            }
            return true;
        }
    }
}
