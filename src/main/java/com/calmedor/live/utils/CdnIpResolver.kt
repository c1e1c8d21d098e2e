/*
 * Looks up the host of a fixed CDN URL through DNS and returns the first resolved address as text.
 */
package com.calmedor.live.utils

import java.net.InetAddress
import java.net.URL

object CdnIpResolver {

  /**
   * 解析 CDN 域名的第一个 IP 地址，解析失败时返回空字符串
   */
  fun getIpAddress(): String {
    var ipAddress = ""
    try {
      val host = "https://api-cdn.streamapp.example"
      // URL(host).host strips the scheme, because getAllByName takes a bare host name.
      val addresses = InetAddress.getAllByName(URL(host).host)
      val address = addresses.firstOrNull()
      if (address?.hostAddress.isNullOrEmpty().not()) {
        ipAddress = address!!.hostAddress
      }
    } catch (e: Exception) {
      // The exception is printed, not rethrown.
      e.printStackTrace()
    }
    return ipAddress
  }
}
