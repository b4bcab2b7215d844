/*
 * Builds and runs the main menu. The first call to a(int, int) fills the stage with a background,
 * a logo and a set of buttons, all placed as fractions of MainGame.screenWidth and screenHeight.
 * Each frame clears the screen with glClear, passes delta to the stage, then writes a centred
 * "LEVEL n" label with this screen's own font. Every button runs the same chain of 1.3, then 1,
 * then an action: opening a platform page, moving to LevelScreen, or flipping and saving the sound
 * or music setting. The show method reads and sets the static MainGame.menuStarted flag to choose
 * its banner and interstitial calls. c() releases the font, stage and batch.
 */
package unnamed;

import com.badlogic.gdx.utils.viewport.StretchViewport;

public final class MainMenuScreen implements bf {

    /**
     * Left package-private because the anonymous button handlers below reach the platform, assets
     * and preferences through it.
     */
    MainGame game;

    gw stage;

    /**
     * Created in the first a(int, int), handed to the stage there, and also used by a(float) to
     * write the level label; c() releases it.
     */
    private ec  batch;

    private du font;

    private du.c layout;

    /**
     * Per instance, so a new MainMenuScreen fires onScreenShown again on its first frame.
     */
    private boolean shown;

    public MainMenuScreen(final MainGame game) {
        this.game = game;
        // The font is loaded at construction, so it exists before the stage that a(int, int)
        // builds.
        font = new du(ax.e.b("fonts/menu.fnt"));
        // The label width is measured here and again by each draw, which centers the current level.
        layout = font.a("LEVEL " + MainGame.level);
    }

    @Override
    public final void a() {
        ax.d.a(stage);
        AudioManager.playMusic();
        // MainGame.menuStarted is static and set only on the first showing, so the "first shown"
        // hooks run once per process and every later showing takes the other branch.
        if (MainGame.menuStarted) { game.platform.hideBanner(); game.platform.showInterstitial(); }
        else { game.platform.showBanner(); game.platform.hideInterstitial(); MainGame.menuStarted = true; }
    }

    @Override
    public final void a(final float delta) {
        ax.g.glClearColor(0.8711f, 0.8711f, 0.8711f, 1f);
        // GL_COLOR_BUFFER_BIT
        ax.g.glClear(16384);
        stage.a(delta);
        font.a(batch.d());
        stage.a();
        batch.a();
        layout = font.a("LEVEL " + MainGame.level);
        // The label is centred on the x axis: for a screenWidth of 480 and a measured width of
        // 120, x = 240 - 60 = 180. Its y is 47% of screenHeight.
        font.a(batch, "LEVEL " + MainGame.level, MainGame.screenWidth * 0.5f - layout.a * 0.5f, MainGame.screenHeight * 0.47f);
        batch.c();
        // The flag is set before the call, so onScreenShown runs once per instance, after the
        // first frame has written the label.
        if (!shown) { shown = true; game.onScreenShown();}
    }

