/*
 * Message type with one cSMe85sq field, zze. It registers its default instance with d0MNbEu when
 * the class loads. zzb parses bytes with a kYn registry through d0MNbEu.zzz, and zzc returns zze
 * or cSMe85sq's default when zze is unset. zzf answers the base class's numbered requests.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class H9NrguA5 extends d0MNbEu implements IG {
   private static final H9NrguA5 zzb = new H9NrguA5();
   private int zzd;
   /**
    * Cached check state: 2 until zzf stores a result, then 0 or 1.
    */
   private byte zzf = 2;
   private cSMe85sq zze;

   static {
      // The default instance is registered before any static method can hand it out.
      d0MNbEu.zzF(H9NrguA5.class, zzb);
   }

   private H9NrguA5() {
   }

   public static H9NrguA5 zzb(byte[] bytes, kYn registry) throws nbob3ik {
      return (H9NrguA5)d0MNbEu.zzz(zzb, bytes, registry);
   }

   public final cSMe85sq zzc() {
      cSMe85sq options = this.zze;
      // A null field is never returned; callers get the cSMe85sq default instead.
      if (options == null) {
         options = cSMe85sq.zzd();
      }

      return options;
   }

   @Override
   public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
      // The request number is shifted down by one. For example, 1 returns the cached byte, and 2
      // or any unlisted number stores 0 when arg0 is null and 1 otherwise.
      switch (methodToInvoke - 1) {
         case 0:
            return (byte)this.zzf;
         case 1:
         default:
            if (arg0 == null) {
               this.zzf = (byte)0;
            } else {
               this.zzf = (byte)1;
            }

            return null;
         case 2:
            return d0MNbEu.zzC(zzb, "", new Object[]{"", ""});
         case 3:
            return new H9NrguA5();
         case 4:
            // The new SMnre is built around this class's default instance.
            return new SMnre(null);
         case 5:
            return zzb;
      }
   }

   public static H9NrguA5 zza() {
      return zzb;
   }
}
