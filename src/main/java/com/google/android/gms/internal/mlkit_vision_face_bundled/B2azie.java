/*
 * List interface with random access that adds two no-argument calls, zzc and zzb, and zzd, which
 * takes a capacity and returns another B2azie.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.List;
import java.util.RandomAccess;

public interface B2azie extends List, RandomAccess {
   boolean zzc();

   void zzb();

   B2azie zzd(int capacity);
}
