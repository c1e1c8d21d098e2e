/*
 * Forwards a cancel to the callback, which must be an EmptyFileSelectCallback.
 */
package com.calmedor.live.utils

suspend fun cancelCoroutine(callback: SelectResultCallback) {
    (callback as EmptyFileSelectCallback).onCancel()
}
