/*
 * Only onPageSelected does any work, and only for kind 3, where activity must be a
 * RingToneViewActivity. It sets index before anything else, so later reads of the current ringtone
 * agree with the page. It then clears every isPlaying flag and pauses the player before notifying
 * the adapter.
 */
package pager

import androidx.viewpager.widget.ViewPager
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity

/**
 * Page changes of the app's pagers: kind 1 the intro, 2 the permission slides, 3 the ringtone
 * player pager. Kinds 1 and 2 need nothing here, because their dot indicators follow the pager by
 * themselves. Kind 3 makes the selected page the current ringtone: the background pager follows,
 * playback stops, and the heart shows whether this ringtone is a favourite.
 */
class PageChangeListener(val activity: Any, val kind: Int) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        if (kind != 3) return
        val act = activity as RingToneViewActivity
        act.index = position
        act.binding.backgroundViewPager.setCurrentItem(position, true)
        act.RingToneList.forEach { it.isPlaying = false }
        act.player.pause()
        act.playerPagerAdapter.notifyDataSetChanged()
        val id = act.RingToneList[position].id
        // The heart is liked only when the lookup returns this same id.
        act.binding.favoriteButton.isLiked = act.viewModel.findFavoriteId(id) == id
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
