/*
 * Holds static helpers for two jobs. One reads a package's signing certificates across Android API
 * levels and checks an installed app against an expected signature string. The other sanitizes
 * caller-supplied parameters, with warnings sent to LoggingHub under the given caller and
 * parameter names. An optional parameter that is null, blank or empty returns null with an
 * invalid-parameter warning. A required one passes through, possibly as null, without that
 * warning. A count or length limit of zero or less disables truncation, and any truncation logs a
 * truncated-parameter warning.
 */
package com.kochava.tracker;

import app.json.JsonArray;
import app.json.JsonMap;
import app.json.JsonValueImpl;
import app.logging.Logger;
import text.TextJoin;
import app.context.PackageManagerFlags;
import app.context.StringUtils;
import warnings.LoggingHub;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuckerteam.chucker.internal.support.D_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

public abstract class TrackerUtils
{
    /**
     * Returns the package's signatures, or an empty array when any call throws or when signingInfo
     * is null on API 28 and above. From API 28 on, the signing certificate history is returned,
     * which can include earlier certificates after a key rotation.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static Signature[] getPackageInfoSignatures( Context context, String packageName )
    {
        try {
            PackageInfo packageInfo;

            // API 33 and above take their flags from PackageManagerFlags.packageInfoFlags(). API
            // 28 to 32 ask for GET_SIGNING_CERTIFICATES, and older releases use the deprecated
            // GET_SIGNATURES.
            if ( Build.VERSION.SDK_INT >= 33 )
            {
                packageInfo = context.getPackageManager().getPackageInfo( packageName, PackageManagerFlags.packageInfoFlags() );
                if ( packageInfo.signingInfo != null )
                {
                    return packageInfo.signingInfo.getSigningCertificateHistory();
                }
            }
            else if ( Build.VERSION.SDK_INT >= 28 )
            {
                packageInfo = context.getPackageManager().getPackageInfo( packageName, PackageManager.GET_SIGNING_CERTIFICATES );
                if ( packageInfo.signingInfo != null )
                {
                    return packageInfo.signingInfo.getSigningCertificateHistory();
                }
            }
            else
            {
                //noinspection deprecation
                packageInfo = context.getPackageManager().getPackageInfo( packageName, PackageManager.GET_SIGNATURES );
                return packageInfo.signatures;
            }
        } catch ( Throwable ignore ) {}

        // Reached after any exception, such as NameNotFoundException for a package that is not
        // installed, and whenever signingInfo is null.
        return new Signature[ 0 ];
    }

    /**
     * True when the package has at least one signature and the expected value is either blank or
     * matches a certificate. signatureHash is compared exactly, case included, with
     * Signature.toCharsString(), the hex text of each certificate's encoded bytes, so it must be
     * given in that form to match.
     */
    public static boolean isAppInstalledAndSignatureValid( Context context,
                                                           String packageName,
                                                           String signatureHash )
    {
        try
        {
            Signature[] signatures = getPackageInfoSignatures( context, packageName );
            // An empty array means the package is missing or unreadable. This check runs before
            // the blank-hash shortcut, so a missing app fails even when no hash is given.
            if ( signatures.length < 1 )
            {
                return false;
            }
            if ( StringUtils.isNullOrBlank( signatureHash ) )
            {
                // No expected signature given, so any installed package passes
                return true;
            }
            // One matching certificate is enough; from API 28 on, the array can also hold
            // historical certificates.
            for ( Signature signature : signatures )
            {
                String fingerprint = signature.toCharsString();
                if ( signatureHash.equals( fingerprint ) )
                {
                    return true;
                }
            }
            return false;
        }
        catch ( Throwable ignore )
        {
            // Any exception during the check counts as not valid.
            return false;
        }
    }

    /**
     * A required value passes through untouched, even when null. A missing optional value logs an
     * invalid-parameter warning and yields null. A non-null value is never altered.
     */
    @Nullable
    public static Boolean sanitizeBoolParameter( @Nullable Boolean value,
                                                 boolean isRequired,
                                                 @NonNull Logger logger,
                                                 @NonNull String callerName,
                                                 @NonNull String paramName )
    {
        if ( isRequired || value != null )
        {
            return value;
        }

        LoggingHub.warnInvalidParameter( logger, callerName, paramName, null );

        return null;
    }

