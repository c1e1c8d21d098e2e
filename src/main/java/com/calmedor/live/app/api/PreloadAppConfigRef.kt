/*
 * Private extension that does nothing but call preloadAppConfig on its PreloadManager receiver.
 */
package com.calmedor.live.app.api

private fun PreloadManager.preloadAppConfigRef() {
    preloadAppConfig()
}
