package unnamed;

import java.util.ArrayList;

/** Stand-in for libGDX's Group (obfuscated gt): acts and draws its children in order. */
public class gt extends Actor {

    final ArrayList<Actor> children = new ArrayList<>();

    /** addActor */
    public void b(final Actor actor) {
        if (actor.parent != null) actor.parent.children.remove(actor);
        children.add(actor);
        actor.parent = this;
    }

    /** clearChildren */
    public void c() {
        for (final Actor child : children) child.parent = null;
        children.clear();
    }

    /** remove: leaves its parent. */
    public void a() {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
        }
    }

    @Override
    public void a(final float delta) {
        super.a(delta);
        for (final Actor child : new ArrayList<>(children)) child.a(delta);
    }

    @Override
    public void a(final dt batch, final float parentAlpha) {
        // Unlike libGDX's Group, which by default applies its position, scale and rotation, no
        // transform is applied here, so children draw at their own coordinates.
        final float alpha = parentAlpha * color.a;
        for (final Actor child : new ArrayList<>(children)) child.a(batch, alpha);
    }
}
