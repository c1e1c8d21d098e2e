/*
 * Empty abstract class; it has no members and only names a type.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public abstract class M4jrpi {
}
