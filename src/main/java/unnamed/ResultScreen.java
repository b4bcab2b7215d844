/*
 * Shows the end-of-level result: the constructor advances and saves the level after a win, the
 * resize callback builds the stage of buttons, and render draws that stage plus a centred "LEVEL
 * n" label. Render uses stage and batch, which only the resize callback creates, so resize must
 * run before the first render. Each button plays a click, scales up and back, and only then runs
 * its action through a trailing action. Sharing spans two steps: the share action sets
 * sharePending, and the next render saves the screenshot after the frame is drawn.
 */
package unnamed;

import com.badlogic.gdx.utils.viewport.StretchViewport;

/** Результаты игры. */
public final class ResultScreen implements bf {
	/** Шрифт. */
	private du font;
	/** Batch для отрисовки сцены и надписи уровня. */
    private ec batch;
	/** Сцена. */
	gw        stage;
	/** Первый кадр экрана уже отрисован. */
	private boolean shown;
	/** Отложенное действие кнопки share, выполняется после отрисовки кадра. */
	boolean sharePending;
	/** Уровень до переключения на следующий. */
	private int shownLevel;
	/** Задержка перед показом номера нового уровня. */
	private float timer;
	/** Игра. */
	MainGame game;

	public ResultScreen(MainGame game) {
		this.game = game;
		this.font = new du(ax.e.b("fonts/menu.fnt"));
		// при победе переключаем на следующий уровень, если не достигли последнего
		shownLevel = MainGame.level;
		// shownLevel keeps the pre-increment value so render can show the old number first;
		// winning level 7 shows "LEVEL 7" for 0.3 s, then "LEVEL 8". At level 400 a win leaves the
		// level unchanged.
		if (MainGame.won && MainGame.level < 400) {
			MainGame.level++;
		}
		// запоминаем текущий уровень в настройках
		game.preferences.a("current_lv", MainGame.level);
		// если дошли до нового уровня, запоминаем
		if (MainGame.won) {
			// openedLevel only ever grows, so winning a replayed earlier level never lowers it.
			if (MainGame.openedLevel < MainGame.level) {
				MainGame.openedLevel = MainGame.level;
				game.preferences.a("opened_lv", MainGame.openedLevel);
			}
		}
		game.preferences.a();
		// The submitted score is the level after any increment, so a win on level 7 submits 8.
		game.platform.submitScore(MainGame.level);
		// увеличиваем счётчик показов экрана результатов
		MainGame.resultCount++;
	}

	@Override
	public final void a() {
		// resultCount is incremented in the constructor, so the count checked here already
		// includes this screen; the 5th, 10th, 15th... result screens take the interstitial
		// branch.
		ax.d.a(this.stage);
		// каждый пятый показ экрана - другой набор вызовов
		if (MainGame.resultCount % 5 == 0) {
			game.platform.hideBanner();
			game.platform.showInterstitial();
		} else {
			game.platform.showBanner();
			game.platform.hideInterstitial();
		}
	}

	@Override
	public final void a(float delta) {
		// The width is measured for the current level, not shownLevel, so during the delay the old
		// number is centred using the new number's width.
		du.c glyphLayout = this.font.a("LEVEL " + MainGame.level);
		// при победе отсчитываем задержку перед показом нового уровня
		if (MainGame.won) {
			// The timer stops advancing once it reaches 0.3 and then stays there. After a loss it
			// never advances, which is harmless because the level was not incremented and both
			// numbers match.
			if (this.timer < 0.3f) {
				this.timer += delta;
			}
		}
		// светло-серый фон
		ax.g.glClearColor(0.8711f, 0.8711f, 0.8711f, 1);
		// очистка экрана (GL_COLOR_BUFFER_BIT)
		ax.g.glClear(16384);
		// шаг для всех объектов
		this.stage.a(delta);
		this.font.a(this.batch.d());
		// показ всех объектов сцены (кнопки)
		this.stage.a();
		// начинаем отрисовку надписи
		this.batch.a();
		// выводим номер уровня
		this.font.a(this.batch, "LEVEL " +
				(timer < 0.3f ? shownLevel : MainGame.level), MainGame.screenWidth * 0.5f -
				glyphLayout.a * 0.5f, MainGame.screenHeight * 0.47f);
		// заканчиваем отображение
		this.batch.c();
		// действие кнопки share после отрисовки кадра
		if (this.sharePending) {
			// This runs after batch.c(), so the saved frame already holds the stage and the level
			// label; the flag is cleared before sharing so the screenshot is taken only once per
			// press.
			game.saveScreenshot("aaballs");
			this.sharePending = false;
			game.platform.shareScreenshot();
		}
		// уведомляем игру при первом кадре
		if (!this.shown) {
			// onScreenShown is called once per screen instance, after the first full frame.
			this.shown = true;
			game.onScreenShown();
		}
	}

