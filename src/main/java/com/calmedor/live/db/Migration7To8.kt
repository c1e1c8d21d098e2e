/*
 * Upgrades version 7 to 8 by creating tb_verified_order keyed on order_id, so each order_id can
 * appear in only one row.
 */
package com.calmedor.live.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7To8 : Migration(7, 8){
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("""
            |CREATE TABLE IF NOT EXISTS tb_verified_order (
            |    order_id TEXT PRIMARY KEY NOT NULL,
            |    purchase_token TEXT NOT NULL,
            |    product_id TEXT NOT NULL,
            |    user_id TEXT NOT NULL,
            |    verified_time INTEGER NOT NULL
            |)
            """.trimMargin())
    }
}
