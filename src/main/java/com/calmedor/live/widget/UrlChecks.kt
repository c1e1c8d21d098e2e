/*
 * These are case-sensitive prefix and suffix checks, and null always yields false.
 */
package com.calmedor.live.widget

object UrlChecks {
  @JvmStatic
  fun isHttp(s: String?): Boolean {
    return s != null && s.startsWith("http")
  }

  @JvmStatic
  fun isSVGA(s: String?): Boolean {
    return s != null && s.endsWith("svga")
  }
}
