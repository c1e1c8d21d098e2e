/*
 * Asks whether a given content view can currently refresh or load more.
 */
package ui.refresh;

import android.view.View;

public interface RefreshContentChecker {
    boolean canLoadMore(View view);

    boolean canRefresh(View view);
}
