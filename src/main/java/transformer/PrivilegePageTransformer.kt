package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/**
 * Privilege cards shrink as they move off the centre, to 85% one page away.
 */
class PrivilegePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 1f - 0.15f * min(abs(position), 1f)
        page.scaleX = scale
        page.scaleY = scale
    }
}
