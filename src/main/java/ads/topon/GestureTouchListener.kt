package ads.topon

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Forwards touch events to the gesture detector without consuming them.
 */
class GestureTouchListener(val gestureDetector: GestureDetector) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return false
    }

}
