package unnamed;

import com.badlogic.gdx.graphics.Color;

/** Мелкие шары на экране. */
public final class SmallBallActor extends hg {
    private int     ballId;
    /** Отображаемое число (если ошибочный шар - ноль). */
    private int        number;
    /** Спрайт линии от шара к центру. */
    private ef lineSprite;
    /** 0-ожидание, 1-активный, 2-отмечен, 3-отмечен и активен, 4-мигает. */
    private short      state;
    /** Шрифт. */
    private du font;
    /** Размеры надписи. */
    private du.c glyphLayout;
    /** Угол, формируемый центром окружности и центром шара. */
    private float      angle;
    /** Длина линии. */
    private float lineLength;
    /** Угол поворота линии. */
    private float lineAngle;
    /** Опорная точка линии по x. */
    private float anchorX;
    private float anchorY;
    /** Радиус окружности в данный момент. */
    private float radius;
    /** Направление мигания: true - прозрачность растёт. */
    private boolean fadingIn;
    /** Прозрачность шара. */
    private float alpha;
    /** Шар отправлен вниз методом markReleased. */
    private boolean released;
    /** Радиус начал расти. */
    private boolean growing;

    public SmallBallActor(ee atlas, int number, float angle,
                                        int ballId) {
        // Outside a win, the radius stays at the MainGame.ringRadius value read below.
        a(false);
        b(24.0f, 24.0f);
        c(h * 0.5f, i * 0.5f);
        this.ballId = ballId;
        // A number of zero or less never gets a font, so draw also checks number > 0.
        if (number > 0) {
            // инициализируем шрифт только для правильных шаров
            this.font = new du(ax.e.b("fonts/ball_small.fnt"));
            this.glyphLayout = this.font.a(String.valueOf(number));
        }
        this.number = number;
        this.angle = angle;
        // The regions are picked by ballId. For example, id 2 loads "line2" and "small2".
        this.lineSprite = atlas.a("line"+this.ballId);
        a(new ht(atlas.a("small"+this.ballId)));
        // центр вращения - в центре шара
        c(h * 0.5f, i * 0.5f);
        this.radius = MainGame.ringRadius;
        this.lineLength = 0.0f;
        this.alpha = 1.0f;
        this.fadingIn = false;
        this.released = false;
    }

    /** Отображение шара на экране. */
    @Override
    public final void a(dt batch, float alpha) {
        Color batchColor = batch.d();
        // отображение линии шара
        if (this.lineSprite != null) {
            // States 0 and 2 draw no line. State 4 sets the batch alpha to the blink alpha before
            // drawing.
            switch (this.state) {
                case 1: // активный, идет движение
                    batch.a(this.lineSprite,
                           this.anchorX, this.anchorY,
                           0.0f, 0.0f,
                           this.lineLength, 1.5f,
                           1.0f, 1.0f, this.lineAngle);
                    break;
                case 3: // отмеченный активный
                    batch.a(this.lineSprite,
                           this.anchorX, this.anchorY,
                           0.0f, 0.0f,
                           this.lineLength, 1.5f,
                           1.0f, 1.0f, this.lineAngle);
                    break;
                case 4: // мигающий шар
                    batch.a(batchColor.r, batchColor.g,
                        batchColor.b, this.alpha);
                    batch.a(this.lineSprite,
                           this.anchorX, this.anchorY,
                           0.0f, 0.0f,
                           this.lineLength, 1.5f,
                           1.0f, 1.0f, this.lineAngle);
                    break;
            }
        }
        // расширяем границы на время отрисовки шара
        a(f - 1.0f, g - 1.0f, h + 2.0f, i + 2.0f);
        // после окончания уровня прозрачность берётся извне
        if (MainGame.blocked) {
            this.alpha = alpha;
        }
        // при флаге скрытия активный шар не рисуется
        if (!(MainGame.fadeOn && this.state == 1)) {
            super.a(batch, this.alpha);
        }
        // возвращаем границы
        a(f + 1.0f, g + 1.0f, h - 2.0f, i - 2.0f);
        // надпись шара, с тем же условием скрытия
        if (!(MainGame.fadeOn && this.state == 1)) {
            if (this.number > 0 && this.font != null &&
            this.glyphLayout != null) {
                this.font.a(batchColor.r, batchColor.g,
                                           batchColor.b, this.alpha);
                this.font.a(batch, String.valueOf(this.number),
                    f + (h - this.glyphLayout.a) * 0.5f,
                    g + i * 0.5f +
                   (this.glyphLayout.b * 0.5f));
            }
        }
    }

