/*
 * Creates a RefreshHeader from a Context for a given RefreshLayout.
 */
package ui.refresh;

import android.content.Context;

public interface RefreshHeaderFactory {
    com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout);
}
