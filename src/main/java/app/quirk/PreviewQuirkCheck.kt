/*
 * Returns true when either device flag on CameraX's PreviewBlackScreenQuirk is set.
 */
package app.quirk

import androidx.camera.video.internal.compat.quirk.PreviewBlackScreenQuirk

object PreviewQuirkCheck {

    @JvmStatic
    fun load(): Boolean {
        return PreviewBlackScreenQuirk.isMotorolaEdge20Fusion || PreviewBlackScreenQuirk.isSamsungSmT580
    }
}