    @Override
    public final void a(float delta) {
        // когда шар почти исчез после окончания уровня, освобождаем ресурсы отрисовки
        if (MainGame.blocked && this.alpha < 0.1f) {
            if (this.font != null) {
                this.font.b();
                this.font = null;
            }
            if (this.glyphLayout != null) {
                this.glyphLayout = null;
            }
            if (this.lineSprite != null) {
                this.lineSprite = null;
            }
        }
        switch (this.state) {
        case 1: // активный шар
            // при победе радиус сначала уменьшается, затем растёт
            if (MainGame.won) {
                if (this.growing) {
                    // Shrinking is 0.92 per call, and growing is 1.1 per call, not scaled by
                    // delta. Shrinking from R drops below 0.3R after about 15 calls. Growing then
                    // stops at the first value at or above 1.3R, which can reach about 1.43R.
                    if (this.radius < MainGame.ringRadius * 1.3f) {
                        this.radius *= 1.1f;
                    }
                } else {
                    this.radius *= 0.92f;
                    if (this.radius < (0.3 * MainGame.ringRadius)) {
                        this.growing = true;
                    }
                }
            }
            // вращение шаров
            if (!MainGame.blinkOn) {
                this.angle += MainGame.speed * delta;
                // Only one correction is made per call. For example, 359 + 5 = 364 becomes 4.
                if (this.angle > 360.0f) {
                    this.angle -= 360.0f;
                } else if (this.angle < -360.0f) {
                    this.angle += 360.0f;
                }
            }
            // вычисляем положение шара на окружности
            double radians = Math.toRadians(this.angle);
            // The ball centre sits on the circle. At 90 degrees, x = centerX - h/2 and y = centerY
            // + radius - i/2.
            float localX = (float)(MainGame.centerX +
                (this.radius * Math.cos(radians)) -
                (h * 0.5f));
            if (this.f != localX) {
                this.f = localX;
            }
            b((float)(MainGame.centerY +
                  (this.radius * Math.sin(radians)) - i * 0.5f));
            // опорная точка линии
            radians = Math.toRadians(this.angle + 30.0f);
            // The anchor lies 47.5 units from the centre, 30 degrees ahead of the ball's angle.
            this.anchorX = (float)(MainGame.centerX + Math.cos(radians)*47.5);
            this.anchorY = (float)(MainGame.centerY + Math.sin(radians)*47.5);
            // длина линии от опорной точки до края шара
            float ballX = this.f + h * 0.5f;
            float ballY = g + i * 0.5f;

            float offsetX = (ballX - this.anchorX);
            float offsetY = (ballY - this.anchorY);
            // This is the distance from the anchor to the ball centre, minus half of h, plus 1.
            this.lineLength = (float)(Math.sqrt(offsetX * offsetX + offsetY * offsetY)) -
                                   (h * 0.5f) + 1.0f;
            // The line angle is angle - 11, or angle - 8 after a win.
            this.lineAngle = this.angle - 11.0f;
            // при победе угол линии смещается ещё на 3 градуса
            if (MainGame.won) {
                this.lineAngle += 3.0f;
            }
            break;
        case 3: // отмеченный активный шар
            // State 3 does not recompute the position, so a marked ball stays where it was. Only
            // its line is refreshed.
            radians = Math.toRadians(this.angle + 30.0f);
            this.anchorX = (float)(MainGame.centerX + Math.cos(radians)*47.5);
            this.anchorY = (float)(MainGame.centerY + Math.sin(radians)*47.5);
            // длина линии от опорной точки до края шара
            ballX = this.f + h * 0.5f;
            ballY = g + i * 0.5f;

            offsetX = (ballX - this.anchorX);
            offsetY = (ballY - this.anchorY);
            this.lineLength = (float)(Math.sqrt(offsetX * offsetX + offsetY * offsetY)) -
                                   (h * 0.5f) + 1.0f;
            this.lineAngle = this.angle - 11.0f;
            break;
        case 4: // мигающий шар
            if (!MainGame.blocked) {
                if (this.fadingIn) {
                    // Alpha changes by 3 per second between 0.1 and 1, so one half-cycle takes
                    // about 0.3 s. After game over it is frozen here and driven by draw.
                    this.alpha += (delta * 3.0f);
                    if (this.alpha > 1.0f) {
                        this.alpha = 1.0f;
                        this.fadingIn = false;
                    }
                } else {
                    this.alpha -= (delta * 3.0f);
                    if (this.alpha < 0.1f) {
                        this.alpha = 0.1f;
                        this.fadingIn = true;
                    }
                }
            }
            radians = Math.toRadians(this.angle + 30.0f);
            this.anchorX = (float)(MainGame.centerX + Math.cos(radians) * 47.5);
            this.anchorY = (float)(MainGame.centerY + Math.sin(radians)*47.5);
            // длина линии от опорной точки до края шара
            ballX = this.f + h * 0.5f;
            ballY = g + i * 0.5f;
            offsetX = (ballX - this.anchorX);
            offsetY = (ballY - this.anchorY);
            this.lineLength = (float)(Math.sqrt(offsetX * offsetX + offsetY * offsetY)) -
                                   (h * 0.5f) + 1.0f;
            this.lineAngle = this.angle - 11.0f;
            break;
        }
        super.a(delta);
    }

