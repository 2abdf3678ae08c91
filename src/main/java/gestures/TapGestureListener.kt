/*
 * onSingleTapConfirmed fires only after the detector has ruled out a double tap. The tap is
 * consumed even when the pager has no item listener, and kind plays no part.
 */
package gestures

import android.view.GestureDetector
import android.view.MotionEvent
import com.solrelio.ringtonesmusicdownload.utils.ClickableViewPager

/**
 * Reports a confirmed single tap on a ClickableViewPager as a click on its current page.
 */
class TapGestureListener(val kind: Int, val pager: ClickableViewPager) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        pager.mOnItemClickListener?.onItemClick(pager.currentItem)
        return true
    }
}
