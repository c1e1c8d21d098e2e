/*
 * Dagger module whose provider method creates a new DatabaseProvider; @Singleton asks Dagger to
 * reuse one instance per component.
 */
package com.calmedor.live.hilt;

import com.calmedor.live.db.DatabaseProvider;

import dagger.Provides;

import javax.inject.Singleton;

public final class DatabaseModule {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    private DatabaseModule() {
    }

    @Singleton
    @Provides
    public final DatabaseProvider provideDbManage() {
        return new DatabaseProvider();
    }
}
