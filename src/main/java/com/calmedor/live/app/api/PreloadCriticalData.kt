/*
 * Suspending wrapper that delegates to PreloadManager's preloadCriticalData to load the critical
 * data up front.
 */
package com.calmedor.live.app.api

import kotlinx.coroutines.CoroutineScope

/**
 * 预加载关键数据
 */
private suspend fun CoroutineScope.preloadCriticalData() {
    PreloadManager.preloadCriticalData()
}
