/*
 * Builds one ViewPager page per ringtone from graphics_ringtone_view. Each page gets the binding's
 * ringtone, duration, download count and creation text, and shows play or pause from the
 * ringtone's isPlaying flag. The play button passes the page binding, this adapter and the
 * position to RingtonePlayClickListener, which rewrites the isPlaying flags in this same ringtones
 * list and starts the shared player; the pause button goes to ItemClickListener. Pages are added
 * in instantiateItem and removed in destroyItem, with the root view as the page key. Because
 * getItemPosition marks every page as gone, a data-set change rebuilds the pages from the current
 * flags.
 */
package app.ringtones.ui

import ads.topon.ProgressAnimation
import ads.topon.UiUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.pager.ViewPagerAdapter
import com.google.android.exoplayer2.ExoPlayer
import app.ringtone.ui.RingtoneItemBinding
import app.ringtone.ui.RingtoneItemBindingBase
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity

class RingtonePagerAdapter(
        val activity: RingToneViewActivity,
        val ringtones: List<Model_RingTone>,
        val player: ExoPlayer
) : ViewPagerAdapter() {


    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    override fun getCount() = ringtones.size


    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj as View
    }

    override fun instantiateItem(pager: ViewPager, position: Int): Any {
        val binding = DataBindingUtil.inflate<RingtoneItemBindingBase>(inflater, R.layout.graphics_ringtone_view, pager, false)
        // This cast requires graphics_ringtone_view to inflate a RingtoneItemBinding; any other binding
        // class throws ClassCastException.
        val bindingImpl = binding as RingtoneItemBinding
        bindingImpl.ringtone = ringtones[position]
        binding.mTxtDuration.setText(UiUtils.formatDuration(ringtones[position].duration))

        binding.mTxtDownloads.setText(UiUtils.formatCount(ringtones[position].downloads))
        binding.mTxtCreated.setText(ringtones[position].created)
        // Each page is built from scratch, so the bar starts at zero with the loader hidden. Only
        // a playing ringtone then gets an animated bar.
        binding.mProgressbarRingtoneBackground.progress = 0
        binding.mLoader.setVisibility(View.GONE)
        if (ringtones[position].isPlaying) {
            binding.mPlayButton.setVisibility(View.GONE)
            binding.mPauseButton.setVisibility(View.VISIBLE)
            if (player.getDuration() - player.getCurrentPosition() > -1) {
                // Progress is in thousandths of the track: 6000 ms into 24000 ms gives 250, and
                // the animation is set to the remaining 18000 ms.
                val progress = ((player.getCurrentPosition() * 1000 / player.getDuration()).toFloat())
                val progressAnimation = ProgressAnimation(binding.mProgressbarRingtoneBackground, progress)
                progressAnimation.setDuration(player.getDuration() - player.getCurrentPosition())
                binding.mProgressbarRingtoneBackground.startAnimation(progressAnimation)
            }
        } else {
            binding.mPlayButton.setVisibility(View.VISIBLE)
            binding.mPauseButton.setVisibility(View.GONE)
        }
        binding.mPlayButton.setOnClickListener(RingtonePlayClickListener(binding, this, position))
        binding.mPauseButton.setOnClickListener(ItemClickListener(position, 3, this))
        // Yields position % 7 + 1, matching the list adapter's cycle: position 8 gives 2 and
        // seekbar2.
        var num = 1
        for (i in 0 until position) {
            num++
            if (num > 7) {
                num = 1
            }
        }
        when (num) {
            2 -> binding.mProgressbarRingtoneBackground.setProgressDrawable(activity.getDrawable(R.drawable.seekbar2))
            3 -> binding.mProgressbarRingtoneBackground.setProgressDrawable(activity.getDrawable(R.drawable.seekbar3))
            4 -> binding.mProgressbarRingtoneBackground.setProgressDrawable(activity.getDrawable(R.drawable.seekbar4))
            5 -> binding.mProgressbarRingtoneBackground.setProgressDrawable(activity.getDrawable(R.drawable.seekbar5))
            6 -> binding.mProgressbarRingtoneBackground.setProgressDrawable(activity.getDrawable(R.drawable.seekbar6))
            7 -> binding.mProgressbarRingtoneBackground.setProgressDrawable(activity.getDrawable(R.drawable.seekbar7))
            else -> binding.mProgressbarRingtoneBackground.setProgressDrawable(activity.getDrawable(R.drawable.seekbar1))

        }
        pager.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(pager: ViewPager, position: Int, obj: Any) {
        pager.removeView(obj as View)
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE, returned for every page. ViewPager therefore destroys and
     * recreates each page when notified of a change, which picks up new isPlaying flags.
     */
    override fun getItemPosition(obj: Any): Int {
        return -2
    }
}
