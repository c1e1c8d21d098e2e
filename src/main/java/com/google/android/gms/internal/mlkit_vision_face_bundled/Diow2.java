/*
 * Singleton Firebase ObjectEncoder with one field descriptor, modelLanguage, paired with the
 * integer 1 in its static block. encode calls EQS0C.zi.f on the value, casts the context and
 * throws.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import com.chuckerteam.chucker.internal.support.D_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class Diow2 implements ObjectEncoder {
   /**
    * This is the one shared instance; the constructor is private.
    */
   static final Diow2 zza = new Diow2();

   // Builds the field descriptor; the result is not kept.
   static {
      D_2.RMYOt6(
         1, FieldDescriptor.builder("modelLanguage")
      );
   }

   // Always fails after checking the value.
   @Override
   public final void encode(Object value, Object encoderContext) {
      EQS0C.zi.f(value);
      ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
      // A context of the wrong type fails at the cast before it gets here.
      throw new NullPointerException();
   }

   private Diow2() {
   }
}
