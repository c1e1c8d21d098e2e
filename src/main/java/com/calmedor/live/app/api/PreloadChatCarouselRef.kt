/*
 * Private extension that does nothing but call preloadChatCarousel on its PreloadManager receiver.
 */
package com.calmedor.live.app.api

private fun PreloadManager.preloadChatCarouselRef() {
    preloadChatCarousel()
}
