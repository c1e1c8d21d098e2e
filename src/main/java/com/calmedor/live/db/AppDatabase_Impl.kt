/*
 * Implements AppDatabase for Room at schema version 8. A new file gets its four tables from
 * createAllTables. An upgrade runs the Migration objects registered in DatabaseProvider, and then
 * onValidateSchema compares each table with the shape listed here. The CREATE statements, the
 * validation maps and the migration SQL describe the same columns, so they must change together,
 * along with a higher version number and a new Migration.
 */
package com.calmedor.live.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.give.db.GiveDao
import app.give.db.GiveDaoImpl
import help.db.HelpDaoImpl
import help.db.RecordDao
import app.orders.OrderDao
import app.orders.VerifiedOrderDaoImpl
import app.storage.KinesisApiLogDaoImpl
import kotlin.reflect.KClass

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"))
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first use and then reused; lazy's default synchronized mode means
   * concurrent first calls share one instance, constructed with this database.
   */
  private val _helpDao: Lazy<RecordDao> = lazy { HelpDaoImpl(this) }

  private val _giveDao: Lazy<GiveDao> = lazy { GiveDaoImpl(this) }

  /**
   * app.storage.RecordDao is a different interface from the imported help.db.RecordDao, and the
   * full name keeps the two apart.
   */
  private val _kinesisApiLogDao: Lazy<app.storage.RecordDao> = lazy { KinesisApiLogDaoImpl(this) }

  private val _verifiedOrderDao: Lazy<OrderDao> = lazy { VerifiedOrderDaoImpl(this) }

  /**
   * The delegate carries version 8 and two hashes. The first is also written into
   * room_master_table, and Room compares the stored value with it on open, so changing the schema
   * without raising the version makes opening fail.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(8, "a48e10eef6cfe5f4e571857416bc5925", "be01d0b6c59f796cbb5572ac21b4f44c") {
      // Runs only when Room creates the file from scratch, so a new install reaches version 8
      // directly and no migration runs.
      override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_help` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `name` TEXT, `url` TEXT, `p_frame` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_give` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `room_id` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_kinesis_api_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `method` TEXT NOT NULL, `url` TEXT NOT NULL, `http_status` INTEGER NOT NULL, `response_time` INTEGER NOT NULL, `client_response_time` INTEGER NOT NULL, `body_size` TEXT, `trace_id` TEXT, `token` TEXT, `region_code` TEXT, `language` TEXT, `app_version` TEXT, `device_token` TEXT, `platform` TEXT, `channel` TEXT, `user_agent` TEXT, `response` TEXT NOT NULL, `date` TEXT NOT NULL, `request_time` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_verified_order` (`order_id` TEXT NOT NULL, `purchase_token` TEXT NOT NULL, `product_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `verified_time` INTEGER NOT NULL, PRIMARY KEY(`order_id`))")
        // room_master_table holds a single fixed-id row with the identity hash; INSERT OR REPLACE
        // overwrites that row instead of adding a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a48e10eef6cfe5f4e571857416bc5925')")
      }

      // Drops only the four entity tables; room_master_table and any other table in the file are
      // left in place.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `tb_help`")
        connection.execSQL("DROP TABLE IF EXISTS `tb_give`")
        connection.execSQL("DROP TABLE IF EXISTS `tb_kinesis_api_log`")
        connection.execSQL("DROP TABLE IF EXISTS `tb_verified_order`")
      }

      // Nothing is seeded on creation, so all four tables start empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open and attaches the invalidation tracker to this connection, so observers
      // of the four tables get change notifications.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before the registered migrations and removes Room's FTS sync triggers; onPostMigrate
      // adds nothing back.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table, builds the expected TableInfo, reads the real one from the connection and
      // returns a failed result at the first mismatch, which stops Room from opening the database.
      // Tables are checked in the order help, give, API log, verified order, so the message
      // reports only the first table that differs.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsHelp: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, type affinity, not-null flag, primary key position (1 for the
        // single key column, 0 otherwise), default value and source. For example, p_frame is
        // expected NOT NULL and outside the key; its expected default is null, so the DEFAULT 1
        // added by Migration3To4 is not compared.
        _columnsHelp.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHelp.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHelp.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHelp.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHelp.put("p_frame", TableInfo.Column("p_frame", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty foreign key and index sets mean that an index or foreign key added to tb_help
        // through SQL alone would make this comparison fail.
        val _foreignKeysHelp: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHelp: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHelp: TableInfo = TableInfo("tb_help", _columnsHelp, _foreignKeysHelp, _indicesHelp)
        val _existingHelp: TableInfo = read(connection, "tb_help")
        if (!_infoHelp.equals(_existingHelp)) {
          return ValidationResult(false, """
              |tb_help(com.calmedor.live.db.help.entity.HelpEntity).
              | Expected:
              |""".trimMargin() + _infoHelp + """
              |
              | Found:
              |""".trimMargin() + _existingHelp)
        }
        // tb_give must match the CREATE in Migration5To6: id is the key at position 1, and both
        // other columns are nullable TEXT.
        val _columnsGive: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGive.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGive.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGive.put("room_id", TableInfo.Column("room_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGive: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGive: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGive: TableInfo = TableInfo("tb_give", _columnsGive, _foreignKeysGive, _indicesGive)
        val _existingGive: TableInfo = read(connection, "tb_give")
        if (!_infoGive.equals(_existingGive)) {
          return ValidationResult(false, """
              |tb_give(com.calmedor.live.db.give.entity.GiveEntity).
              | Expected:
              |""".trimMargin() + _infoGive + """
              |
              | Found:
              |""".trimMargin() + _existingGive)
        }
        // Only method, url, http_status, response_time, client_response_time, response, date and
        // request_time are NOT NULL besides id; the other ten TEXT columns accept null, as
        // Migration6To7 creates them.
        val _columnsKinesisApiLog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsKinesisApiLog.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("method", TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("http_status", TableInfo.Column("http_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("response_time", TableInfo.Column("response_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("client_response_time", TableInfo.Column("client_response_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("body_size", TableInfo.Column("body_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("trace_id", TableInfo.Column("trace_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("token", TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("region_code", TableInfo.Column("region_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("language", TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("app_version", TableInfo.Column("app_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("device_token", TableInfo.Column("device_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("platform", TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("channel", TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("user_agent", TableInfo.Column("user_agent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("response", TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKinesisApiLog.put("request_time", TableInfo.Column("request_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKinesisApiLog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesKinesisApiLog: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoKinesisApiLog: TableInfo = TableInfo("tb_kinesis_api_log", _columnsKinesisApiLog, _foreignKeysKinesisApiLog, _indicesKinesisApiLog)
        val _existingKinesisApiLog: TableInfo = read(connection, "tb_kinesis_api_log")
        if (!_infoKinesisApiLog.equals(_existingKinesisApiLog)) {
          return ValidationResult(false, """
              |tb_kinesis_api_log(com.calmedor.live.db.kinesis.entity.KinesisApiLogEntity).
              | Expected:
              |""".trimMargin() + _infoKinesisApiLog + """
              |
              | Found:
              |""".trimMargin() + _existingKinesisApiLog)
        }
        // order_id is a NOT NULL TEXT key at position 1 with no AUTOINCREMENT, matching the TEXT
        // PRIMARY KEY NOT NULL in Migration7To8.
        val _columnsVerifiedOrder: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVerifiedOrder.put("order_id", TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVerifiedOrder.put("purchase_token", TableInfo.Column("purchase_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVerifiedOrder.put("product_id", TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVerifiedOrder.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVerifiedOrder.put("verified_time", TableInfo.Column("verified_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVerifiedOrder: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVerifiedOrder: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVerifiedOrder: TableInfo = TableInfo("tb_verified_order", _columnsVerifiedOrder, _foreignKeysVerifiedOrder, _indicesVerifiedOrder)
        val _existingVerifiedOrder: TableInfo = read(connection, "tb_verified_order")
        if (!_infoVerifiedOrder.equals(_existingVerifiedOrder)) {
          return ValidationResult(false, """
              |tb_verified_order(com.calmedor.live.db.googlepay.entity.VerifiedOrderEntity).
              | Expected:
              |""".trimMargin() + _infoVerifiedOrder + """
              |
              | Found:
              |""".trimMargin() + _existingVerifiedOrder)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * There are no shadow tables or views, so the tracker watches just these four names; a new table
   * must be listed here before changes to it are observed.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_help", "tb_give", "tb_kinesis_api_log", "tb_verified_order")
  }

  /**
   * Deletes the rows of the four tables but keeps their structure; the false argument says no
   * table has foreign keys, which matches the empty foreign key sets above.
   */
  public override fun clearAllTables() {
    super.performClear(false, "tb_help", "tb_give", "tb_kinesis_api_log", "tb_verified_order")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation asks for, so Room can
   * match them against the converters supplied at build time.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(RecordDao::class, HelpDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(GiveDao::class, GiveDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(app.storage.RecordDao::class, KinesisApiLogDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(OrderDao::class, VerifiedOrderDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto migrations are declared, so every upgrade step comes from the Migration classes added
   * in DatabaseProvider.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the same instance on every call; the lazy field creates it on the first
   * call.
   */
  public override fun helpDao(): RecordDao = _helpDao.value

  public override fun giveDao(): GiveDao = _giveDao.value

  public override fun kinesisApiLogDao(): app.storage.RecordDao = _kinesisApiLogDao.value

  public override fun verifiedOrderDao(): OrderDao = _verifiedOrderDao.value
}
