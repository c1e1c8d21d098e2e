/*
 * Opens the Room file ximi with migrations chained from version 3 to 8, and each instance builds
 * its own handle. On a downgrade, Room drops every table in the file instead of failing.
 */
package com.calmedor.live.db

import androidx.room.Room
import com.blankj.utilcode.util.Utils

class DatabaseProvider {

    private val MIGRATION_3_4 = Migration3To4()
    private val MIGRATION_4_5 = Migration4To5()
    private val MIGRATION_5_6 = Migration5To6()
    private val MIGRATION_6_7 = Migration6To7()
    private val MIGRATION_7_8 = Migration7To8()

    var db = Room.databaseBuilder(Utils.getApp(), AppDatabase::class.java, "ximi")
        .addMigrations(MIGRATION_3_4)
        .addMigrations(MIGRATION_4_5)
        .addMigrations(MIGRATION_5_6)
        .addMigrations(MIGRATION_6_7)
        .addMigrations(MIGRATION_7_8)
        .fallbackToDestructiveMigrationOnDowngrade(true)
        .build()
}
