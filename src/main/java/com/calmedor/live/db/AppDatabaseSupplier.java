/*
 * Wraps an AppDatabase_Impl and a fixed kind code as a no-argument Kotlin function; each invoke()
 * call passes the database to one of four DAO factory methods and returns its result.
 */
package com.calmedor.live.db;

import kotlin.jvm.functions.Function0;

public final class AppDatabaseSupplier implements Function0 {
    // Selects which DAO factory runs in invoke().
    public final int kind;
    public final AppDatabase_Impl database;

    public AppDatabaseSupplier(AppDatabase_Impl appDatabase_Impl, int kind) {
        this.kind = kind;
        this.database = appDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppDatabase_Impl.newHelpDao(this.database);
            case 1:
                return AppDatabase_Impl.newGiveDao(this.database);
            case 2:
                return AppDatabase_Impl.newKinesisApiLogDao(this.database);
            // Any kind other than 0, 1 or 2, negatives included, yields newVerifiedOrderDao's
            // result.
            default:
                return AppDatabase_Impl.newVerifiedOrderDao(this.database);
        }
    }
}
