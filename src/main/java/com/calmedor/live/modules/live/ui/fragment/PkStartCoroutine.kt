/*
 * Suspending handler that calls showPkStart on the fragment for a Holder event.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.Holder

suspend fun VoicePkFragment.coro_PkStart(event: Holder) {
  showPkStart()
}
