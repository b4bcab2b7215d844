/*
 * Keeps only int and boolean values, unlike libGDX's Preferences, which also stores strings,
 * floats and longs.
 */
package unnamed;

import android.content.SharedPreferences;

/** Stand-in for libGDX's AndroidPreferences: Preferences kept in the activity's SharedPreferences. */
public class AndroidPreferences implements Preferences {

    private final SharedPreferences shared;
    private SharedPreferences.Editor editor;

    public AndroidPreferences(final SharedPreferences shared) {
        this.shared = shared;
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) editor = shared.edit();
        return editor;
    }

    @Override
    public void a(final String key, final int value) {
        edit().putInt(key, value);
    }

    @Override
    public void a(final String key, final boolean value) {
        edit().putBoolean(key, value);
    }

    @Override
    public void a() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }

    @Override
    public int getInteger(final String key, final int defValue) {
        return shared.getInt(key, defValue);
    }

    @Override
    public boolean getBoolean(final String key, final boolean defValue) {
        return shared.getBoolean(key, defValue);
    }
}
