/*
 * Hands out Glide request managers but returns null instead of throwing when the target is closing
 * or Glide fails, so callers must null-check the result.
 */
package com.calmedor.live.utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object GlideRequestProvider {

    fun with(context: Context): RequestManager? {
        return try {
            when (context) {
                is Activity -> {
                    // A finishing or destroyed Activity gives null; any other Context binds to the
                    // application context, so its requests outlive any single screen.
                    if (context.isDestroyed || context.isFinishing) null else Glide.with(context)
                }
                else -> Glide.with(context.applicationContext)
            }
        } catch (e: Exception) {
            null
        }
    }

    fun with(fragment: Fragment): RequestManager? {
        return try {
            // A fragment whose activity is null passes this check.
            if (fragment.isDetached || fragment.activity?.isDestroyed == true) {
                null
            } else {
                Glide.with(fragment)
            }
        } catch (e: Exception) {
            null
        }
    }
}
