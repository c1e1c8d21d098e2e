/*
 * Provides one shared ObjectEncoder instance, zza, together with two field descriptors named
 * "language" and "inferenceCommonLogEvent". Each descriptor builder is passed through D_2.gViQ,
 * with the numbers 1 and 2 respectively. The private constructor makes zza the only instance.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.chuckerteam.chucker.internal.support.D_2;
import app.camera.util.SurfaceConfigUtils;

public final class Zchp implements ObjectEncoder {

    static final Zchp zza = new Zchp();
    private static final FieldDescriptor zzb = D_2.gViQ(1, FieldDescriptor.builder("language"));
    private static final FieldDescriptor zzc = D_2.gViQ(2, FieldDescriptor.builder("inferenceCommonLogEvent"));

    private Zchp() {
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        SurfaceConfigUtils.throwIfNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
        throw null;
    }
}
