package unnamed;

/** Stand-in for libGDX's Input (ax.d): holds the processor that the backend sends touches and keys to. */
public class Input {

    private InputProcessor processor;

    /** setInputProcessor */
    public void a(final InputProcessor processor) {
        this.processor = processor;
    }

    public InputProcessor getInputProcessor() {
        return processor;
    }
}
