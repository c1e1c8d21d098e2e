/*
 * Supplies the SQL and the parameter binding that Room's insert adapter uses to write one
 * HelpEntity into tb_help.
 */
package help.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * @ClassName:      HelpEntityInsertAdapter
 */
class HelpEntityInsertAdapter: EntityInsertAdapter<HelpEntity>() {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `tb_help` (`id`,`type`,`name`,`url`,`p_frame`) VALUES (nullif(?, 0),?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: HelpEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpType = entity.type
        // Parameters 1 to 5 follow the column order. Null type, name and url are bound as SQL
        // NULL.
        if (_tmpType==null){
            statement.bindNull(2)
        }else{
            statement.bindText(2,_tmpType)
        }
        val _tmpName= entity.name
        if (_tmpName==null){
            statement.bindNull(3)
        }else{
            statement.bindText(3,_tmpName)
        }
        val _tmpUrl =entity.url
        if (_tmpUrl==null){
            statement.bindNull(4)
        }else{
            statement.bindText(4,_tmpUrl)
        }
        statement.bindLong(5, entity.pFrame.toLong())

    }
}
