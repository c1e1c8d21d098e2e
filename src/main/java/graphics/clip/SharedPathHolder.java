/*
 * Returns one static Path shared by all callers, never a fresh instance.
 */
package graphics.clip;

import android.graphics.Path;

public abstract class SharedPathHolder {
    private static final Path sharedPath = new Path();

    public static final Path getSharedPath() {
        return sharedPath;
    }
}