    /**
     * Same rule as sanitizeBoolParameter; the date itself is not examined.
     */
    @Nullable
    public static Date sanitizeDateParameter( @Nullable Date value,
                                              boolean isRequired,
                                              @NonNull Logger logger,
                                              @NonNull String callerName,
                                              @NonNull String paramName )
    {
        if ( isRequired || value != null )
        {
            return value;
        }

        LoggingHub.warnInvalidParameter( logger, callerName, paramName, null );

        return null;
    }

    /**
     * NaN is turned into null before the required check. An optional NaN therefore warns and
     * returns null, while a required NaN returns null silently. Infinities are kept as given.
     */
    @Nullable
    public static Double sanitizeDoubleParameter( @Nullable Double value,
                                                  boolean isRequired,
                                                  @NonNull Logger logger,
                                                  @NonNull String callerName,
                                                  @NonNull String paramName )
    {
        if ( value != null && Double.isNaN( value ) )
        {
            value = null;
        }

        if ( !isRequired && value == null )
        {
            LoggingHub.warnInvalidParameter( logger, callerName, paramName, null );
            return null;
        }

        return value;
    }

    /**
     * Runs its steps in this order. A null or empty map becomes null, and an optional null warns
     * and returns null. Entries beyond limiter are then dropped, and finally each remaining key is
     * checked for an empty value and for length.
     */
    @Nullable
    public static JsonMap sanitizeJsonObjectParameter(@Nullable JsonMap value,
            int limiter,
            boolean isRequired,
            int keyLimiter,
            @NonNull Logger logger,
            @NonNull String callerName,
            @NonNull String paramName )
    {
        JsonMap sanitized;

        // An empty map counts as missing, so an optional {} warns and returns null.
        if ( value != null && value.length() > 0 )
        {
            sanitized = value.copy();
        }
        else
        {
            sanitized = null;
        }

        if ( isRequired || sanitized != null )
        {
            if ( limiter > 0 && sanitized != null && sanitized.length() > limiter )
            {
                List<String> keys = sanitized.keys();
                // Keys are removed from the end of keys() until exactly limiter remain, with one
                // truncation warning for the whole map. For example, limiter 3 with keys a, b, c,
                // d, e removes e and then d, leaving a, b and c.
                for ( int i = keys.size() - 1; sanitized.length() > limiter; i-- )
                {
                    sanitized.remove( keys.get( i ) );
                }

                LoggingHub.warnTruncatedParameter( limiter, logger, callerName, paramName );
            }

            if ( sanitized != null )
            {
                // Keys are read again after truncation, so only the surviving entries are checked.
                List<String> keys = sanitized.keys();

                for ( int i = 0; i < keys.size(); i++ )
                {
                    String key = keys.get( i );
                    JsonValueImpl valueJson = ( JsonValueImpl )sanitized.getJsonElement( key, false );

                    // An entry is dropped when its value is missing, JSON null, a blank string, an
                    // empty array or an empty object, with a warning named paramName.key. Nested
                    // contents are not inspected beyond that emptiness check.
                    if ( valueJson == null ||
                            valueJson.isNull() ||
                            ( valueJson.isString() && StringUtils.isNullOrBlank( valueJson.asString() ) ) ||
                            ( valueJson.isJsonArray() && ( ( JsonArray )valueJson.asJsonArray() ).length() == 0 ) ||
                            ( valueJson.isJsonObject() && valueJson.asJsonObject().length() == 0 ) )
                    {
                        sanitized.remove( key );
                        LoggingHub.warnInvalidParameter( logger, callerName, paramName + "." + key, null );
                    }
                    else if ( keyLimiter > 0 && key.length() > keyLimiter )
                    {
                        // A long key is moved under its truncated name. Example: keyLimiter 4
                        // turns the key "category" into "cate". If that name is already taken,
                        // the long key is dropped with a warning and the existing entry is kept.
                        String truncatedKey = StringUtils.truncate( key, keyLimiter );
                        // The long key is removed first, so the lookup below can only find a
                        // different entry that already holds the truncated name.
                        sanitized.remove( key );
                        if ( sanitized.getJsonElement( truncatedKey, false ) != null )
                        {
                            LoggingHub.warnInvalidParameter( logger, callerName, paramName + "." + key, null );
                        }
                        else
                        {
                            sanitized.setJsonElement( truncatedKey, valueJson );
                            // The warning names the original long key joined to paramName with a
                            // dot, not the truncated key.
                            LoggingHub.warnTruncatedParameter( keyLimiter, logger, callerName,
                                    TextJoin.join( new StringBuilder(), paramName, ".", key ) );
                        }
                    }
                }
            }

            // A required empty input returns null here. A map emptied by the checks above is still
            // returned as an empty map.
            return sanitized;
        }

        LoggingHub.warnInvalidParameter( logger, callerName, paramName, null );

        return null;
    }

