package cache

import app.gift.ClassicsGiftConfig

/**
 * Box award configs already fetched in this process, by box type.
 */
object BoxConfigCache {
    private val configs = mutableMapOf<Long, ClassicsGiftConfig?>()

    fun getCache(type: Long): ClassicsGiftConfig? = configs[type]

    fun setCache(type: Long, config: ClassicsGiftConfig?) {
        configs[type] = config
    }
}
