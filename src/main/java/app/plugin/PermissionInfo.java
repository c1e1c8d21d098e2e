/*
 * Keeps a permission's name, path and granted flag as immutable fields. build computes the flag
 * once from the given Context and the path. An existing instance does not reflect a later grant or
 * revocation.
 */
package app.plugin;

import android.content.Context;
import app.context.CapabilityChecks;

public final class PermissionInfo implements Permission {
    private final String name;
    private final String path;
    private final boolean granted;
    
    private PermissionInfo(String n, String p, boolean g) {
        this.name = n; this.path = p; this.granted = g;
    }
    
    @Override
    public String getName() { return name; }
    @Override
    public String getPath() { return path; }
    @Override
    public boolean isGranted() { return granted; }
    
    public static Permission build(Context ctx, String n, String p) {
        // The path is passed to the check as the permission identifier.
        boolean g = CapabilityChecks.IndexedClickListener.isPermissionGranted(ctx, p);
        return new PermissionInfo(n, p, g);
    }
}
