/*
 * Describes a named permission by its name, a path string and whether it is granted.
 */
package app.plugin;

public interface Permission {
    String getName();
    String getPath();
    boolean isGranted();
}
