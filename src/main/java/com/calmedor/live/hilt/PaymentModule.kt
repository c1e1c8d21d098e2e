/*
 * Hilt module in the singleton component that builds one GooglePayManager from the
 * DatabaseProvider and shares that instance with every place that injects it.
 */
package com.calmedor.live.hilt

import com.calmedor.live.db.DatabaseProvider
import com.calmedor.live.utils.GooglePayManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PaymentModule {

    /**
     * 提供单例 GooglePayManager
     */
    @Provides
    @Singleton
    fun provideGooglePayManager(dbManage: DatabaseProvider): GooglePayManager {
        return GooglePayManager(dbManage)
    }

}
