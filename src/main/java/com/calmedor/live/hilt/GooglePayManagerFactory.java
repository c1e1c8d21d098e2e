/*
 * Dagger factory for GooglePayManager: it stores a DatabaseProvider provider, and each get() first
 * resolves a DatabaseProvider from it, then passes that to PaymentModule's provider method,
 * rejecting a null result with NullPointerException.
 */
package com.calmedor.live.hilt;

import com.calmedor.live.db.DatabaseProvider;
import com.calmedor.live.utils.GooglePayManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GooglePayManagerFactory implements Factory<GooglePayManager> {
    private final Provider<DatabaseProvider> dbManageProvider;

    public GooglePayManagerFactory(Provider<DatabaseProvider> provider) {
        this.dbManageProvider = provider;
    }

    public static GooglePayManagerFactory create(Provider<DatabaseProvider> provider) {
        return new GooglePayManagerFactory(provider);
    }

    /**
     * Usable without a factory instance when the caller already holds a DatabaseProvider.
     */
    public static GooglePayManager provideGooglePayManager(DatabaseProvider databaseProvider) {
        return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.provideGooglePayManager(databaseProvider));
    }

    @Override // javax.inject.Provider
    public GooglePayManager get() {
        return provideGooglePayManager(this.dbManageProvider.get());
    }
}
