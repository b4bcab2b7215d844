package unnamed;

import android.content.Context;
import android.os.Environment;
import java.io.File;

/** Stand-in for libGDX's Files (ax.e): internal handles read the app's assets, external ones external storage. */
public class Files {

    private final Context context;

    public Files(final Context context) {
        this.context = context;
    }

    /** internal */
    public FileHandle b(final String path) {
        return new FileHandle(context.getAssets(), path);
    }

    public FileHandle external(final String path) {
        return new FileHandle(new File(Environment.getExternalStorageDirectory(), path), path);
    }
}
