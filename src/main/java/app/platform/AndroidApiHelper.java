/*
 * Wraps single Android framework calls as stateless static methods: notification channels, job
 * work items, starting a foreground service, camera output configuration and the configuration
 * color mode. All of these constructors and calls need API level 26 or later. The channel group
 * methods share the literal ID "MyGroupId", so createChannelGroup and setChannelGroup only refer
 * to the same group while both strings stay equal.
 */
package app.platform;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.IBinder;
import android.util.Size;

public abstract class AndroidApiHelper {

    // 创建 OutputConfiguration 的方法
    public static OutputConfiguration createOutputConfiguration(Size size, Class cls) {
        return new OutputConfiguration(size, cls);
    }

    // 创建通知渠道的方法
    public static NotificationChannel createKeepAliveChannel() {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW, so this channel's notifications make
        // no sound.
        return new NotificationChannel("channel_id", "Keep-alive service", 2);
    }

    // 创建通知渠道组
    public static NotificationChannelGroup createChannelGroup() {
        return new NotificationChannelGroup("MyGroupId", "CustomGroup");
    }

    // 创建 JobWorkItem
    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    // 设置通知渠道描述
    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("Keep the app running in the background");
    }

    // 执行入队操作
    public static void enqueueJobWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem work) {
        jobScheduler.enqueue(jobInfo, work);
    }

    // 获取绑定器的方法
    public static IBinder getServiceBinder(JobServiceEngine activityManagerCompat) {
        return activityManagerCompat.getBinder();
    }

    // 创建前台服务通道
    public static NotificationChannel createForegroundServiceChannel() {
        // Importance 3 is IMPORTANCE_DEFAULT, one level above the keep-alive channel.
        return new NotificationChannel("ForegroundServiceChannel", "Foreground Service Channel", 3);
    }

    // 启动前台服务
    public static void startForegroundServiceCompat(Context context, Intent serviceIntent) {
        // Android expects the started service to call startForeground shortly after this call, or
        // the system treats it as an error.
        context.startForegroundService(serviceIntent);
    }

    // 设置通知渠道的组
    public static void setChannelGroup(NotificationChannel channel) {
        channel.setGroup("MyGroupId");
    }

    // 设置 Configuration 的颜色模式
    public static void setConfigurationColorMode(Configuration config, int colorMode) {
        config.colorMode = colorMode;
    }

    // 创建带有特定 ID 的通知渠道
    public static NotificationChannel createChannelWithId(String channelId) {
        // Importance 4 is IMPORTANCE_HIGH; the display name reuses the group name string, while
        // the ID comes from the caller.
        return new NotificationChannel(channelId, "CustomGroup", 4);
    }
}
