/*
 * Two hooks over message data. zza calls zzh on the zzb member of a kIMS message. zzb writes one
 * map entry through an Aw42Hj writer: the zzb enum of the entry's UZbAN6 key picks, by ordinal,
 * which GB list writer to call. Every branch writes the entry's value as a List under field number
 * 202056002.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.List;
import java.util.Map;

public final class Ajvb extends jOgyVF {
   @Override
   public final void zza(Object message) {
      ((kIMS)message).zzb.zzh();
   }

   // Every entry is written under the same fixed field number; the write call depends on the field type.
   @Override
   public final void zzb(
      Aw42Hj writer,
      Map.Entry entry
   ) {
      // The key must be a UZbAN6 and the value a List, or the casts throw ClassCastException.
      UZbAN6 key = (UZbAN6)entry.getKey();
      zo8 fieldType = zo8.DOUBLE;
      // Ordinals 0 to 17 are handled, and any other ordinal writes nothing. Ordinals 4 and 13 both
      // reach GB.zzy. Ordinals 8 and 11 use the three-argument GB forms, and most other branches
      // pass false as the fourth argument.
      switch (key.zzb.ordinal()) {
         case 0:
            GB.zzs(
               202056002, (List)entry.getValue(), writer, false
            );
            break;
         case 1:
            GB.zzw(
               202056002, (List)entry.getValue(), writer, false
            );
            break;
         case 2:
            GB.zzz(
               202056002, (List)entry.getValue(), writer, false
            );
            break;
         case 3:
            GB.zzH(
               202056002, (List)entry.getValue(), writer, false
            );
            break;
         case 4:
            GB.zzy(
               202056002, (List)entry.getValue(), writer, false
            );
            break;
         case 5:
            GB.zzv(
               202056002, (List)entry.getValue(), writer, false
            );
            break;
         case 6:
            GB.zzu(
               202056002, (List)entry.getValue(), writer, false
            );
            break;
         case 7:
            GB.zzq(
               202056002, (List)entry.getValue(), writer, false
            );
            break;
         case 8:
            GB.zzF(202056002, (List)entry.getValue(), writer);
            break;
         // This branch needs the object that SPOu5ZND.zza().zzb returns for the class of the first
         // element. A null or empty list therefore writes nothing at all.
         case 9: {
            List<?> values = (List<?>)entry.getValue();
            if (values != null && !values.isEmpty()) {
               GB.zzx(
                  202056002,
                  (List)entry.getValue(),
                  writer,
                  SPOu5ZND.zza().zzb(values.get(0).getClass())
               );
            }
            break;
         }
         // Like ordinal 9, this branch takes its helper object from the first element's class and
         // skips null or empty lists.
         case 10: {
            List<?> values = (List<?>)entry.getValue();
            if (values != null && !values.isEmpty()) {
               GB.zzA(
                  202056002,
                  (List)entry.getValue(),
                  writer,
                  SPOu5ZND.zza().zzb(values.get(0).getClass())
               );
            }
            break;
         }
         case 11:
            GB.zzr(202056002, (List)entry.getValue(), writer);
            break;
         case 12:
            GB.zzG(
               202056002, (List)entry.getValue(), writer, false
            );
            break;
         case 13:
            GB.zzy(
               202056002, (List)entry.getValue(), writer, false
            );
            break;
         case 14:
            GB.zzB(
               202056002, (List)entry.getValue(), writer, false
            );
            break;
         case 15:
            GB.zzC(
               202056002, (List)entry.getValue(), writer, false
            );
            break;
         case 16:
            GB.zzD(
               202056002, (List)entry.getValue(), writer, false
            );
            break;
         // This is the last case, so no break is needed.
         case 17:
            GB.zzE(
               202056002, (List)entry.getValue(), writer, false
            );
      }
   }
}
