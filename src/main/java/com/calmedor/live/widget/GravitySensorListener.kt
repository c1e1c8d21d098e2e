/*
 * Smooths accelerometer readings into the shared x and y gravity values of a GravityMovingLayout,
 * then asks the layout to update its balls after each reading. The listener keeps no state of its
 * own: the smoothed values live in the layout's gravity array.
 */
package com.calmedor.live.widget

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class GravitySensorListener(private val layout: GravityMovingLayout) :
  SensorEventListener {

  override fun onSensorChanged(event: SensorEvent) {
    if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
      // 低通滤波
      val alpha = 0.8f
      // Each new value keeps 80% of the old one and takes 20% of the sample. For example, an old
      // value of 0 and a sample of 9.8 give 1.96. Only indexes 0 and 1 are updated.
      layout.gravity[0] = alpha * layout.gravity[0] + (1 - alpha) * event.values[0]
      layout.gravity[1] = alpha * layout.gravity[1] + (1 - alpha) * event.values[1]
      layout.updateBalls()
    }
  }

  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
