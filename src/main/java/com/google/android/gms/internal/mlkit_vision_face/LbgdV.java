/*
 * Sends telemetry events through a Play services TelemetryLoggingClient set up for the
 * "mlkit:vision" API, and pauses after a failure. zzb holds the elapsedRealtime of the last failed
 * log, with -1 meaning no failure yet. zzc logs only when no failure is recorded or the last one
 * is more than 30 minutes old.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class LbgdV {

    private final TelemetryLoggingClient zza;
    /**
     * Time of the last failed log in elapsedRealtime milliseconds, or -1 until a failure occurs.
     */
    private final AtomicLong zzb = new AtomicLong(-1);

    public LbgdV(Context context, String component) {
        zza = TelemetryLogging.getClient(context, TelemetryLoggingOptions.builder().setApi("mlkit:vision").build());
    }

    public static LbgdV zza(Context context) {
        return new LbgdV(context, "mlkit:vision");
    }

    // After a failed log, further events are skipped for 30 minutes.
    public final synchronized void zzc(int eventId, int resultCode, long startTime, long endTime) {
        long now = SystemClock.elapsedRealtime();
        // Example: a failure at 1,000,000 ms and a call at 2,000,000 ms give 1,000,000, which is
        // not over 1,800,000, so the call is skipped; a call at 2,900,000 ms logs again.
        if (zzb.get() == -1 || now - zzb.get() > TimeUnit.MINUTES.toMillis(30)) {
            // Only a failure updates zzb, and the listener runs after the call returns. A success
            // leaves the old failure time in place, and by then that time is already past the
            // 30-minute window.
            zza.log(new TelemetryData(0, Arrays.asList(new MethodInvocation(eventId, resultCode, 0, startTime, endTime, null, null, 0)))).addOnFailureListener(e -> zzb.set(now));
        }
    }
}