	@Override
	public final void a(int width, int height) {
		// Resize can be called many times; this guard builds the batch, stage and buttons only on
		// the first call, and later calls only re-register the stage for input.
		if (this.stage == null) {
			this.batch = new ec();
			// создаём сцену
			this.stage = new gw(new StretchViewport(MainGame.screenWidth, MainGame.screenHeight),
					this.batch);
			// обработка кнопки «назад» (код 4)
			this.stage.a(new gv() {
				@Override
			    public final boolean c(int keycode) {
			            if (keycode == 4) {
			            	ax.a.d();
			    		}
			            // true is returned for every keycode, not only 4.
			            return true;
			   }});
			// сцена получает ввод
			ax.d.a(this.stage);
			// размеры области сцены
			float stageWidth = stage.b.getCamera().viewportWidth;
			float stageHeight = this.stage.b.getCamera().viewportHeight;
			// фон
			hg background = new hg(this.game.assets.a("background"));
			background.b(stageWidth, stageHeight);
			background.a(0f, 0f);
			this.stage.a(background);			
			// кнопка «другие игры»
			final hg moreGames = new hg(this.game.assets.a("more_games"));
			moreGames.b(141f, 32f);
			moreGames.a(stageWidth / 2f - moreGames.h() / 2f, stageHeight * 0.94f);
			// The origin is put at the centre so the scale pulse grows from the button's middle
			// rather than its corner.
			moreGames.c(moreGames.h() / 2f, moreGames.i() / 2f);
			moreGames.a(new hn() {
				@Override
				public final void a() {
					AudioManager.playClick();
					// This runs after both 0.1 s scale steps, so the action fires about 0.2 s
					// after the tap.
					gp secondaryClick = new gp() {
							@Override
							public final boolean a(final float delta) {
								game.platform.openMoreGames();
								return true;
						}};
					// Clearing earlier actions first means a second tap restarts the pulse instead
					// of queuing a second one.
					moreGames.b();
					moreGames.a(gy.a(gy.a(1.3f, 1.3f, 0.1f,
							null),
							gy.a(1f, 1f, 0.1f, null), secondaryClick));
				}
			});
			this.stage.a(moreGames);
			// надпись WIN или LOSE
			hg resultInfo = new hg(MainGame.won ? this.game.assets.a("win") :
			   this.game.assets.a("lose"));
			resultInfo.b(376f, 117f);
			resultInfo.a(stageWidth / 2f - resultInfo.h() / 2f,
					stageHeight * 0.71f);
			this.stage.a(resultInfo);
			// кнопка PLAY
			final hg play = new hg(this.game.assets.a("play"));
			play.b(151f, 150f);
			play.a(stageWidth * 0.5f - play.h() * 0.5f, stageHeight * 0.48f);
			play.c(play.h() * 0.5f, play.i() * 0.5f);
			play.a(new hn() {
				@Override
				public final void a() {
					AudioManager.playClick();
					gp secondaryClick = new gp() {
							@Override
							public final boolean a(final float delta) {
								// переключаем экран на игровой экран
								game.changeScreen(stage, new LevelScreen(
										game));
								return true;
						}};
					play.b();
					play.a(gy.a(gy.a(1.3f, 1.3f, 0.1f,
							null),
							gy.a(1f, 1f, 0.1f, null), secondaryClick));
				}
			});
			this.stage.a(play);
			// после победы или на уже пройденном уровне - выбор уровня, иначе - пропуск уровня
			boolean chooseLevel;
			// The choice is made once, when the stage is built: a loss on the highest opened level
			// shows skip_level; a win, or a loss on a lower level, shows choose_level.
			if (MainGame.won || MainGame.level < MainGame.openedLevel) {
				chooseLevel = true;
			} else {
				chooseLevel = false;
			}
			ee.a region;
			if (chooseLevel) {
				region = this.game.assets.a("choose_level");
			} else {
				region = this.game.assets.a("skip_level");
			}
			final hg levelButton = new hg(region);
			levelButton.b(229f, 51f);
			levelButton.a(stageWidth * 0.5f - levelButton.h() * 0.5f,
					stageHeight * 0.34f);
			levelButton.c(levelButton.h() * 0.5f, levelButton.i() *
					0.5f);
			levelButton.a(new hn() {
				@Override
				public final void a() {
					AudioManager.playClick();
					gp secondaryClick = new gp() {
						@Override
						public final boolean a (final float delta) {
							// chooseLevel is read from the enclosing method, so the action always
							// matches the region chosen above.
							if (chooseLevel) {
								game.platform.showReplayLevelDialog();
							} else {
								game.platform.purchaseLevelMode();
							}
							return true;
					}};
					levelButton.b();
					levelButton.a(gy.a(gy.a(1.3f, 1.3f,
							0.1f, null),
							gy.a(1f, 1f, 0.1f, null), secondaryClick));
				}
			});
			this.stage.a(levelButton);
			// кнопка «пригласить друзей»
			final hg invite = new hg(this.game.assets.a("invite"));
			invite.b(71f, 70f);
			// The invite button anchors the bottom row; the other buttons take its y and are
			// spaced 15 px apart from it.
			invite.a(stageWidth * 0.5f - invite.h() / 2f, stageHeight * 0.23f);
			invite.c(invite.h() / 2f, invite.i() / 2f);
			invite.a(new hn() {
				@Override
				public final void a() {
					AudioManager.playClick();
					gp secondaryClick = new gp() {
							@Override
							public final boolean a(final float delta) {
								game.platform.inviteFriends();
								return true;
						}};
					invite.b();
					invite.a(gy.a(gy.a(1.3f, 1.3f, 0.1f,
							null),
							gy.a(1f, 1f, 0.1f, null), secondaryClick));
				}
			});
			this.stage.a(invite);
			// правее - кнопка share
			final hg share = new hg(this.game.assets.a("share"));
			share.b(71f, 70f);
			// With invite 71 px wide, share starts at invite.x + 86.
			share.a(invite.f() + invite.h() + 15, invite.g());
			share.c(share.h() * 0.5f, share.i() * 0.5f);
			share.a(new hn() {
				@Override
				public final void a() {
					AudioManager.playClick();
					gp secondaryClick = new gp() {
						@Override
						public final boolean a(final float delta) {
							game.platform.showBanner();
							game.platform.hideBanner();
							// The screenshot is not taken here but on the next render call, after
							// the frame has been drawn.
							sharePending = true;
							return true;
					}};
					share.b();
					share.a(gy.a(gy.a(1.3f, 1.3f, 0.1f,
							null),
							gy.a(1f, 1f, 0.1f, null), secondaryClick));
				}
			});
			this.stage.a(share);
			// ещё правее - remove ads
			final hg deleteAds = new hg(this.game.assets
					.a("remove_ads"));
			deleteAds.b(71f, 70f);
			// Placed 15 px right of share, so with 71 px buttons it starts at invite.x + 172.
			deleteAds.a(share.h() + share.f() + 15,
					invite.g());
			deleteAds.c(deleteAds.h() * 0.5f, deleteAds.i() * 0.5f);
			deleteAds.a(new hn() {
				@Override
				public final void a() {
					AudioManager.playClick();
					gp secondaryClick = new gp() {
						@Override
						public final boolean a(final float delta) {
							game.platform.purchaseNoAds();
							return true;
					}};
					deleteAds.b();
					deleteAds.a(gy.a(gy.a(1.3f, 1.3f,
							0.1f, null),
							gy.a(1f, 1f, 0.1f, null), secondaryClick));
				}
			});
			this.stage.a(deleteAds);
			// левее - таблица рекордов
			final hg leaderboard = new hg(this.game.assets
					.a("leaderboard"));
			leaderboard.b(71f, 70f);
			// Mirrors share on the left: leaderboard starts at invite.x - 86 with the 71 px width.
			leaderboard.a(invite.f() - leaderboard.h() - 15,
					invite.g());
			leaderboard.c(leaderboard.h() * 0.5f, leaderboard.i() * 0.5f);
			leaderboard.a(new hn() {
				@Override
				public final void a() {
					AudioManager.playClick();
					gp secondaryClick = new gp() {
						@Override
						public final boolean a(final float delta) {
							game.platform.showLeaderboard();
							return true;
					}};
					leaderboard.b();
					leaderboard.a(gy.a(gy.a(1.3f, 1.3f, 0.1f,
							null),
							gy.a(1f, 1f, 0.1f, null), secondaryClick));
				}
			});
			this.stage.a(leaderboard);
			// ещё левее - главное меню
			final hg menu = new hg(this.game.assets.a("menu"));
			menu.b(71f, 70f);
			// Menu sits 15 px left of leaderboard, at invite.x - 172.
			menu.a(leaderboard.f() - menu.h() - 15,
					invite.g());
			menu.c(menu.h() * 0.5f, menu.i() * 0.5f);
			menu.a(new hn() {
				@Override
				public final void a() {
					AudioManager.playClick();
					gp secondaryClick = new gp() {
						@Override
						public final boolean a(final float delta) {
							game.changeScreen(stage, new MainMenuScreen(
									game));
							return true;
					}};
					menu.b();
					menu.a(gy.a(gy.a(1.3f, 1.3f, 0.1f,
							null),
							gy.a(1f, 1f, 0.1f, null), secondaryClick));
				}
			});
			this.stage.a(menu);
		}
		// снова включаем обработчик
		ax.d.a(this.stage);
	}

	@Override
	public final void b() {
		// Re-registers the stage for input when the screen becomes active again.
		ax.d.a(this.stage);
	}

	@Override
	public final void c() {
		// освобождаем шрифт
		if (this.font != null) {
			// Each field is set to null after release so a second call does not release it again.
			this.font.b();
			this.font = null;
		}
		// освобождаем сцену
		if (this.stage != null) {
			this.stage.b();
			this.stage = null;
		}
		// освобождаем batch
		if (this.batch != null) {
			this.batch.b();
			this.batch = null;
		}
		// подчищаем мусор
		Runtime.getRuntime().gc();
	}
}
