/*
 * Position 0.5 scales to 1 - 0.075 = 0.925, and position 1 or beyond to the 0.85 floor. The page
 * at position 1 shifts left by offsetPx, so with its default of 0 nothing is pulled in.
 */
package transformers

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

/**
 * Card carousel: pages beside the current one shrink to at least 85 % and are pulled in by
 * [offsetPx], so that they peek in at the edges.
 */
class CardPagerTransformer : ViewPager.PageTransformer {
    var offsetPx: Int = 0

    override fun transformPage(page: View, position: Float) {
        val scale = max(0.85f, 1 - 0.15f * abs(position))
        page.scaleX = scale
        page.scaleY = scale
        page.translationX = -position * offsetPx
    }
}
