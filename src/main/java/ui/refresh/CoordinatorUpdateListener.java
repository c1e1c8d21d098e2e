/*
 * Receives paired flags telling whether refresh and load-more are enabled.
 */
package ui.refresh;

public interface CoordinatorUpdateListener {
    void onCoordinatorUpdate(boolean refreshEnabled, boolean loadMoreEnabled);
}
