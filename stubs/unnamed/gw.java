package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;
import java.util.ArrayList;

/**
 * Stand-in for libGDX's Stage (obfuscated gw): a root group drawn through its viewport's camera, and
 * the input processor that maps view pixels to stage coordinates, fires its listeners and clicks the
 * topmost touchable image hit.
 */
public class gw implements InputProcessor {

    /** The viewport. */
    public Viewport b;
    private final ec batch;
    private final boolean ownsBatch;
    private final gt root = new gt();
    private final ArrayList<gv> listeners = new ArrayList<>();

    /** The image a touch went down on, and its pointer. */
    private hg touched;
    private int touchedPointer;

    public gw(final Viewport viewport) {
        this(viewport, new ec(), true);
    }

    public gw(final Viewport viewport, final dt batch) {
        this(viewport, batch, false);
    }

    /** The camera shows the viewport's whole world, centred, as Viewport.apply(true) sets it (no GL here). */
    private gw(final Viewport viewport, final dt batch, final boolean ownsBatch) {
        this.b = viewport;
        final Camera camera = viewport.getCamera();
        camera.viewportWidth = viewport.getWorldWidth();
        camera.viewportHeight = viewport.getWorldHeight();
        camera.position.set(camera.viewportWidth / 2f, camera.viewportHeight / 2f, 0f);
        this.batch = (ec) batch;
        this.ownsBatch = ownsBatch;
    }

    /** act */
    public void a(final float delta) {
        root.a(delta);
    }

    /** draw */
    public void a() {
        batch.camera = b.getCamera();
        batch.a();
        root.a(batch, 1f);
        batch.c();
    }

    /** dispose */
    public void b() {
        root.c();
        listeners.clear();
        touched = null;
        if (ownsBatch) batch.b();
    }

    /** addActor */
    public void a(final Actor actor) {
        root.b(actor);
    }

    /** addAction: runs on the root, whose alpha multiplies into every actor drawn. */
    public void a(final gp action) {
        root.a(action);
    }

    /** addListener */
    public void a(final gv listener) {
        listeners.add(listener);
    }

    @Override
    public boolean keyDown(final int keycode) {
        boolean handled = false;
        for (final gv listener : new ArrayList<>(listeners)) {
            if (listener.c(keycode)) handled = true;
        }
        return handled;
    }

    @Override
    public boolean touchDown(final int screenX, final int screenY, final int pointer, final int button) {
        final float x = stageX(screenX), y = stageY(screenY);
        boolean handled = false;
        for (final gv listener : new ArrayList<>(listeners)) {
            if (listener.a(new gu(), x, y, pointer, button)) handled = true;
        }
        touched = hit(root, x, y, null);
        touchedPointer = pointer;
        return handled || touched != null;
    }

    @Override
    public boolean touchUp(final int screenX, final int screenY, final int pointer, final int button) {
        final hg image = touched;
        if (image == null || pointer != touchedPointer) return false;
        touched = null;
        if (!hits(image, stageX(screenX), stageY(screenY))) return false;
        for (final hn listener : new ArrayList<>(image.clickListeners)) listener.a();
        return true;
    }

    /** Stretch viewport: the camera's view (position, zoom, viewport size) spans the whole view. */
    private float stageX(final int screenX) {
        final Camera camera = b.getCamera();
        final float width = camera.viewportWidth * zoom();
        return camera.position.x - width / 2f + screenX / (float) ax.b.getWidth() * width;
    }

    private float stageY(final int screenY) {
        final Camera camera = b.getCamera();
        final float height = camera.viewportHeight * zoom();
        return camera.position.y - height / 2f + (1f - screenY / (float) ax.b.getHeight()) * height;
    }

    private float zoom() {
        return b.getCamera() instanceof OrthographicCamera ? ((OrthographicCamera) b.getCamera()).zoom : 1f;
    }

    /** The last drawn touchable image under the point, searching the groups in drawing order. */
    private static hg hit(final gt group, final float x, final float y, hg found) {
        for (final Actor child : group.children) {
            if (child instanceof gt) found = hit((gt) child, x, y, found);
            else if (child instanceof hg && hits((hg) child, x, y)) found = (hg) child;
        }
        return found;
    }

    private static boolean hits(final hg image, final float x, final float y) {
        return image.touchable && x >= image.f && x < image.f + image.h && y >= image.g && y < image.g + image.i;
    }
}
