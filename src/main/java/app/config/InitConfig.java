package app.config;

import androidx.annotation.NonNull;
import app.json.JsonMap;

/**
 * <p>Provides configuration related to use of init requests.</p>
 * <p>This is immutable.</p>
 * <p>Implementations must be thread safe.</p>
 */
public interface InitConfig
{
    /**
     * <p>Returns the init token.</p>
     * <p>If no token is specified, it should be an empty string.</p>
     *
     * @return A String.
     */
    @NonNull String getInitToken();

    /**
     * <p>Returns the stale value in Milliseconds.</p>
     *
     * @return A long.
     */
    long getStalenessMillis();

    /**
     * Returns an equivalent JsonMap.
     *
     * @return JsonMap
     */
    @NonNull JsonMap toJson();
}
