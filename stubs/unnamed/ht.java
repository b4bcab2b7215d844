package unnamed;

/** Stand-in for libGDX's TextureRegionDrawable (obfuscated ht): keeps the very region it gets. */
public class ht {

    final ef region;

    public ht(final ef region) {
        this.region = region;
    }
}
