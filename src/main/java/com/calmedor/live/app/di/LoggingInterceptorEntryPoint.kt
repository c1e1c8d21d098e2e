/*
 * Lets code outside Hilt injection get the LoggingInterceptor held by the singleton component,
 * usually through EntryPointAccessors with the application context.
 */
package com.calmedor.live.app.di

import com.calmedor.live.app.api.interceptor.LoggingInterceptor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * LoggingInterceptor的EntryPoint
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface LoggingInterceptorEntryPoint {
    fun getLoggingInterceptor(): LoggingInterceptor
}
