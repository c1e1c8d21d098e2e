/*
 * Dagger factory for DatabaseProvider: create() hands out the shared holder instance, and each
 * get() calls DatabaseModule's provider, throwing NullPointerException if it returns null.
 */
package com.calmedor.live.hilt;

import com.calmedor.live.db.DatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbManageFactory implements Factory<DatabaseProvider> {
    public static DbManageFactory create() {
        return DbManageFactoryHolder.INSTANCE;
    }

    public static DatabaseProvider provideDbManage() {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDbManage());
    }

    @Override // javax.inject.Provider
    public DatabaseProvider get() {
        return provideDbManage();
    }
}
