package ui.refresh;

import android.content.Context;

public interface RefreshFooterFactory {
    /**
     * Receives the owning layout so the footer can be built for it.
     */
    refresh.RefreshFooter createRefreshFooter(Context context, refresh.RefreshLayout layout);
}
