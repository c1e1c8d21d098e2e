/*
 * Holds the profile, instance state, data point manager, activity state, privacy manager and rate
 * limiter that jobs read while they run. Callers create it through the static factory, which hands
 * every argument to the private constructor unchanged. The constructor takes the start time from
 * the instance state and gives it to the parent context.
 */
package SYRADEX;

import app.ratelimit.RateLimiter;
import app.privacy.PrivacyProfileManager;
import app.tracker.ActivityState;
import com.kochava.tracker.datapoint.internal.soG7D1;
import com.kochava.tracker.internal.iAXGuER;
import com.kochava.tracker.internal.wSXP;
import com.kochava.tracker.profile.internal.a8ir6r4;

public final class JobContext extends com.kochava.core.job.internal.H_2 {
    public final a8ir6r4 profile;
    public final iAXGuER instanceState;
    public final soG7D1 dataPointManager;
    public final ActivityState sessionManager;
    public final PrivacyProfileManager privacyProfileManager;
    public final RateLimiter rateLimit;

    public static JobContext build(
            final a8ir6r4 profile,
            final iAXGuER instanceState,
            final soG7D1 dataPointManager,
            final ActivityState sessionManager,
            final PrivacyProfileManager privacyProfileManager,
            final RateLimiter rateLimit) {
        return new JobContext(
                profile,
                instanceState,
                dataPointManager,
                sessionManager,
                privacyProfileManager,
                rateLimit);
    }

    private JobContext(
            final a8ir6r4 profile,
            final iAXGuER instanceState,
            final soG7D1 dataPointManager,
            final ActivityState sessionManager,
            final PrivacyProfileManager privacyProfileManager,
            final RateLimiter rateLimit) {
        // The start time is read before any field is set. An instanceState that is not a wSXP
        // throws ClassCastException, and a null one throws NullPointerException, so no context can
        // be built without a usable start time.
        super(((wSXP) instanceState).getStartTimeMillis());
        this.profile = profile;
        // Stores the same object as the cast above, while the field keeps its declared type
        // iAXGuER.
        this.instanceState = (wSXP) instanceState;
        this.dataPointManager = dataPointManager;
        this.sessionManager = sessionManager;
        this.privacyProfileManager = privacyProfileManager;
        this.rateLimit = rateLimit;
    }
}
