package unnamed;

import android.content.res.AssetManager;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for libGDX's FileHandle: an internal handle reads the app's assets, an external handle
 * is a file under the external storage directory.
 */
public class FileHandle {

    private final String path;

    /** The app's assets for an internal handle, null for an external one. */
    private final AssetManager assets;

    /** The file of an external handle. */
    private final File file;

    FileHandle(final AssetManager assets, final String path) {
        this.assets = assets;
        this.path = path;
        this.file = null;
    }

    FileHandle(final File file, final String path) {
        this.assets = null;
        this.path = path;
        this.file = file;
    }

    public boolean exists() {
        if (assets == null) return file.exists();
        try {
            assets.open(path).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public InputStream read() {
        try {
            return assets != null ? assets.open(path) : new FileInputStream(file);
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path, e);
        }
    }

    public OutputStream write(final boolean append) {
        if (assets != null) throw new RuntimeException("Cannot write to an internal file: " + path);
        try {
            final File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            return new FileOutputStream(file, append);
        } catch (IOException e) {
            throw new RuntimeException("Error writing file: " + path, e);
        }
    }

    public File file() {
        return file != null ? file : new File(path);
    }

    public String path() {
        return path;
    }

    public boolean delete() {
        if (assets != null) throw new RuntimeException("Cannot delete an internal file: " + path);
        return file.delete();
    }

    /** A handle of the same kind for a file in the same folder (the atlas finds its page with it). */
    FileHandle sibling(final String name) {
        final int slash = path.lastIndexOf('/');
        final String siblingPath = slash < 0 ? name : path.substring(0, slash + 1) + name;
        return assets != null ? new FileHandle(assets, siblingPath) : new FileHandle(new File(file.getParentFile(), name), siblingPath);
    }
}
