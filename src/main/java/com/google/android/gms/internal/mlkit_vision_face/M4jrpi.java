/*
 * Declares a one-method interface whose implementers return an int from zza.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public interface M4jrpi {
    public abstract int zza();
}
