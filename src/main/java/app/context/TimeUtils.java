package app.context;

import android.os.SystemClock;

/**
 * Clock readings and conversions between milliseconds and (decimal) seconds.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** Wall-clock time in milliseconds. */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Milliseconds since boot, not affected by clock changes. */
    public static long realtimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    /** 1.5 seconds gives 1500; fractions of a millisecond are rounded. */
    public static long secondsDecimalToMillis(double seconds) {
        return Math.round(seconds * 1000.0);
    }

    /** 1500 gives 1.5. */
    public static double millisToSecondsDecimal(long millis) {
        return millis / 1000.0;
    }

    /** Whole seconds, cut: 1999 gives 1. */
    public static long millisToSeconds(long millis) {
        return millis / 1000L;
    }
}
