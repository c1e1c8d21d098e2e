/*
 * Builder holding an rk and an Integer whose sign bit is cleared. Setters return this for
 * chaining, zzd passes the builder to BQXiN, and the static zzc and zze read the fields back.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class Yey3xqt {

    private rk zza;
    private Integer zzb;

    public final Yey3xqt zza(rk value) {
        this.zza = value;
        return this;
    }

    // Stores the value with its sign bit cleared.
    public final Yey3xqt zzb(Integer value) {
        // Example: -5 is stored as 2147483643, and non-negative values are unchanged.
        this.zzb = value & Integer.MAX_VALUE;
        return this;
    }

    public final BQXiN zzd() {
        return new BQXiN(this, null);
    }

    public static rk zzc(Yey3xqt builder) { return builder.zza; }
    public static Integer zze(Yey3xqt builder) { return builder.zzb; }
}
