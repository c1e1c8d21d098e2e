package storage

/**
 * Gives the key prefix of a storage holder's properties; without it the holder's class name is used.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class StorageKey(val mmapID: String)
