/*
 * Presents the values of a Tep as a collection view. size and clear go straight to the backing
 * Tep. Iteration uses the value iterator of the delegate map from zzl when that map exists, and
 * otherwise a geT8AYh over the Tep.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class T4RRcncs extends AbstractCollection {

    final Tep zza;

    public T4RRcncs(Tep backing) {
        this.zza = backing;
    }

    @Override
    public final void clear() {
        zza.clear();
    }

    @Override
    public final Iterator iterator() {
        Tep backing = zza;
        Map delegate = backing.zzl();
        // zzl is checked on each iterator call, so the choice follows the backing's state at that
        // moment.
        return delegate != null ? delegate.values().iterator() : new geT8AYh(backing);
    }

    @Override
    public final int size() {
        return zza.size();
    }
}