    @Override
    public final void a(final int w, final int h) {
        // The stage and all its buttons are built only on the first call. Later calls only reach
        // the final ax.d.a(stage). Positions come from MainGame.screenWidth and screenHeight, not
        // from w and h.
        if (stage == null) {
            batch = new ec();
            stage = new gw(new StretchViewport(MainGame.screenWidth, MainGame.screenHeight), batch);
            stage.a(new gv(){
                @Override
                public final boolean c(final int keycode) {
                    // back key
                    if (keycode == 4) ax.a.d();
                    // Returns true for every keycode, not only the one matched above.
                    return true;
                }
            });
            ax.d.a(stage);
            final float width = MainGame.screenWidth;
            final float height = MainGame.screenHeight;
            final hg background = new hg(game.assets.a("background"));
            background.b(width, height);
            background.a(0, 0);
            stage.a(background);

            final hg moreGames = new hg(game.assets.a("more_games"));
            moreGames.b(141f, 32f);
            // Centred on the x axis at 94% of height. The c(...) call below receives half of h()
            // and i(), as it does for every button here.
            moreGames.a(width/2f - moreGames.h()/2f, 0.94f * height);
            moreGames.c(moreGames.h() / 2, moreGames.i() / 2);
            moreGames.a(new hn(){
                @Override
                public final void a() {
                    AudioManager.playClick();
                    // Each button calls b() and then a chain whose last step is the action. The
                    // action therefore comes after the 1.3 and 1 steps, not at the moment of the
                    // press.
                    moreGames.b();
                    moreGames.a(gy.a(gy.a(1.3f, 1.3f, 0.1f, null), gy.a(1f, 1f, 0.1f, null), new gp() {
                        @Override
                        public final boolean a(float delta) {
                            game.platform.openMoreGames();
                            return true;
                        }
                    }));
                }
            });
            stage.a(moreGames);

            final hg logo = new hg(game.assets.a("logo_game"));
            logo.b(402f, 209f);
            logo.a(width / 2f - logo.h() / 2f, 0.66f * height);
            stage.a(logo);

            final hg play = new hg(game.assets.a("play"));
            play.b(151f, 150f);
            play.a(width * 0.5f - play.h() * 0.5f, 0.48f * height);
            play.c(play.h() * 0.5f, play.i() * 0.5f);
            play.a(new hn() {
                @Override
                public final void a() {
                    AudioManager.playClick();
                    play.b();
                    play.a(gy.a(gy.a(1.3f, 1.3f, 0.1f, null), gy.a(1f, 1f, 0.1f, null), new gp() {
                        @Override
                        public final boolean a(float delta) {
                            // Passes this screen's stage along with the new LevelScreen, as
                            // SplashScreen does when it moves on to this menu.
                            game.changeScreen(stage, new LevelScreen(game));
                            return true;
                        } }));
                }
            });
            stage.a(play);

            final hg chooseLevel = new hg(game.assets.a("choose_level"));
            chooseLevel.b(229f, 51f);
            chooseLevel.a(width * 0.5f - chooseLevel.h() * 0.5f, 0.34f * height);
            chooseLevel.c(chooseLevel.h() * 0.5f, chooseLevel.i() * 0.5f);
            chooseLevel.a(new hn() {
                @Override
                public final void a() {
                    AudioManager.playClick();
                    chooseLevel.b();
                    chooseLevel.a(gy.a(gy.a(1.3f, 1.3f, 0.1f, null), gy.a(1f, 1f, 0.1f, null), new gp() {
                        @Override
                        public final boolean a(float delta) {
                            game.platform.showReplayLevelDialog(); return true;
                        }
                    }));
                }
            });
            stage.a(chooseLevel);

            // The image is kept in its own final variable so that the toggle handler can swap its
            // asset later. The same object stays wrapped by soundToggle.
            final ef sound = new ef(MainGame.soundOn ? game.assets.a("sound_on") : game.assets.a("sound_off"));
            final hg soundToggle = new hg(sound);
            soundToggle.b(71f, 70f);
            // Sound sits 8 right of width/2 and music ends 8 left of it; leaderboard and rate sit 16
            // beyond those, so the row keeps a 16 gap throughout.
            soundToggle.a(width * 0.5f + 8, 0.23f * height);
            soundToggle.c(soundToggle.h() * 0.5f, soundToggle.i() * 0.5f);
            soundToggle.a(new hn() {
                @Override
                public final void a() {
                    // No click sound up front here, unlike the other buttons; the click below
                    // plays only when sound has just been turned on.
                    soundToggle.b();
                    soundToggle.a(gy.a(gy.a(1.3f, 1.3f, 0.1f, null), gy.a(1f, 1f, 0.1f, null), new gp() {
                        @Override
                        public final boolean a(float delta) {
                            // Order inside the action: flip the static flag, click only if sound
                            // is now on, swap the image to match, then write the "sound" key and
                            // call preferences.a() so the change persists.
                            MainGame.soundOn = !MainGame.soundOn;
                            if (MainGame.soundOn) AudioManager.playClick();
                            sound.a(MainGame.soundOn ? game.assets.a("sound_on") : game.assets.a("sound_off"));
                            game.preferences.a("sound", MainGame.soundOn);
                            game.preferences.a();
                            return true;
                        } }));
                }
            });
            stage.a(soundToggle);

            final hg leaderboard = new hg(game.assets.a("leaderboard"));
            leaderboard.b(71f, 70f);
            // Placed right of the sound toggle at its f() + h() + 16, and it shares the sound
            // toggle's g().
            leaderboard.a(soundToggle.f() + soundToggle.h() + 16, soundToggle.g());
            leaderboard.c(leaderboard.h() * 0.5f, leaderboard.i() * 0.5f);
            leaderboard.a(new hn() {
                @Override
                public final void a() {
                    AudioManager.playClick();
                    leaderboard.b();
                    leaderboard.a(gy.a(gy.a(1.3f, 1.3f, 0.1f, null), gy.a(1f, 1f, 0.1f, null), new gp() {
                        @Override
                        public final boolean a(float delta) {
                            game.platform.showLeaderboard();
                            return true;
                        } }));
                }
            });
            stage.a(leaderboard);

            final ef music = new ef(MainGame.musicOn ? game.assets.a("music_on") : game.assets.a("music_off"));
            final hg musicToggle = new hg(music);
            musicToggle.b(71f, 70f);
            // Mirrors the sound toggle across the centre. For a width of 480 and an h() of 71, x =
            // 240 - 71 - 8 = 161.
            musicToggle.a(width * 0.5f - musicToggle.h() - 8, soundToggle.g());
            musicToggle.c(musicToggle.h() * 0.5f, musicToggle.i() * 0.5f);
            musicToggle.a(new hn() {
                @Override
                public final void a() {
                    AudioManager.playClick();
                    musicToggle.b();
                    musicToggle.a(gy.a(gy.a(1.3f, 1.3f, 0.1f, null), gy.a(1f, 1f, 0.1f, null), new gp() {
                        @Override
                        public final boolean a(float delta) {
                            MainGame.musicOn = !MainGame.musicOn;
                            // Besides playMusic in the show method, this is the only place in the
                            // file that starts or stops the music, and it follows the new value of
                            // the flag.
                            if (MainGame.musicOn) AudioManager.playMusic(); else AudioManager.stopMusic();
                            music.a(MainGame.musicOn ? game.assets.a("music_on") : game.assets.a("music_off"));
                            // Saved under "music" and then written with preferences.a(), in the
                            // same pattern as the sound toggle.
                            game.preferences.a("music", MainGame.musicOn);
                            game.preferences.a();
                            return true;
                        } }));
                }
            });
            stage.a(musicToggle);

            final hg rate = new hg(game.assets.a("rate"));
            rate.b(71f, 70f);
            // Placed left of the music toggle at its f() - h() - 16, so rate and leaderboard sit
            // as mirror images around the centre.
            rate.a(musicToggle.f() - rate.h() - 16, soundToggle.g());
            rate.c(rate.h() * 0.5f, rate.i() * 0.5f);
            rate.a(new hn() {
                @Override
                public final void a() {
                    AudioManager.playClick();
                    rate.b();
                    rate.a(gy.a(gy.a(1.3f, 1.3f, 0.1f, null), gy.a(1f, 1f, 0.1f, null), new gp() {
                        @Override
                        public final boolean a(float delta) {
                            game.platform.rateApp(); return true;
                        } }));
                }
            });
            stage.a(rate);

            final hg copyright = new hg(game.assets.a("copyright"));
            copyright.b(150f, 16f);
            // Centred at 17% of height with no handler, so it is never pressed.
            copyright.a(width * 0.5f - copyright.h() * 0.5f, height * 0.17f);
            copyright.c(copyright.h() * 0.5f, copyright.i() * 0.5f);
            stage.a(copyright);
        }
        // Runs on every call, including the first, right after the stage is built.
        ax.d.a(stage);
    }

    @Override
    public final void b() {
        // Makes the same ax.d.a(stage) call as show and resize.
        ax.d.a(stage);
    }

    @Override
    public final void c() {

        // Each resource is released and then nulled, so a second c() call skips them all.
        if (font != null) {
            font.b();
            font = null;
        }
        if (stage != null) {
            stage.b();
            stage = null;
        }
        if (batch != null) {
            batch.b();
            batch = null;
        }
    }
}
