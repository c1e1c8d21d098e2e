/*
 * Entry check: throws NullPointerException with a message showing the entry when the key is null,
 * which is checked first, or when the value is null. Otherwise it returns normally.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public abstract class Kgug {
   public static void zza(Object key, Object value) {
      if (key == null) {
         throw new NullPointerException("null key in entry: null=".concat(String.valueOf(value)));
      } else if (value == null) {
         throw new NullPointerException(EQS0C.zi.JM("null value in entry: ", key.toString(), "=null"));
      }
   }
}
