package unnamed;

import com.badlogic.gdx.graphics.Color;
import java.util.ArrayList;

/** Stand-in for libGDX's Actor: the common base of images (hg) and groups (gt); holds actions and a colour. */
public class Actor {

    /** The group holding it, or null. */
    gt parent;

    /** Its colour; the alpha multiplies into what it draws. */
    final Color color = new Color(Color.WHITE);
    private final ArrayList<gp> actions = new ArrayList<>();

    /** setZIndex: moves it to that place among its parent's children (drawn later = on top). */
    public void a(final int index) {
        if (parent == null) return;
        final ArrayList<Actor> children = parent.children;
        children.remove(this);
        children.add(Math.min(Math.max(index, 0), children.size()), this);
    }

    /** act: runs its actions; one that returns true is done and removed. */
    public void a(final float delta) {
        if (actions.isEmpty()) return;
        for (final gp action : new ArrayList<>(actions)) {
            if (action.a(delta)) actions.remove(action);
        }
    }

    /** draw: nothing at the base. */
    public void a(final dt batch, final float parentAlpha) {
    }

    /** addAction */
    public void a(final gp action) {
        action.actor = this;
        actions.add(action);
    }

    /** clearActions */
    public void b() {
        actions.clear();
    }
}
