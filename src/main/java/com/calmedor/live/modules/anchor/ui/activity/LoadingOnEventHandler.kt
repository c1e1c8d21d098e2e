/*
 * Responds to an AddAdminEvent by putting the admin page refresh layout into its loading state.
 */
package com.calmedor.live.modules.anchor.ui.activity

import kotlinx.coroutines.CoroutineScope

private suspend inline fun CoroutineScope.handleAddAdminLoading(activity: LiveAdminActivity, event: app.events2.AddAdminEvent) {
  activity.binding.mPageRefreshLayout.showLoading()
}
