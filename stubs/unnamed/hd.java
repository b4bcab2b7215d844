package unnamed;

import java.util.ArrayList;

/** Stand-in for libGDX's SequenceAction (obfuscated hd): runs its actions one after another. */
public class hd extends gp {

    private final ArrayList<gp> actions = new ArrayList<>();
    private int index;

    /** addAction */
    public void a(final gp action) {
        actions.add(action);
    }

    @Override
    public boolean a(final float delta) {
        if (index >= actions.size()) return true;
        final gp current = actions.get(index);
        current.actor = actor;
        if (current.a(delta)) index++;
        return index >= actions.size();
    }
}
