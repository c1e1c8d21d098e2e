/*
 * Upgrades version 4 to 5; IF EXISTS keeps each drop from failing when the table is already
 * absent.
 */
package com.calmedor.live.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据迁移,丢弃历史tb_pay_channel和tb_sms_country表
 */
class Migration4To5 : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS tb_sms_country")
        db.execSQL("DROP TABLE IF EXISTS tb_pay_channel")
    }
}
