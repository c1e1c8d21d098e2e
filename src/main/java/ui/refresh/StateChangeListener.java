/*
 * Receives the layout along with its previous and new RefreshState on a transition.
 */
package ui.refresh;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface StateChangeListener {
    void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
