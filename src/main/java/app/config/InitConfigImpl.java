/*
 * Holds an init token and a staleness period read from JSON. The period is kept in seconds as a
 * double and is converted to milliseconds only when getStalenessMillis is called. toJson writes
 * both values back in the units they were read in, so a round trip leaves them unchanged.
 */
package app.config;

import androidx.annotation.NonNull;
import app.context.TimeUtils;
import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class InitConfigImpl
        implements InitConfig
{
    private final double stalenessSeconds;

    @SuppressWarnings("NullableProblems")
    private final @NonNull String initToken;

    /**
     * Builds a new instance.
     *
     * @return A new instance.
     */
    public static @NonNull InitConfig build() {
        return new InitConfigImpl();
    }

    /**
     * Builds a new instance based on a map.
     *
     * @param jsonMap A Json map.
     * @return A new instance.
     */
    public static @NonNull InitConfig buildWithJson(@NonNull final JsonMap jsonMap) {
        // The default of 14400.0 seconds is four hours; the no-argument constructor uses the same
        // value, so the two must change together.
        final double stalenessSeconds =
                jsonMap.getDouble("staleness", 14400.0);
        // An empty string means no token, matching both the interface contract and the no-argument
        // constructor.
        final String initToken =
                jsonMap.getString("init_token", "");

        return new InitConfigImpl(stalenessSeconds, initToken);
    }

    private InitConfigImpl() {
        stalenessSeconds = 14400.0;
        initToken = "";
    }

    @Override
    public @NonNull String getInitToken() {
        return initToken;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public long getStalenessMillis() {
        return TimeUtils.secondsDecimalToMillis(stalenessSeconds);
    }

    @SuppressWarnings("WeakerAccess")
    private InitConfigImpl(final double stalenessSeconds,
                           @NonNull final String initToken)
    {
        this.stalenessSeconds = stalenessSeconds;
        this.initToken = initToken;
    }

    @NonNull
    @Override
    public JsonMap toJson() {
        final JsonMap map = JsonMapFactory.build();

        // Seconds, not the converted milliseconds, so buildWithJson reads it back in the right
        // unit.
        map.setDouble("staleness", stalenessSeconds);
        map.setString("init_token", initToken);

        return map;
    }
}
