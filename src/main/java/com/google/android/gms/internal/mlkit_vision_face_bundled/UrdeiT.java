/*
 * Function that returns its input cast to byte[]: null passes through, and any other type throws
 * ClassCastException.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class UrdeiT implements URfcRFU.wSXP {
   @Override
   public final Object apply(Object value) {
      return (byte[])value;
   }
}
