/*
 * A ViewPager whose constructor installs a touch listener. A GestureDetector built on
 * TapGestureListener interprets the raw touches, and GestureTouchListener passes each touch event
 * to that detector.
 */
package com.solrelio.ringtonesmusicdownload.utils

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import androidx.viewpager.widget.ViewPager
import gestures.TapGestureListener
import ads.topon.GestureTouchListener
import ads.OnItemClickListener

class ClickableViewPager(context: Context, set: AttributeSet): ViewPager(context, set) {
    fun setOnItemClickListener(listener: OnItemClickListener?) {

    }

    var mOnItemClickListener: OnItemClickListener?
        get() = null
        set(value) {}

    /**
     * The touch listener is set once here, so a later setOnTouchListener call on this pager would
     * replace it.
     */
    init {

        val tapListener = TapGestureListener(2, this)
        val gestureDetector = GestureDetector(getContext(), tapListener)

        setOnTouchListener(GestureTouchListener(gestureDetector))
    }
}
