/*
 * Exposes the GooglePayManager binding from Hilt's singleton component to code that cannot use
 * constructor injection.
 */
package com.calmedor.live.app.di

import com.calmedor.live.utils.GooglePayManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GooglePayEntryPoint {
    fun googlePayManage(): GooglePayManager
}
