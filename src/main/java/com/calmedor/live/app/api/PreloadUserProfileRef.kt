/*
 * Returns preloadUserProfile bound to a PreloadManager, callable later without the receiver.
 */
package com.calmedor.live.app.api

fun bindPreloadUserProfile(receiver: PreloadManager) = receiver::preloadUserProfile
