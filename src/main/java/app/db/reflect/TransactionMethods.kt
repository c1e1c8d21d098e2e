/*
 * Exposes two reflected Method handles, reading each one from TransactionReflectionCache on every
 * access rather than storing it here.
 */
package app.db.reflect

import java.lang.reflect.Method

/**
 *
 * 反射事物方法
 */
object TransactionMethods {
    internal val beginTransactionMethod: Method
        get() = TransactionReflectionCache.beginTransactionMethod

    internal val getThreadSessionMethod: Method
        get() = TransactionReflectionCache.getThreadSessionMethod
}
