/*
 * Instance methods over java.io.File: building one from a path name, checking that it exists and
 * reading its length.
 */
package platform;

import java.io.File;

public final class FileHelper {
    public boolean exists(File file) {
        return file.exists();
    }

    public File get(String pathname) {
        return new File(pathname);
    }

    public long length(File file) {
        return file.length();
    }
}
