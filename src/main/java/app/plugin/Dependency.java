/*
 * Describes a named dependency by its name, a path string and a presence flag.
 */
package app.plugin;

public interface Dependency {
    String getName();
    String getPath();
    boolean isExists();
}
