/*
 * Keeps a dependency's name, path and presence flag as immutable fields. build is the only way to
 * create an instance, and it sets the flag once by asking CapabilityChecks whether a class named
 * by the path exists.
 */
package app.plugin;

import app.context.CapabilityChecks;

public final class DependencyInfo implements Dependency {
    private final String name;
    private final String path;
    private final boolean exists;

    private DependencyInfo(String name, String path, boolean exists) {
        this.name = name;
        this.path = path;
        this.exists = exists;
    }

    @Override
    public String getName() { return name; }
    @Override
    public String getPath() { return path; }
    @Override
    public boolean isExists() { return exists; }

    public static Dependency build(String n, String p) {
        // The result is a snapshot taken at creation and is never checked again.
        boolean e = CapabilityChecks.ClassChecker.isClassExists(p);
        return new DependencyInfo(n, p, e);
    }
}
