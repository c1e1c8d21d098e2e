package topics;

import android.adservices.topics.GetTopicsRequest;
import androidx.annotation.NonNull;

/**
 * The builder for {@link GetTopicsRequest}.
 */
public final class TopicsRequestBuilder {
    /**
     * Creates a new {@link TopicsRequestBuilder}.
     */
    public TopicsRequestBuilder() {
        // Every constructor and method in this class throws RuntimeException("Stub!"), so no
        // builder is ever created and no setter returns.
        throw new RuntimeException("Stub!");
    }

    /** Sets ads SDK's name. */
    @NonNull
    public TopicsRequestBuilder setAdsSdkName(@NonNull String adsSdkName) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Sets whether to record the observation.
     */
    @NonNull
    public TopicsRequestBuilder setShouldRecordObservation(boolean shouldRecordObservation) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Builds {@link GetTopicsRequest} instance.
     */
    @NonNull
    public GetTopicsRequest build() {
        throw new RuntimeException("Stub!");
    }
}
