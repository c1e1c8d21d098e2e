/*
 * Returns preloadHomeCarousel bound to a PreloadManager, callable later without the receiver.
 */
package com.calmedor.live.app.api

fun bindPreloadHomeCarousel(receiver: PreloadManager) = receiver::preloadHomeCarousel
