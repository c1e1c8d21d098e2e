/*
 * Holds an enabled flag and a wait period for AttributionConfig, read from JSON with defaults of
 * true and 3.0 seconds that match the no-argument constructor. The period stays in seconds and is
 * converted to milliseconds on each getWaitMillis call, while toJson writes seconds back.
 */
package app.config;

import androidx.annotation.NonNull;
import app.context.TimeUtils;
import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class WaitConfigImpl
        implements AttributionConfig
{
    private final boolean enabled;

    private final double waitSeconds;

    /**
     * Builds a new instance.
     *
     * @return A new instance.
     */
    public static @NonNull AttributionConfig build() {
        return new WaitConfigImpl();
    }

    /**
     * Builds a new instance based on a map.
     *
     * @param jsonMap A Json map.
     * @return A new instance.
     */
    public static @NonNull AttributionConfig buildWithJson(@NonNull final JsonMap jsonMap) {
        // Defaults to true, unlike the flags in the other config classes here, so a map without
        // "enabled" still yields an enabled config.
        final boolean enabled =
                jsonMap.getBoolean("enabled", true);
        final double waitSeconds =
                jsonMap.getDouble("wait", 3.0);

        return new WaitConfigImpl(enabled, waitSeconds);
    }

    private WaitConfigImpl() {
        enabled = true;
        waitSeconds = 3.0;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public long getWaitMillis() {
        return TimeUtils.secondsDecimalToMillis(waitSeconds);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    private WaitConfigImpl(final boolean enabled,
                           final double waitSeconds)
    {
        this.enabled = enabled;
        this.waitSeconds = waitSeconds;
    }

    @NonNull
    @Override
    public JsonMap toJson() {
        final JsonMap map = JsonMapFactory.build();

        map.setBoolean("enabled", enabled);
        // Seconds, the unit buildWithJson expects.
        map.setDouble("wait", waitSeconds);

        return map;
    }
}
