/*
 * Walks the keys of an entry iterator whose values are collections, keeping the last entry so that
 * remove can act on it. remove drops that entry through the underlying iterator, hands the
 * collection's size and the owner's zza to SebI.zzg, then empties the collection. A remove call
 * needs a preceding next, because the stored entry is reset to null afterwards.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EG7lqegz implements Iterator {

    final Iterator zzb;

    /**
     * Entry most recently returned by next, or null once remove has consumed it.
     */
    Map.Entry zza;
    final gXD zzc;
    
    public EG7lqegz(gXD multimap, Iterator it) {
        this.zzc = multimap;
        this.zzb = it;
    }

    @Override
    public final boolean hasNext() {
        return zzb.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) zzb.next();
        zza = entry;
        return entry.getKey();
    }

    @Override
    public final void remove() {
        Collection collection;
        Map.Entry entry = zza;
        zi.zzd(entry != null, "no calls to next() since the last call to remove()");
        collection = (Collection) entry.getValue();
        zzb.remove();
        // The size is passed before the clear below, since after clearing it would be zero.
        SebI.zzg(zzc.zza, collection.size());
        collection.clear();
        zza = null;
    }
}
