/*
 * Pushes a theme list into a RoomThemeDialog's recycler view, then switches its refresh layout to
 * the content state.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.brv.utils.models
import com.calmedor.live.modules.room.model.RoomThemeModel

private class ThemeListUpdater(
  private val dialog: RoomThemeDialog,
  private val list: List<RoomThemeModel.Theme>,
) {
  fun update() {
    val binding = dialog.binding
    // A null binding skips the list update, and the refresh step below checks the binding again on
    // its own.
    if (binding != null) {
      run {
        val recyclerView = binding.mRecyclerView
        if (recyclerView != null) {
          // Assigning models replaces the adapter's data with list.
          recyclerView.models = list
        }
      }
    }
    val refreshBinding = dialog.binding
    if (refreshBinding != null) {
      refreshBinding.mPageRefreshLayout?.let {
        it.showContent()
      }
    }
  }
}
