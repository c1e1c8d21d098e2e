/*
 * Static helpers that fetch Android system services and package details from a Context. The
 * service getters throw UnsupportedOperationException when a needed permission is missing or the
 * service comes back null. The boolean checks and the signature lookup catch every Throwable and
 * return a fixed fallback instead. isNetworkConnected is built on getConnectivityManager, and
 * isPackageInstalledAndSignatureValid is built on getPackageInfoSignatures.
 */
package app.context;

import static app.context.PermissionUtils.isPermissionGranted;
import static app.context.StringUtils.isNullOrBlank;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * Declared abstract and holding only static methods, so it is used through the class name and
 * never instantiated.
 */
public abstract class ContextUtils
{
    @NonNull
    public static ConnectivityManager getConnectivityManager(@NonNull final Context context) {
        // The permission is checked before the service lookup, so a caller without
        // ACCESS_NETWORK_STATE gets an exception even when the service itself exists.
        if (!isPermissionGranted(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            throw new UnsupportedOperationException("Missing permission ACCESS_NETWORK_STATE");
        }

        final ConnectivityManager connectivityManager = (ConnectivityManager)
            context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getSystemService may return null, and turning that into an exception lets the method
        // keep its @NonNull return contract.
        if (connectivityManager == null) {
            throw new UnsupportedOperationException("Unable to get ConnectivityManager");
        }
        return connectivityManager;
    }

    @NonNull
    public static DisplayMetrics getDisplayMetrics(@NonNull final Context context) {
        // Read from the context's Resources, so the metrics reflect that context's configuration.
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (displayMetrics == null) {
            throw new UnsupportedOperationException("Cannot retrieve DisplayMetrics");
        }
        return displayMetrics;
    }

    /**
     * Chooses the lookup by API level: 33 and up uses the flags from
     * PackageManagerFlags.signingFlags(), below 28 uses the deprecated GET_SIGNATURES, and 28 to
     * 32 uses GET_SIGNING_CERTIFICATES. A missing package, any other Throwable, or a null
     * signingInfo on 28 and up all end at the empty-array return.
     */
    @SuppressLint("PackageManagerGetSignatures")
    @NonNull
    public static Signature[] getPackageInfoSignatures(@NonNull final Context context,
                                                       @NonNull final String packageName) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                final SigningInfo signingInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManagerFlags.signingFlags())
                    .signingInfo;
                if (signingInfo != null) {
                    // Returns the certificate history from SigningInfo rather than the legacy
                    // signatures field that the pre-28 branch reads.
                    return signingInfo.getSigningCertificateHistory();
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                //noinspection deprecation
                return context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    .signatures;
            } else {
                final SigningInfo signingInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo;
                if (signingInfo != null) {
                    return signingInfo.getSigningCertificateHistory();
                }
            }
        } catch (Throwable ignore) { }

        // An empty array is the failure signal; isPackageInstalledAndSignatureValid treats a
        // length below 1 as "not valid".
        return new Signature[0];
    }

    @NonNull
    public static TelephonyManager getTelephonyManager(@NonNull final Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager)
            context.getSystemService(Context.TELEPHONY_SERVICE);

        // As with the other getters, a null service becomes an exception so that callers never
        // receive null.
        if (telephonyManager == null) {
            throw new UnsupportedOperationException("Cannot retrieve TelephonyManager");
        }
        return telephonyManager;
    }

    @Deprecated
    @NonNull
    public static WifiManager getWifiManager(@NonNull final Context context) {
        // Same permission-first rule as getConnectivityManager, here for ACCESS_WIFI_STATE.
        if (!isPermissionGranted(context, Manifest.permission.ACCESS_WIFI_STATE)) {
            throw new UnsupportedOperationException("Missing permission ACCESS_WIFI_STATE");
        }

        // The service is requested from the application context, not from the context that was
        // passed in, so the returned manager is not tied to a shorter-lived Activity.
        final WifiManager wifiManager = (WifiManager)
            context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiManager == null) {
            throw new UnsupportedOperationException("Unable to get WifiManager");
        }
        return wifiManager;
    }

    @NonNull
    public static WindowManager getWindowManager(@NonNull final Context context) {
        final WindowManager windowManager = (WindowManager)
            context.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager == null) {
            throw new UnsupportedOperationException("Cannot retrieve WindowManager");
        }
        return windowManager;
    }

    /**
     * Returns false only when the permission is granted and there is no active connected network.
     * A missing permission, or any exception from the lookup, yields true.
     */
    public static boolean isNetworkConnected(@NonNull final Context context) {
        if (!isPermissionGranted(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return true;
        }
        try {
            // getConnectivityManager repeats the permission check, but can still throw if the
            // service is null; the catch below handles that case.
            final NetworkInfo networkInfo = getConnectivityManager(context).getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (Throwable e) {
            // Assume connected when the state cannot be determined
            return true;
        }
    }

    /**
     * Returns false only when the package name is not found or the application is marked disabled.
     * Any other Throwable counts as installed, so the result leans toward true when the lookup
     * fails unexpectedly.
     */
    @SuppressWarnings("RedundantIfStatement")
    public static boolean isPackageInstalled(@NonNull final Context context,
                                             @NonNull final String packageName) {
        try {
            if (!context.getPackageManager().getApplicationInfo(packageName, 0).enabled) {
                return false;
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        catch (Throwable e) {
            return true;
        }
        return true;
    }

    /**
     * Returns true when the package has at least one signature and the fingerprint is blank. With
     * a non-blank fingerprint, it returns true when one signature's toCharsString() matches
     * exactly, which is a case-sensitive comparison. No signatures, no match, or any exception
     * gives false.
     */
    public static boolean isPackageInstalledAndSignatureValid(@NonNull final Context context,
                                                              @NonNull final String packageName,
                                                              @NonNull final String fingerprint) {
        try {
            final Signature[] signatures = getPackageInfoSignatures(context, packageName);

            if (signatures.length < 1) {
                return false;
            }

            // The blank check comes after the signature check, so a blank fingerprint still needs
            // the package to have readable signatures.
            if (isNullOrBlank(fingerprint)) {
                return true;
            }

            for (final Signature signature: signatures) {
                if (fingerprint.equals(signature.toCharsString())) {
                    return true;
                }
            }
            return false;
        }
        catch (Throwable e) {
            return false;
        }
    }

    /**
     * Launches a VIEW intent for the URI and returns false when startActivity throws, for example
     * when no activity can handle it.
     */
    public static boolean openUri(@NonNull final Context context,
                                  @NonNull final Uri uri) {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK allows startActivity to be called from a non-Activity context such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
        catch (Throwable e) {
            return false;
        }
    }
}
