/*
 * Moves its children around like balls under the device's tilt. Each accelerometer reading is
 * copied into gravity and posts one physics step to the UI thread. That step applies gravity,
 * friction and a speed cap to every visible child, bounces it off the layout edges, then separates
 * overlapping pairs. Per-child velocities live in speeds, indexed like the children. The listener
 * is registered on attach and removed on detach.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.View
import com.noober.background.view.BLFrameLayout
import kotlin.math.max
import kotlin.math.min

class GravityMovingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    /**
     * Holds the last sensor reading in x, y and z order, of which only x and y drive the motion.
     */
    internal val gravity = FloatArray(3) { 0f }
    private val maxSpeed = 50f
    private val friction = 0.98f
    private val bounce = 0.7f
    private var speeds = arrayOf<FloatArray>() // x, y

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            val g = event?.values ?: return
            g.copyInto(gravity, 0, 0, 3)
            updateBalls()
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    internal fun updateBalls() {
        post { moveBalls() }
    }

    private fun moveBalls() {
        // A change in child count, including the first step, resets every velocity to zero. It
        // also places any child that is still at (0, 0).
        if (speeds.size != childCount) {
            speeds = Array(childCount) { FloatArray(2) }
            // Poisson disk sampling for child positions
            val positions = mutableListOf<Pair<Float, Float>>()
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.x == 0f && child.y == 0f) {
                   var attempts = 0
                   var valid = false 
                   while(!valid && attempts < 20) {
                         val cx = (Math.random() * (width - child.width)).toFloat()
                         val cy = (Math.random() * (height - child.height)).toFloat()
                         // A candidate passes only if it lies at least 1.5 child widths from every
                         // child already placed in this pass. After 20 failed tries the child
                         // falls through to the fixed placement below.
                         valid = positions.all {
                              val dx = cx - it.first
                              val dy = cy - it.second
                              val dist = Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat()
                              dist >= child.width * 1.5f
                         }
                         if(valid) {
                              child.x = cx
                              child.y = cy
                              positions.add(Pair(cx, cy))
                         }
                         attempts++
                   }
                   if(!valid){
                        // If we can't find a spot, just place it somewhere
                        child.x = 80f * i % (width - child.width)
                        child.y = i * 60f % (height - child.height)
                   }
                }
            }
        }

        // apply gravity & update positions
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != VISIBLE) continue
            val speed = speeds[i]
            // Half of each reading is added as acceleration, with the x sign flipped. For example,
            // gravity[0] = 2 from rest gives -1 px, then -0.98 after friction.
            speed[0] -= gravity[0] * 0.5f
            speed[0] *= friction
            speed[1] += gravity[1] * 0.5f
            speed[1] *= friction
            // Caps each component at 50 px per step in either direction.
            speed[0] = max(-maxSpeed, min(maxSpeed, speed[0]))
            speed[1] = max(-maxSpeed, min(maxSpeed, speed[1]))
            child.x += speed[0]
            child.y += speed[1]
            // An edge hit clamps the child back inside and reverses that component at 70%, so -10
            // becomes 7.
            if (child.x < 0) {
                child.x = 0f
                speed[0] = -speed[0] * bounce
            }
            if (child.x > width - child.width) {
                child.x = (width - child.width).toFloat()
                speed[0] = -speed[0] * bounce
            }
            if (child.y < 0) {
                child.y = 0f
                speed[1] = -speed[1] * bounce
            }
            if (child.y > height - child.height) {
                child.y = (height - child.height).toFloat()
                speed[1] = -speed[1] * bounce
            }
            if (child.background == null) {
                val circle = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(0)
                }
                child.background = circle
            }
        }

        // collision between balls
        for (i in 0 until childCount) {
            for (j in i + 1 until childCount) {
                val a = getChildAt(i)
                val b = getChildAt(j)
                if (a.visibility != VISIBLE || b.visibility != VISIBLE) continue
                val speedsA = speeds[i]
                val speedsB = speeds[j]
                checkCollision(a, b, speedsA, speedsB)
            }
        }
    }

    private fun checkCollision(ball1: View, ball2: View, speed1: FloatArray, speed2: FloatArray) {
        // Treats each view as a circle with its width as the diameter, centred in its bounds. Two
        // views touch when the distance between centres is below their mean width.
        val cx1 = ball1.x + ball1.width / 2f
        val cy1 = ball1.y + ball1.height / 2f
        val cx2 = ball2.x + ball2.width / 2f
        val cy2 = ball2.y + ball2.height / 2f
        val dx = cx2 - cx1
        val dy = cy2 - cy1
        val dist = Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat()
        val minDist = (ball2.width + ball1.width) / 2f
        // The dist > 0 check avoids dividing by zero when the centres coincide. For example,
        // widths of 100 and a dist of 80 give an overlap of 20, so each ball moves 10 apart along
        // the line between the centres.
        if (dist < minDist && dist > 0f) {
            val overlap = minDist - dist
            val nx = dx / dist * overlap * 0.5f
            val ny = dy / dist * overlap * 0.5f
            ball1.x -= nx
            ball1.y -= ny
            ball2.x += nx
            ball2.y += ny

            val nxRatio = dx / dist
            val nyRatio = dy / dist
            // relative speed along the collision normal, equal masses
            val k = (speed1[1] * nyRatio + speed1[0] * nxRatio -
                    speed2[0] * nxRatio - speed2[1] * nyRatio) * 2f / 2f

            // Taking k from ball1 and adding it to ball2 swaps their components along the normal.
            // Both velocities then lose 30% to bounce.
            speed1[0] -= k * nxRatio
            speed1[1] -= k * nyRatio
            speed2[0] += k * nxRatio
            speed2[1] += k * nyRatio
            speed1[0] *= bounce
            speed1[1] *= bounce
            speed2[0] *= bounce
            speed2[1] *= bounce
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        accelerometer?.let {
            sensorManager.registerListener(sensorListener, it, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sensorManager.unregisterListener(sensorListener)
    }
}
