/*
 * Picks connect, read and write timeout values from the transport of the device's active network,
 * read again on every call. getNetworkType yields WIFI for Wi-Fi, MOBILE_4G for any cellular
 * network, and UNKNOWN otherwise. UNKNOWN falls into the else branch, which has the same values as
 * the 2G branch.
 */
package com.calmedor.live.app.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.blankj.utilcode.util.Utils

object NetworkTimeoutConfig {
    
    /**
     * 根据网络类型获取超时配置
     */
    fun getTimeoutConfig(): TimeoutConfig {
        val networkType = getNetworkType()
        return when (networkType) {
            // Wi-Fi gets the largest values; each cellular branch below shrinks all three.
            NetworkType.WIFI -> TimeoutConfig(
                connectTimeout = 8L,
                readTimeout = 15L,
                writeTimeout = 8L
            )
            
            NetworkType.MOBILE_4G -> TimeoutConfig(
                connectTimeout = 6L,
                readTimeout = 12L,
                writeTimeout = 6L
            )
            
            NetworkType.MOBILE_3G -> TimeoutConfig(
                connectTimeout = 5L,
                readTimeout = 10L,
                writeTimeout = 5L
            )
            
            NetworkType.MOBILE_2G -> TimeoutConfig(
                connectTimeout = 3L,
                readTimeout = 8L,
                writeTimeout = 3L
            )
            
            else -> TimeoutConfig(
                connectTimeout = 3L,
                readTimeout = 8L,
                writeTimeout = 3L
            )
        }
    }
    
    private fun getNetworkType(): NetworkType {
        // Goes through the application context from Utils.getApp(). Reading the active network
        // requires the ACCESS_NETWORK_STATE permission.
        val connectivityManager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        
        // No active network, or no capabilities for it, returns UNKNOWN and so selects the
        // shortest timeouts.
        if (activeNetwork == null) {
            return NetworkType.UNKNOWN
        }
        
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (networkCapabilities == null) {
            return NetworkType.UNKNOWN
        }
        
        return when {
            // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular transports
            // counts as Wi-Fi.
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE_4G
            else -> NetworkType.UNKNOWN
        }
    }
}
