/*
 * Room-style DAO for the tb_help table. Inserts go through HelpEntityInsertAdapter, deleteAll
 * clears the table, and replaceAll delegates to HelpDaoUtils to delete and then insert. getByType
 * reads at most one row and maps its columns into a HelpEntity. Writes run through performBlocking
 * as read-write transactions, and the lookup runs read-only without a transaction.
 */
package help.db

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import kotlin.reflect.KClass

/**
 * @ClassName:      HelpDaoImpl
 */
@Suppress("UNCHECKED_CAST")
class HelpDaoImpl (__db: RoomDatabase):RecordDao{
    private val __db= __db

    /**
     * Holds the INSERT SQL and the per-entity parameter binding used by insertAll.
     */
    private val  insertAdapterOfHelpEntity=HelpEntityInsertAdapter()


    override fun insertAll(entitys: MutableList<HelpEntity>) {

        // Each list element is bound and inserted. With INSERT OR ABORT, a conflicting row fails
        // the statement.
        performBlocking(this.__db,false,true){
            _connection ->
            insertAdapterOfHelpEntity.insert(_connection,entitys)
        }

    }

    override fun deleteAll() {
        performBlocking(this.__db,false,true){
            _connection->
            val _stmt =_connection.prepare("""DELETE FROM tb_help""")
            try{
                // A single step executes the DELETE. The finally block closes the statement even
                // if step throws.
                _stmt.step()
            }finally {
                _stmt.close()
            }

        }
    }

    override fun replaceAll(entities: MutableList<HelpEntity>) {
       performBlocking(this.__db,false,true){
           _connection->
            HelpDaoUtils.replaceAll(this,entities)
       }
    }

    override fun getByType(type: String): HelpEntity?{
        // When several rows share a type, only the first row SQLite returns is used.
        val _sql="""SELECT * FROM tb_help WHERE type = ? LIMIT 1"""
        return performBlocking(this.__db,true,false){
            _connection->
            val _stmt =_connection.prepare(_sql)
            try {
                var _argIndex =1
                // Statement parameters are 1-based.
                _stmt.bindText(_argIndex,type)
                // Column positions are looked up by name and throw if a column is absent from the
                // result.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt,"id")
                val _columnIndexOfType = getColumnIndexOrThrow(_stmt,"type")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt,"name")
                val _columnIndexOfUrl = getColumnIndexOrThrow(_stmt,"url")
                val _columnIndexOfPFrame = getColumnIndexOrThrow(_stmt,"p_frame")
                val _result: HelpEntity?
                if (_stmt.step()){
                    val _tmpId: Int
                    // id and p_frame are read as Long and narrowed to Int, so a NULL in these
                    // columns reads as 0.
                    _tmpId=_stmt.getLong(_columnIndexOfId).toInt()

                    val _tmpType: String?
                    if(_stmt.isNull(_columnIndexOfType)) {
                        _tmpType=null
                    }else{
                        _tmpType =_stmt.getText(_columnIndexOfType)
                    }

                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }

                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }

                    val _tmpPFrame: Int
                    _tmpPFrame=_stmt.getLong(_columnIndexOfPFrame).toInt()

                    _result = HelpEntity(_tmpId,_tmpType,_tmpName,_tmpUrl,_tmpPFrame)
                }else{
                    _result =null
                }
                return@performBlocking _result

            }finally {
                _stmt.close()

            }

        }
    }

    companion object{
        /**
         * The entity needs no type converters.
         */
        fun getRequiredConverters(): List<KClass<out Any>> = emptyList()


    }

}
