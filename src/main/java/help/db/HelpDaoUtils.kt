/*
 * Replaces all help rows by deleting everything and then inserting the list. The cast throws
 * unless dao is a HelpDaoImpl.
 */
package help.db

/**
 * @ClassName:      HelpDaoUtils
 */
abstract class HelpDaoUtils {
    companion object {
        @JvmStatic
        fun replaceAll(dao: RecordDao, entities: MutableList<HelpEntity>) {
            val helpDao = dao as HelpDaoImpl
            helpDao.deleteAll()
            helpDao.insertAll(entities)
        }
    }

}
