package unnamed;

/** Stand-in for libGDX's Screen (obfuscated bf): show, render, resize, resume, dispose. */
public interface bf {

    /** show */
    void a();

    /** render */
    void a(float delta);

    /** resize */
    void a(int width, int height);

    /** resume */
    void b();

    /** dispose */
    void c();
}
