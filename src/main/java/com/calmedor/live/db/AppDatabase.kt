/*
 * Declares the Room database as four DAO accessors; AppDatabase_Impl supplies each DAO, and
 * DatabaseProvider builds the instance in the file ximi.
 */
package com.calmedor.live.db

import androidx.room.RoomDatabase
import app.give.db.GiveDao
import help.db.RecordDao
import app.orders.OrderDao

abstract class AppDatabase : RoomDatabase() {
    /**
     * 获取助力表数据库操作接口
     */
    abstract fun helpDao(): RecordDao

    /**
     * 获取tb_give表数据库操作接口
     */
    abstract fun giveDao(): GiveDao

    /**
     * 获取Kinesis API日志表数据库操作接口
     */
    abstract fun kinesisApiLogDao(): app.storage.RecordDao

    /**
     * 获取已验证订单表数据库操作接口
     */
    abstract fun verifiedOrderDao(): OrderDao
}
