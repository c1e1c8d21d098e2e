/*
 * Single-entry map stored in an array with the key at index 0 and the value at index 1. zzg checks
 * both for null and builds the map. get matches the key with equals, and size is always 1. zza,
 * zze and zzd return views built over the same array with QQoQL, tu and BU6RAPe.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.Objects;

public final class T4RRcncs extends bN8dbB {
   final transient Object[] zza;

   /**
    * Only indexes 0 and 1 are read; the count and the TZ0 argument go unread, so the pair must sit
    * at the front of the array.
    */
   public static T4RRcncs zzg(int count, Object[] keysAndValues, TZ0 ignored) {
      Object key = keysAndValues[0];
      Objects.requireNonNull(key);
      Object value = keysAndValues[1];
      Objects.requireNonNull(value);
      Kgug.zza(key, value);
      return new T4RRcncs(null, keysAndValues, 1);
   }

   @Override
   public final Object get(Object key) {
      Object result = null;
      // A null key returns null without reading the array.
      if (key != null) {
         Object[] entries = this.zza;
         Object storedKey = entries[0];
         Objects.requireNonNull(storedKey);
         Object value;
         // The stored key's equals decides the match, so a key that is equal but not identical
         // still finds the value.
         if (storedKey.equals(key)) {
            value = entries[1];
            Objects.requireNonNull(value);
         } else {
            value = null;
         }

         result = value;
      }

      if (result == null) {
         result = null;
      }

      return result;
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final SebI zza() {
      // Returns a QQoQL over the backing array with the arguments 1 and 1; zze builds one with 0
      // and 1.
      return new QQoQL(this.zza, 1, 1);
   }

   @Override
   public final ezo2 zze() {
      QQoQL view = new QQoQL(this.zza, 0, 1);
      return new tu(this, view);
   }

   @Override
   public final ezo2 zzd() {
      Object[] entries = this.zza;
      return new BU6RAPe(this, entries, 0, 1);
   }

   private T4RRcncs(Object extra, Object[] keysAndValues, int count) {
      // The caller's array is kept as is, so later writes to it change this map.
      this.zza = keysAndValues;
   }
}
