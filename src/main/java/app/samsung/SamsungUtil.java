package app.samsung;

import app.context.ClassChecker;

import app.logging.ClassLogger;
import app.logging.DefaultLogController;
import app.logging.Logger;
import app.loghub.LoggingHub;

public abstract class SamsungUtil {
    private static final Logger logger = ((DefaultLogController) LoggingHub.getInstance()).buildClassLogger("Tracker", "SamsungUtil");

    public static boolean isCloudAdvertisingIdSupported() {
        return ClassChecker.isClassExists("com.samsung.android.game.cloudgame.dev.sdk.CloudDevSdk");
    }

    public static boolean isReferrerSupported() {
        return ClassChecker.isClassExists("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient");
    }

    public static void logCloudAdvertisingIdUnsupported() {
        ((ClassLogger) logger).trace("Samsung CloudDev library is missing from the app or running on Android API less than 23, will not attempt to collect cloud advertising identifier");
    }

    public static void logReferrerUnsupported() {
        ((ClassLogger) logger).trace("Samsung Install Referrer library is missing from the app, will not attempt to collect install referrer");
    }
}
