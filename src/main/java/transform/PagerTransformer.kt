/*
 * translationX cancels the pager's own slide, so all pages sit on top of one another. Position
 * 0.25 gives alpha 0.75, and one page away or more gives 0.
 */
package transform

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.min

/**
 * Cross-fades the background pages: each page stays in place and fades by its distance from the
 * centre. The kind is not used.
 */
class PagerTransformer(val kind: Int) : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        page.alpha = 1 - min(1f, abs(position))
    }
}
