/*
 * Single callback that receives the layout when a refresh is requested.
 */
package ui.refresh;

public interface RefreshListener {
    void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout);
}
