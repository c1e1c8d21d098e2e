/*
 * Private extension that does nothing but call preloadAppVersion on its PreloadManager receiver.
 */
package com.calmedor.live.app.api

private fun PreloadManager.preloadAppVersionRef() {
    preloadAppVersion()
}
