/*
 * Wraps an Any? producer as a ViewModelStoreOwner producer, and a null or non-owner result throws
 * on invoke.
 */
package com.calmedor.live.dialog

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) : () ->
ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
