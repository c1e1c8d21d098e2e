/*
 * Builder that collects strings, booleans, integers and an iny827w4 value, then passes itself to
 * the Y2 constructor in zzm. Each setter stores one field and returns this, so calls can be
 * chained in any order. The static accessors let other classes read the private fields back.
 * Setter names and field names do not line up: for example zzc sets zzb, zzj sets zzc, and the
 * static zzv reads zzc back.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class Stwm {

    /**
     * Every field is boxed and starts as null, so an unset value can be told apart from zero or
     * false.
     */
    private String zza;
    private String zzb;
    private Boolean zzg;
    private Boolean zzi;
    private Boolean zzh;
    private iny827w4 zze;
    private String zzf;
    private String zzc;
    private Integer zzk;
    private Integer zzj;
    private String zzd;

    public final Stwm zzb(String value) {
        this.zza = value;
        return this;
    }

    public final Stwm zzc(String value) {
        this.zzb = value;
        return this;
    }

    public final Stwm zze(Boolean value) {
        this.zzg = value;
        return this;
    }

    public final Stwm zzf(Boolean value) {
        this.zzi = value;
        return this;
    }

    public final Stwm zzg(Boolean value) {
        this.zzh = value;
        return this;
    }

    public final Stwm zzh(iny827w4 value) {
        this.zze = value;
        return this;
    }

    public final Stwm zzi(String value) {
        this.zzf = value;
        return this;
    }

    public final Stwm zzj(String value) {
        this.zzc = value;
        return this;
    }

    public final Stwm zzk(Integer value) {
        this.zzk = value;
        return this;
    }

    // Stores the value with its sign bit cleared.
    public final Stwm zzd(Integer value) {
        // Example: -1 is stored as 2147483647. A null argument fails when it is unboxed for the
        // mask.
        this.zzj = value & Integer.MAX_VALUE;
        return this;
    }

    public final Y2 zzm() {
        return new Y2(this, null);
    }

    public final Stwm zzl(String value) {
        this.zzd = value;
        return this;
    }

    /**
     * Each accessor returns whatever the matching setter last stored, or null if that setter was
     * never called.
     */
    public static iny827w4 zza(Stwm builder) { return builder.zze; }
    public static Boolean zzn(Stwm builder) { return builder.zzg; }
    public static Boolean zzo(Stwm builder) { return builder.zzi; }
    public static Boolean zzp(Stwm builder) { return builder.zzh; }
    public static Integer zzq(Stwm builder) { return builder.zzj; }
    public static Integer zzr(Stwm builder) { return builder.zzk; }
    public static String zzs(Stwm builder) { return builder.zza; }
    public static String zzt(Stwm builder) { return builder.zzb; }
    public static String zzu(Stwm builder) { return builder.zzf; }
    public static String zzv(Stwm builder) { return builder.zzc; }
    public static String zzw(Stwm builder) { return builder.zzd; }
}
