/*
 * Null-safe equality: true for the same reference, including two nulls, or when a non-null a
 * equals b.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public abstract class EG7lqegz {
   public static boolean zza(Object a, Object b) {
      return a == b || a != null && a.equals(b);
   }
}
