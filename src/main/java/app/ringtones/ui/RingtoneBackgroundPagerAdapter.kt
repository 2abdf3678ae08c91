/*
 * Supplies ViewPager pages for ringtones where each page is only a background view.
 * instantiateItem inflates graphics_ringtone_background, gives it one of seven seekbar drawables
 * chosen by position, adds it to the pager and returns that same root view as the page key.
 * isViewFromObject depends on that key being the view, and destroyItem removes it again. The
 * ringtones list is used only for its size, so the page count follows the list but no ringtone
 * data reaches the page.
 */
package app.ringtones.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.pager.ViewPagerAdapter
import app.ringtone.ui.BackgroundItemBinding
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity

class RingtoneBackgroundPagerAdapter(val activity: RingToneViewActivity, val ringtones: List<Model_RingTone>) : ViewPagerAdapter() {


    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount() = ringtones.size


    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj as View
    }

    override fun instantiateItem(pager: ViewPager, position: Int): Any {
        val binding = DataBindingUtil.inflate<BackgroundItemBinding>(inflater, R.layout.graphics_ringtone_background, pager, false)
        // Counts up from 1 once for each earlier page and wraps after 7, so num ends as position %
        // 7 + 1: position 0 gives 1, position 6 gives 7 and position 9 gives 3.
        var num = 1
        for (i in 0 until position) {
            num++
            if (num > 7) {
                num = 1
            }
        }
        when (num) {
            2 -> binding.mBackground.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.seekbar2))
            3 -> binding.mBackground.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.seekbar3))
            4 -> binding.mBackground.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.seekbar4))
            5 -> binding.mBackground.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.seekbar5))
            6 -> binding.mBackground.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.seekbar6))
            7 -> binding.mBackground.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.seekbar7))
            else -> binding.mBackground.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.seekbar1))

        }
        pager.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(pager: ViewPager, position: Int, obj: Any) {
        pager.removeView(obj as View)
    }
}
