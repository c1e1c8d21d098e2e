/*
 * Walks the entries of the owner's zza map and returns, for each key, a qG84q built from the key
 * and the result of zzc.zzb.zzb on that key and its collection. It remembers the last returned
 * collection so that remove can drop the entry, report the collection's size with zzc.zzb to
 * SebI.zzg, and empty the collection. remove needs a preceding next.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class Zp2oge0 implements Iterator {

    Collection zzb;
    final o39Hd zzc;

    final Iterator zza;
    
    public Zp2oge0(o39Hd owner) {
        this.zzc = owner;
        this.zza = owner.zza.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return zza.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) zza.next();
        // The collection is kept so that remove can still reach it after the entry leaves the map.
        zzb = (Collection) entry.getValue();
        Object key = entry.getKey();
        return new qG84q(key, zzc.zzb.zzb(key, (Collection) entry.getValue()));
    }

    @Override
    public final void remove() {
        zi.zzd(zzb != null, "no calls to next() since the last call to remove()");
        zza.remove();
        SebI.zzg(zzc.zzb, zzb.size());
        // The collection is cleared only after its size has been reported, because clearing first
        // would report zero.
        zzb.clear();
        zzb = null;
    }
}
