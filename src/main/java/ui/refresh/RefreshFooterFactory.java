/*
 * Creates a RefreshFooter from a Context for a given RefreshLayout.
 */
package ui.refresh;

import android.content.Context;

public interface RefreshFooterFactory {
    com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout);
}
