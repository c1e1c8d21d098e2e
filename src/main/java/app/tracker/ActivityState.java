package app.tracker;

import androidx.annotation.NonNull;

/**
 * Contract for an activity-state tracker that is started and shut down, reports active and
 * backgrounded flags, activation count and timing, and notifies registered listeners.
 */
public interface ActivityState {
    void addChangedListener(
            @NonNull ActivityActiveListener listener);

    long getUptimeMillis();

    int getStateActiveCount();

    long getStateActiveStartTimeMillis();

    boolean isStateActive();

    boolean isStateBackgrounded();

    void onActivityActiveChanged(
            boolean isStateActive);

    void shutdown();

    void start();
}
