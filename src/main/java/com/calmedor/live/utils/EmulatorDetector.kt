/*
 * Scores how likely the device is an emulator by adding three independent sub-scores: Build
 * properties (0 to 2), QEMU-related files on disk (0 to 2) and missing sensors (0 to 1).
 * isEmulator calls the three in turn, logs each, and flags the device once the sum reaches 2, out
 * of a possible 5. The scorers share no state, so each call re-reads the Build fields, the file
 * system and the sensor list.
 */
package com.calmedor.live.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import com.blankj.utilcode.util.FileUtils

object EmulatorDetector {
    /**
     * 主检测入口：返回true表示可能为模拟器
     * @param context 用于传感器检测
     */
    fun isEmulator(context: Context): Boolean {
        val buildScore = getBuildScore()
        val fileScore = getFileScore()
        val sensorScore = getSensorScore(context)
        val total = buildScore + fileScore + sensorScore
        Logger.logDebug("模拟器检测分数: build=$buildScore, file=$fileScore, sensor=$sensorScore, total=$total", TAG)
        // Example: one high-risk Build hit (1) plus one critical file (1) reaches the threshold,
        // while a sensor score of 1 alone does not.
        return total >= 2
    }

    private const val TAG = "EmulatorDetector"

    /**
     * 根据Build属性评分，带权重
     */
    private fun getBuildScore(): Int {
        // 高风险特征 - 模拟器特有的明显标识
        val highRiskConditions = mapOf(
            "FINGERPRINT contains generic" to Build.FINGERPRINT.contains("generic"),
            "MODEL contains google_sdk" to Build.MODEL.contains("google_sdk"),
            "MODEL contains Emulator" to Build.MODEL.contains("Emulator"),
            "MODEL contains sdk_gphone" to Build.MODEL.contains("sdk_gphone"),
            "MANUFACTURER contains Genymotion" to Build.MANUFACTURER.contains("Genymotion"),
            "PRODUCT equals google_sdk" to ("google_sdk" == Build.PRODUCT),
            "PRODUCT contains sdk_gphone" to Build.PRODUCT.contains("sdk_gphone"),
            "HARDWARE contains goldfish" to Build.HARDWARE.contains("goldfish"),
            "HARDWARE contains ranchu" to Build.HARDWARE.contains("ranchu"),
            "DEVICE contains emu" to Build.DEVICE.contains("emu"),
        )

        // 中风险特征 - 可疑但非绝对
        val mediumRiskConditions = mapOf(
            "FINGERPRINT contains unknown" to Build.FINGERPRINT.contains("unknown"),
            "BRAND/DEVICE generic" to (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")),
            "MODEL contains Android SDK" to Build.MODEL.contains("Android SDK built for x86"),
        )

        // 输出调试信息
        Logger.logDebug("Build信息: " + 
            "FINGERPRINT=${Build.FINGERPRINT}, " +
            "MODEL=${Build.MODEL}, " +
            "MANUFACTURER=${Build.MANUFACTURER}, " +
            "PRODUCT=${Build.PRODUCT}, " +
            "HARDWARE=${Build.HARDWARE}, " +
            "BRAND=${Build.BRAND}, " +
            "DEVICE=${Build.DEVICE}", TAG)
        
        // 输出命中的属性
        highRiskConditions.forEach { (key, value) -> if (value) Logger.logDebug("高风险属性命中: $key", TAG) }
        mediumRiskConditions.forEach { (key, value) -> if (value) Logger.logDebug("中风险属性命中: $key", TAG) }

        // 评分逻辑 - 高风险2个以上 = 2分，任意高风险或中风险2个以上 = 1分
        val highRiskCount = highRiskConditions.values.count { it }
        val mediumRiskCount = mediumRiskConditions.values.count { it }

        // Example: FINGERPRINT containing generic plus HARDWARE containing ranchu gives 2;
        // BRAND/DEVICE generic plus FINGERPRINT containing unknown, with no high-risk hit, gives
        // 1; a single medium hit alone gives 0.
        return when {
            highRiskCount >= 2 -> 2
            highRiskCount >= 1 || mediumRiskCount >= 2 -> 1
            else -> 0
        }
    }

    /**
     * 根据模拟器特征文件评分，带权重
     */
    private fun getFileScore(): Int {
        // 关键特征文件 - 更明确的模拟器特征
        val criticalFiles = listOf(
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/dev/socket/qemud",
            "/dev/qemu_pipe"
        )
        
        // 可疑的模拟器文件
        val suspiciousFiles = listOf(
            "/system/bin/qemu-props"
        )
        
        // 记录文件检测结果
        criticalFiles.forEach {
            val exists = FileUtils.isFileExists(it)
            Logger.logDebug("关键文件检测: $it = $exists", TAG)
        }
        
        suspiciousFiles.forEach {
            val exists = FileUtils.isFileExists(it)
            Logger.logDebug("可疑文件检测: $it = $exists", TAG)
        }
        
        // The counts check the file system again rather than reusing the results from the logging
        // loops above.
        val criticalCount = criticalFiles.count { FileUtils.isFileExists(it) }
        val suspiciousCount = suspiciousFiles.count { FileUtils.isFileExists(it) }
        
        return when {
            // Example: /dev/qemu_pipe and /dev/socket/qemud both present gives 2; only
            // /system/bin/qemu-props present gives 1.
            criticalCount >= 2 -> 2
            criticalCount >= 1 || suspiciousCount >= 1 -> 1
            else -> 0
        }
    }

    /**
     * 根据传感器情况评分，带权重
     */
    private fun getSensorScore(context: Context): Int {
        return try {
            // If the service is missing or the cast fails, the exception is caught below and
            // scored 0, so an error here never raises the total.
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val sensors: List<Sensor> = sensorManager.getSensorList(Sensor.TYPE_ALL)
            val sensorCount = sensors.size
            
            // 获取关键传感器
            val hasAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
            val hasGyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null
            val hasProximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) != null
            
            Logger.logDebug("传感器信息: 总数=$sensorCount, 加速度计=$hasAccelerometer, 陀螺仪=$hasGyroscope, 距离传感器=$hasProximitySensor", TAG)
            
            // Example: two sensors and no accelerometer give 1; ten sensors but none of the three
            // key ones also give 1; two sensors with an accelerometer give 0.
            when {
                sensorCount < 3 && !hasAccelerometer -> 1
                !hasAccelerometer && !hasGyroscope && !hasProximitySensor -> 1
                else -> 0
            }
        } catch (e: Exception) {
            // Only the message is logged; returning 0 lets detection continue on the build and
            // file scores alone.
            Logger.logDebug("传感器检测异常: ${e.message}", TAG)
            0
        }
    }
}
