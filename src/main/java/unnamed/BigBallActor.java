package unnamed;

/** Большой шар с числом в центре экрана. */
public final class BigBallActor extends hg {
    /** Отображаемое число. */
    private int number;
    /** Шрифт. */
    private du font;
    /** Размеры строки для отображаемого числа. */
    private du.c glyphLayout;
    /** Текстура шара. */
    private ef sprite;
    /** Набор текстур. */
    private ee atlas;
    /** Прозрачность на момент окончания уровня. */
    private float endAlpha = 1f;
    /** Эффект частиц вокруг шара. */
    private dx effect;

    /**
     * The sprite is only set after the size is applied, so the layout uses the size worked out
     * from the number.
     */
    public BigBallActor(ee atlas, int number) {
        this.atlas = atlas;
        this.number = number;
        this.font = new du(ax.e.b("fonts/ball_big.fnt"));
        a(false);
        // вычисляем размер надписи и подгоняем шар под этот размер
        this.glyphLayout = this.font.a(String.valueOf(this.number));
        // The side is the larger of the two layout values plus 20, but never under 100. For
        // example, values of 60 and 40 give 80, so 100 is used; 110 gives 130.
        float size = Math.max(100.0f, (Math.max(this.glyphLayout.a,
                this.glyphLayout.b) + 20.0f));
        a(MainGame.bigBallX, MainGame.bigBallY, size, size);
        c(h * 0.5f, i * 0.5f);
        sprite = new ef();
        // начальная текстура
        setSprite(0);
        a(new ht(sprite));
    }

    @Override
    public final void a(dt batch, float alpha) {
        // эффект частиц при победе
        if (MainGame.won && this.effect != null) {
            // The effect is created in update, not here, so the null check covers frames before
            // the first update after a win.
            this.effect.a(batch, ax.b.c());
        }
        // после окончания уровня запоминаем прозрачность
        if (MainGame.blocked) {
            // Besides its start value of 1, this is the only place endAlpha is set. Update frees the
            // font and effect once it drops below 0.1.
            this.endAlpha = alpha;
        }
        super.a(batch, alpha);
        // число по центру шара
        if (this.font != null) {
            this.font.a(batch, String.valueOf(number), f + (h -
                    this.glyphLayout.a) * 0.5f, g + i * 0.5f +
               (this.glyphLayout.b * 0.5f));
        }
    }

    @Override
    public final void a(float delta) {
        // The null check creates the effect only once per actor, on the first update after a win.
        if (MainGame.won && this.effect == null) {
            // эффект частиц вокруг большого шара при победе
            this.effect = new dx();
            this.effect.a(ax.e.b("effects/test1"),
                       ax.e.b("effects"));
            this.effect.a(MainGame.centerX, MainGame.centerY);
            this.effect.a();
        }
        // когда шар почти исчез после окончания уровня, освобождаем ресурсы отрисовки
        if (MainGame.blocked && this.endAlpha < 0.1f) {
            if (this.font != null) {
                this.font.b();
                this.font = null;
                this.glyphLayout = null;
            }
            if (this.effect != null) {
                this.effect.b();
                this.effect = null;
            }
        }
        super.a(delta);
    }

    /** Выбор текстуры большого шара.
     * @param id номер текстуры; при отрицательном значении берётся базовая текстура */
    public final void setSprite(int id) {
        if (id >= 0) {
            // For example, id 3 loads the region "big3".
            this.sprite.a(this.atlas.a("big"+id));
        } else {
            this.sprite.a(this.atlas.a("big"));
        }
    }

    /** Освобождение шрифта и эффекта шара. */
    public final void dispose() {
        if (this.font != null) {
            this.font.b();
            this.font = null;
        }
        if (this.effect != null) {
            this.effect.b();
            this.effect = null;
        }
    }

    /** Анимация исчезновения большого шара, после неё шар больше не используется. */
    public final void vanish() {
        b();
        // сжимаем, затем увеличиваем
        a(gy.a(
            gy.a(0.7f, 0.7f, 0.2f, null),
            gy.a(1.3f, 1.3f, 0.3f, ge.t)));
        // After this, setSprite must not be called, because sprite is null.
        this.sprite = null;
    }
}
