/*
 * Singleton Firebase ObjectEncoder whose static block chains the descriptors errorCode and
 * textDetectionOptions with the integers 1 and 2. encode calls EQS0C.zi.f on the value, casts the
 * context and throws.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import com.chuckerteam.chucker.internal.support.D_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TSdzh implements ObjectEncoder {
   /**
    * This is the one shared instance; the constructor is private.
    */
   static final TSdzh zza = new TSdzh();

   // Builds the field descriptors; the result is not kept.
   static {
      D_2.RMYOt6(
         2, D_2.GjZbjPkC(1, FieldDescriptor.builder("errorCode"), "textDetectionOptions")
      );
   }

   // Always fails after checking the value.
   @Override
   public final void encode(Object value, Object encoderContext) {
      EQS0C.zi.f(value);
      ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
      // A context of the wrong type throws ClassCastException at the cast before this line.
      throw new NullPointerException();
   }

   private TSdzh() {
   }
}
