/*
 * Singleton Firebase ObjectEncoder with three chained descriptors, errorCode, imageInfo and
 * isColdCall, paired with the integers 1 to 3. encode calls EQS0C.zi.f on the value, casts the
 * context and throws, writing no fields.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import com.chuckerteam.chucker.internal.support.D_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TZdeltw3 implements ObjectEncoder {
   /**
    * This is the one shared instance; the constructor is private.
    */
   static final TZdeltw3 zza = new TZdeltw3();

   // Builds the field descriptors; the result is not kept.
   static {
      D_2.RMYOt6(
         3, D_2.GjZbjPkC(2, D_2.GjZbjPkC(1, FieldDescriptor.builder("errorCode"), "imageInfo"), "isColdCall")
      );
   }

   // Always fails after checking the value.
   @Override
   public final void encode(Object value, Object encoderContext) {
      EQS0C.zi.f(value);
      ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
      // The context cast runs first, so a wrong type fails there instead.
      throw new NullPointerException();
   }

   private TZdeltw3() {
   }
}
