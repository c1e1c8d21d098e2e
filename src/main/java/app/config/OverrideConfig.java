package app.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.json.JsonMap;

/**
 * <p>Provides a list of default option overrides.</p>
 * <p>This is immutable.</p>
 * <p>Implementations must be thread safe.</p>
 */
public interface OverrideConfig
{
    /**
     * <p>Returns an app GUID override if valid or null.</p>
     *
     * @return A String or null.
     */
    @Nullable String getAppGuidOverride();

    /**
     * <p>Returns a Device ID override if valid or null.</p>
     *
     * @return A String or null.
     */
    @Nullable String getDeviceIdOverride();

    /**
     * <p>Returns a server time value in Milliseconds.</p>
     *
     * @return A long.
     */
    long getServerTimeMillis();

    /**
     * <p>Returns whether or not the SDK is disabled.</p>
     *
     * @return A boolean.
     */
    boolean isSdkDisabled();

    /**
     * Returns an equivalent JsonMap.
     *
     * @return JsonMap
     */
    @NonNull JsonMap toJson();
}
