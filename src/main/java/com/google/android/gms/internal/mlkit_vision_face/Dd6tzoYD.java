/*
 * Declares a one-method interface; implementers return their value from zza.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public interface Dd6tzoYD {
    public abstract MH zza();
}