    /** Сдвиг шара вверх. */
    public final void flyUp() {
        a(gy.a(f, g + 60.0f, 0.05f));
    }

    /** Быстрое перемещение шара к нижней точке окружности с последующей активацией. */
    public final void dropOut() {
        b();
        moveToRing();
    }

    private void moveToRing() {
        hd seq = new hd();
        // The target y equals the y given by the orbit formula at 270 degrees, the bottom of the
        // circle.
        seq.a(gy.a(f,
                               MainGame.centerY -
                          MainGame.ringRadius - i * 0.5f,
                          0.05f));
        seq.a( new gp() {
            @Override
            public final boolean a(float delta) {
                // Only state 0 moves to 1. A ball that is marked or blinking keeps its state.
                if (state == 0) {
                    state = 1;
                    // сигнал, что шар дошёл до окружности
                    MainGame.tapReady = true;
                }
                return true;
            }});
        // активируем действие
        a(seq);
    }

    /** Перемещение шара к нижней точке окружности с заданной длительностью.
          * @param  speed длительность перемещения */
    public final void dropIn(float speed) {
        b();
        hd seq = new hd();
        seq.a(gy.a(this.f,
                               MainGame.centerY -
                          MainGame.ringRadius - i * 0.5f,
                          speed));
        seq.a( new gp() {
            @Override
            public final boolean a(float delta) {
                if (state == 0) {
                    state = 1;
                    // сигнал, что шар дошёл до окружности
                    MainGame.tapReady = true;
                }
                return true;
            }});
        // активируем действие
        a(seq);
    }

    /** Медленное перемещение шара к нижней точке окружности, после чего шар становится активным. */
    public final void markReleased() {
        b();
        hd seq = new hd();
        // This waits 2.0 instead of 0.05. Unlike the drop methods, it does not set
        // MainGame.tapReady.
        seq.a(gy.a(f,
                               MainGame.centerY -
                          MainGame.ringRadius - i * 0.5f, 2.0f));
        seq.a( new gp() {
            @Override
            public final boolean a(float delta) {
                if (state == 0) {
                    state = 1;
                }
                return true;
            }});
        // активируем действие
        a(seq);
        this.released = true;
    }

    /** Удаление всех действий шара. */
    public final void resetActions() {
        b();
    }

    /** Освобождение шрифта шара. */
    public final void dispose() {
        if (this.font != null) {
            this.font.b();
            this.font = null;
        }
    }

    /** Перевод шара в отмеченное состояние (0 -> 2, 1 -> 3). */
    public final void markMissed() {
        // States 2, 3 and 4 are left unchanged.
        if (this.state == 0) {
            this.state = 2;
        } else if (this.state == 1) {
            this.state = 3;
        }
    }

    /** Перевод шара в режим мигания. */
    public final void blink() {
        this.state = 4;
        // новая позиция по y в режиме мигания
        b(g < MainGame.centerY ? g + 1.0f : g - 1.0f);
    }

    /** Активация режима выделения. Шар становится большим. */
    public final void highlight() {
        a(gy.a(1.417f, 1.417f, 0.1f, null));
    }

    /** Возвращение стандартного размера шара. */
    public final void unhighlight() {
        a(gy.a(1f, 1f, 0.1f, null));
    }
    
    /////////////// получение данных об объекте ////////////
    public final short getState() {
        return this.state;
    }


    public final void setState(short state) {
        this.state = state;
    }

    public final int getId() {
        return this.ballId;
    }


    public final int getNumber() {
        return this.number;
    }
    
    public final boolean isReleased() {
        return this.released;
    }
}
