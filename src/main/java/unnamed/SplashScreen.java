/*
 * Shows a logo over a background, then hands off to MainMenuScreen through a chain on its stage.
 * Its first a(int, int) call also fits the static MainGame design size to the device's aspect
 * ratio and derives centerX and bigBallX from the result. MainMenuScreen reads those same static
 * sizes when it lays itself out.
 */
package unnamed;

import com.badlogic.gdx.utils.viewport.StretchViewport;

public final class SplashScreen implements bf {

    gw stage;

    MainGame game;

    public SplashScreen(final MainGame game) {
        this.game = game;
    }

    @Override
    public final void a() {

    }

    @Override
    public final void a(final float delta) {
        ax.g.glClearColor(0.8711f, 0.8711f, 0.8711f, 1f);
        // GL_COLOR_BUFFER_BIT
        ax.g.glClear(16384);
        stage.a(delta);
        stage.a();
    }

    @Override
    public final void a(final int w, final int h) {
        if (stage == null) {
            // Only one dimension grows. For a 1080x1920 device and a 480x800 design size, aspect
            // 0.5625 < 0.6, so screenHeight becomes (int)(480 / 0.5625) = 853 and the width stays
            // 480.
            final float aspect = (float)w / h;
            final float desiredAspect = (float)MainGame.screenWidth / MainGame.screenHeight;

            if (aspect < desiredAspect) MainGame.screenHeight = (int)(MainGame.screenWidth / aspect);
            else MainGame.screenWidth = (int)(aspect * MainGame.screenHeight);

            // Both values follow the adjusted width: centerX is half of it, and bigBallX sits 50
            // to its left.
            MainGame.centerX = (int)(MainGame.screenWidth * 0.5f);
            MainGame.bigBallX = MainGame.centerX - 50;

            stage = new gw(new StretchViewport(MainGame.screenWidth, MainGame.screenHeight));
            // The move to MainMenuScreen sits in the last step of the chain, after gy.a(0.99f,
            // 2f), and passes this stage to changeScreen.
            stage.a(gy.a(gy.a(0.99f, 2f), new gp(){
                @Override
                public final boolean a(float delta) {
                    game.changeScreen(stage, new MainMenuScreen(game));
                    return true;
                }
            }));

            final hg background = new hg(game.assets.a("background"));
            background.b(MainGame.screenWidth, MainGame.screenHeight);
            background.a(0, 0);
            stage.a(background);

            final hg logo = new hg(game.assets.a("logo"));
            logo.b(333f, 186f);
            // The logo is centred on the x axis. Its y is 70% of the space left once i() is taken
            // from screenHeight.
            logo.a((MainGame.screenWidth - logo.h()) * 0.5f, (MainGame.screenHeight - logo.i()) * 0.7f);
            stage.a(logo);
        }
    }

    @Override
    public final void b() {}

    @Override
    public final void c() {
        if (stage != null) {
            stage.b();
            stage = null;
        }
        // Requests a garbage collection after the stage has been released.
        Runtime.getRuntime().gc();
    }
}
