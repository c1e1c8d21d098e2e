// Stand-in for the Kochava SDK (com.kochava.core.profile.internal.ProfileLoadedListener): no attribution server; only what the in-tree copy uses.
package com.kochava.core.profile.internal;

public interface ProfileLoadedListener {
}
