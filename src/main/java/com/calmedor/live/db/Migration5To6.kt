/*
 * Upgrades version 5 to 6 by creating tb_give; its columns must match the tb_give check in
 * AppDatabase_Impl, or opening fails.
 */
package com.calmedor.live.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5To6 : Migration(5, 6){
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("""
            |CREATE TABLE IF NOT EXISTS tb_give (
            |    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            |    user_id TEXT,
            |    room_id TEXT
            |)
            """.trimMargin())
    }
}
