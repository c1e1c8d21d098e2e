// Stand-in for the Kochava SDK (com.kochava.core.profile.internal.ProfileBase): no attribution server; only what the in-tree copy uses.
package com.kochava.core.profile.internal;

public interface ProfileBase {
    boolean isLoaded();

    void load(ProfileLoadedListener listener);
}
