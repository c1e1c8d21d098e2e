/*
 * Upgrades version 6 to 7 by creating tb_kinesis_api_log. The names, types, NOT NULL flags and key
 * here must match what AppDatabase_Impl.onValidateSchema expects, because Room checks them right
 * after this step and rejects the upgrade on any difference.
 */
package com.calmedor.live.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6To7 : Migration(6,7){
    /**
     * trimMargin strips everything up to each | so the SQL reaches SQLite without the source
     * indentation.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("""
            |CREATE TABLE IF NOT EXISTS tb_kinesis_api_log (
            |    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            |    method TEXT NOT NULL,
            |    url TEXT NOT NULL,
            |    http_status INTEGER NOT NULL,
            |    response_time INTEGER NOT NULL,
            |    client_response_time INTEGER NOT NULL,
            |    body_size TEXT,
            |    trace_id TEXT,
            |    token TEXT,
            |    region_code TEXT,
            |    language TEXT,
            |    app_version TEXT,
            |    device_token TEXT,
            |    platform TEXT,
            |    channel TEXT,
            |    user_agent TEXT,
            |    response TEXT NOT NULL,
            |    date TEXT NOT NULL,
            |    request_time TEXT NOT NULL
            |)
            """.trimMargin())
    }
}
