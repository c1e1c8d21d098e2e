package topics;

import android.content.Context;
import android.adservices.topics.GetTopicsRequest;
import android.os.OutcomeReceiver;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * A manager of topics.
 */
public final class TopicsManager {

    public TopicsManager() {
        // The constructor, get() and getTopics() all throw RuntimeException("Stub!"), so no
        // instance is created by either route and getTopics() never calls back.
        throw new RuntimeException("Stub!");
    }

    /**
     * Gets an instance of TopicsManager.
     */
    @NonNull
    public static TopicsManager get(@NonNull Context context) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Returns the user's topics through the given receiver.
     */
    public void getTopics(
            @NonNull GetTopicsRequest request,
            @NonNull Executor executor,
            @NonNull OutcomeReceiver callback) {
        throw new RuntimeException("Stub!");
    }
}
