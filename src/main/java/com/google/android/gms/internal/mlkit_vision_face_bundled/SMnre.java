package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class SMnre extends kcVWm implements IG {
   // Never meant to be used; always fails.
   private SMnre() {
      super(null);
      throw new NullPointerException();
   }

   public SMnre(SULHD parent) {
      super(H9NrguA5.zza());
   }
}
