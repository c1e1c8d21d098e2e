package ui.refresh;

import android.content.Context;

public interface RefreshHeaderFactory {
    /**
     * Receives the owning layout so the header can be built for it.
     */
    refresh.RefreshHeader createRefreshHeader(Context context, refresh.RefreshLayout layout);
}
