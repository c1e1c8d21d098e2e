/*
 * Wraps LogUtils in level-named functions. Every public function sends its input to one private
 * dispatcher, and a type string there picks the LogUtils call.
 */
package com.calmedor.live.utils

import com.blankj.utilcode.util.LogUtils

/**
 * 简单的日志
 */
object Logger {
    /**
     * 输出成不同等级的日志
     */
    fun e(msg: String? = null, e: Throwable? = null, tag: String? = null) {
        log("e", msg, tag, e, null)
    }

    fun d(msg: String, tag: String? = null) {
        log("d", msg, tag, null, null)
    }

    /**
     * An alias of d with identical behaviour.
     */
    fun logDebug(msg: String, tag: String? = null) = d(msg, tag)

    fun w(msg: String, tag: String? = null) {
        log("w", msg, tag, null, null)
    }

    fun i(msg: String, tag: String? = null) {
        log("i", msg, tag, null, null)
    }

    fun json(msg: String? = null, json: String, tag: String? = null) {
        // For json, msg and tag are merged into one prefix, so tag "T" and msg "m" print as "T m"
        // above the JSON.
        log("json", msg, tag, null, json)
    }

    /**
     * 日志打印
     */
    private fun log(type: String, msg: String?, tag: String?, t: Throwable?, json: String?) {
        val realMsg = msg
        val realTag = tag
        // A type string that matches no branch logs nothing. Only the "e" branch passes the
        // throwable, and only "json" uses the json payload.
        when (type) {
            "d" -> LogUtils.dTag(realTag, realMsg)
            "i" -> LogUtils.iTag(realTag, realMsg)
            "w" -> LogUtils.wTag(realTag, realMsg)
            "e" -> LogUtils.eTag(realTag, realMsg, t)
            "json" -> LogUtils.json(
                "${realTag} ${realMsg}",
                json
            )  // 打印json和msg
        }
    }
}
