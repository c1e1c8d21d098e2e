package ui.refresh;

import state.RefreshState;

public interface StateChangeListener {
    /**
     * Gets both the previous and the new state so transitions can be told apart.
     */
    void onStateChanged(refresh.RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
