/*
 * IOException for a coded output stream that ran out of space while writing to a flat byte array.
 * All three constructors use that message; one appends a given message after a colon, and two keep
 * a given cause.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.io.IOException;

public final class Oire9k extends IOException {
   public Oire9k() {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.");
   }

   public Oire9k(String message, Throwable cause) {
      // String.valueOf turns a null message into the text "null" after the colon.
      super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(message)), cause);
   }

   public Oire9k(Throwable cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
   }
}