    /**
     * Same rule as sanitizeBoolParameter, applied to a Long.
     */
    @Nullable
    public static Long sanitizeLongParameter( @Nullable Long value,
                                              boolean isRequired,
                                              @NonNull Logger logger,
                                              @NonNull String callerName,
                                              @NonNull String paramName )
    {
        if ( isRequired || value != null )
        {
            return value;
        }

        LoggingHub.warnInvalidParameter( logger, callerName, paramName, null );

        return null;
    }

    /**
     * The input is copied into a new ArrayList, so removals and replacements never touch the
     * caller's array. A null or empty array becomes null, and an optional null warns. Each entry
     * then goes through sanitizeStringParameter with entryLength as its limit and isEntryRequired
     * as its required flag.
     */
    @Nullable
    public static String[] sanitizeStringArrayParameter( @Nullable String[] value,
                                                         int limiter,
                                                         boolean isRequired,
                                                         int entryLength,
                                                         boolean isEntryRequired,
                                                         @NonNull Logger logger,
                                                         @NonNull String callerName,
                                                         @NonNull String paramName )
    {
        List<String> sanitized;

        if ( value != null && value.length > 0 )
        {
            sanitized = new ArrayList<>( Arrays.asList( value ) );
        }
        else
        {
            sanitized = null;
        }

        if ( isRequired || sanitized != null )
        {
            if ( limiter > 0 && sanitized != null && sanitized.size() > limiter )
            {
                // Excess entries are dropped from the end. For example, limiter 2 on {"a", "b",
                // "c"} keeps {"a", "b"} and logs one truncation warning.
                while ( sanitized.size() > limiter )
                {
                    sanitized.remove( sanitized.size() - 1 );
                }

                LoggingHub.warnTruncatedParameter( limiter, logger, callerName, paramName );
            }

            if ( sanitized != null )
            {
                ListIterator<String> iterator = sanitized.listIterator();

                // i counts every entry visited, removed or not, so it stays equal to the entry's
                // position before this loop removed anything.
                for ( int i = 0; iterator.hasNext(); i++ )
                {
                    String entry = sanitizeStringParameter(
                            iterator.next(),
                            entryLength,
                            isEntryRequired,
                            logger,
                            callerName,
                            D_2.VWxa( i, paramName, "[", "]" )
                    );
                    // With isEntryRequired false, a blank or null entry is removed from the list.
                    if ( entry == null && !isEntryRequired )
                    {
                        iterator.remove();
                    }
                    else if ( entry != null )
                    {
                        // Keep the truncated entry the warning reported
                        iterator.set( entry );
                    }
                }
            }

            // A list emptied by these removals still yields an empty array, not null.
            return sanitized != null ? sanitized.toArray( new String[ 0 ] ) : null;
        }

        LoggingHub.warnInvalidParameter( logger, callerName, paramName, null );

        return null;
    }

    /**
     * Blank input counts as null. An optional null warns and returns null, and a required blank
     * returns null without a warning. A longer string is cut to its first limiter UTF-16 chars;
     * for example, limiter 5 turns "tracking" into "track" and logs a truncation warning.
     */
    @Nullable
    public static String sanitizeStringParameter( @Nullable String value,
                                                  int limiter,
                                                  boolean isRequired,
                                                  @NonNull Logger logger,
                                                  @NonNull String callerName,
                                                  @NonNull String paramName )
    {
        if ( StringUtils.isNullOrBlank( value ) )
        {
            value = null;
        }

        if ( !isRequired && value == null )
        {
            LoggingHub.warnInvalidParameter( logger, callerName, paramName, null );
            return null;
        }

        if ( limiter > 0 && value != null && value.length() > limiter )
        {
            value = value.substring( 0, limiter );
            LoggingHub.warnTruncatedParameter( limiter, logger, callerName, paramName );
        }

        return value;
    }

    /**
     * Same rule as sanitizeBoolParameter; the Uri's contents are not examined.
     */
    @Nullable
    public static Uri sanitizeUriParameter( @Nullable Uri value,
                                            boolean isRequired,
                                            @NonNull Logger logger,
                                            @NonNull String callerName,
                                            @NonNull String paramName )
    {
        if ( isRequired || value != null )
        {
            return value;
        }

        LoggingHub.warnInvalidParameter( logger, callerName, paramName, null );

        return null;
    }
}
