/*
 * Builder that appends non-null elements to the inherited array zza, with zzb as the count and zzc
 * as a flag marking the array as shared. The starting capacity is 4. zzb hands the array and the
 * count to R1kzSoYx.zzg and sets the flag, so the next append writes to a fresh copy.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.Arrays;

public final class JB4dfzM extends dygFfig {
   public JB4dfzM() {
      super(4);
   }

   public final JB4dfzM zza(Object element) {
      // getClass throws NullPointerException on a null element before any state changes.
      element.getClass();
      int minCapacity = this.zzb + 1;
      Object[] elements = this.zza;
      int length = elements.length;
      if (length < minCapacity) {
         // The array grows by half plus one: a length of 4 becomes 4/2 + 1 + 4 = 7.
         int newCapacity = (length >> 1) + 1 + length;
         if (newCapacity < minCapacity) {
            // If that is still too small, the fallback is twice the highest power of two in the
            // current count.
            int highestBit = Integer.highestOneBit(this.zzb);
            newCapacity = highestBit + highestBit;
         }

         // An int overflow makes the sum negative, so it is clamped to Integer.MAX_VALUE.
         if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
         }

         this.zza = Arrays.copyOf(elements, newCapacity);
         this.zzc = false;
      } else if (this.zzc) {
         this.zza = (Object[])elements.clone();
         this.zzc = false;
      }

      this.zza[this.zzb++] = element;
      return this;
   }

   public final R1kzSoYx zzb() {
      // This marks the array as shared, so the next zza call copies it first.
      this.zzc = true;
      return R1kzSoYx.zzg(this.zza, this.zzb);
   }
}
