// Stand-in for com.drake.net.cache.CacheMode (Net, not served); NetConfig's interceptor applies it.
package com.drake.net.cache

enum class CacheMode {
    /** Answer from the cache only; NoCacheException when nothing is cached. */
    READ,

    /** Ask the network and cache a successful answer. */
    WRITE
}
