/*
 * Existing tb_help rows receive 1, because a NOT NULL column added to filled rows needs a default.
 */
package com.calmedor.live.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据迁移,添加p_frame字段
 */
class Migration3To4 : Migration(3, 4){
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE tb_help ADD COLUMN p_frame INTEGER NOT NULL DEFAULT 1")
    }
}
