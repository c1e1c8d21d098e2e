/*
 * Runs as a started foreground service that shows a fixed notification. On API 26 and up, onCreate
 * registers the channel built by AndroidApiHelper. Each onStartCommand then builds the
 * notification on CHANNEL_ID and promotes the service to the foreground. Binding is not offered,
 * since onBind returns null.
 */
package com.calmedor.live.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.calmedor.live.R
import app.platform.AndroidApiHelper

/**
 * 音频录制的前台服务
 */
class KeepAliveService : Service() {
    companion object {
        private const val CHANNEL_ID = "ForegroundServiceChannel"

    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = AndroidApiHelper.createForegroundServiceChannel()

            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Foreground Service")
            .setContentText("Recording audio in the background")
            .setSmallIcon(R.drawable.ic_launcher_foreground)  // 确保drawable目录下有ic_launcher_foreground
            .build()

        startForeground(1, notification)
        // START_STICKY asks the system to recreate the service after killing it, possibly with a
        // null intent, which this code does not read.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
