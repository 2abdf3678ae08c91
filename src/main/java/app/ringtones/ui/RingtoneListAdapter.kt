/*
 * Binds a RecyclerView list of ringtones, one graphics_ringtone row each, showing title, formatted
 * duration and download count, user, play or pause state, a liked heart and a seekbar drawable
 * picked by position. ListAdapter diffs the rows with the shared DIFF_CALLBACK whenever
 * submitItems hands in a list. The row marked playing reads the shared ExoPlayer's position and
 * duration to start its progress animation, so its bar reflects the player only as of bind time.
 * Clicks on the bar and on the heart go to ItemClickListener and LikeClickListener, together with
 * this adapter and the row position.
 */
package app.ringtones.ui

import ads.topon.ProgressAnimation
import ads.topon.UiUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import app.ringtone.coroutines.MainViewModel
import app.ringtone.like.LikeClickListener
import binding.RingtoneViewItemBinding
import com.google.android.exoplayer2.ExoPlayer
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone

class RingtoneListAdapter(
        val fragment: FragmentActivity,
        val player: ExoPlayer,
        val mainViewModel: MainViewModel,
        val title: String
) : ListAdapter<Model_RingTone, RingToneViewHolder>(DIFF_CALLBACK) {
    /**
     * Exposed as a plain Java field and holds the same object as fragment.
     */
    @JvmField val activity: FragmentActivity = fragment

    /**
     * Passing null clears the rows. Any other list is diffed against the current one before the
     * rows update.
     */
    fun submitItems(items: List<Model_RingTone>?) = submitList(items)

    override fun onBindViewHolder(holder: RingToneViewHolder, position: Int) {
        val tone = getItem(position)
        holder.binding.position = 0
        holder.binding.mTxtTitle.text = tone.title

        holder.binding.mTxtDuration.text = UiUtils.formatDuration(tone.duration)
        holder.binding.mTxtDownloads.text = UiUtils.formatCount(tone.downloads)
        holder.binding.mTxtUser.text = tone.user
        // Holders are recycled, so the progress and loader are reset before the playing state is
        // applied. Without this, a row would keep the bar or spinner of the ringtone it showed
        // last.
        holder.binding.mProgressbarRingtoneBackground.progress = 0
        holder.binding.mLoader.visibility = View.GONE
        if (tone.isPlaying) {
            holder.binding.mPlayButton.visibility = View.GONE
            holder.binding.mPauseButton.visibility = View.VISIBLE
            // Runs only when the remaining time is zero or more. Progress is in thousandths: 15000
            // ms played of 30000 ms gives 500, and the animation is set to the remaining 15000 ms.
            if (player.getDuration() - player.getCurrentPosition() > -1) {
                val progress = ((player.getCurrentPosition() * 1000 / player.getDuration()).toFloat())
                val progressAnimation = ProgressAnimation(holder.binding.mProgressbarRingtoneBackground, progress)
                progressAnimation.setDuration(player.getDuration() - player.getCurrentPosition())
                holder.binding.mProgressbarRingtoneBackground.startAnimation(progressAnimation)
            }
        } else {
            holder.binding.mPlayButton.visibility = View.VISIBLE
            holder.binding.mPauseButton.visibility = View.GONE
        }
        holder.binding.mProgressbarRingtoneBackground.setOnClickListener(ItemClickListener(position, 2, this))
        val id = tone.id
        // The heart shows as liked only when findFavoriteId returns this same id.
        holder.binding.mLikeButton.isLiked = mainViewModel.findFavoriteId(id) == id
        holder.binding.mLikeButton.setOnLikeListener(LikeClickListener(this, id, position))
        // The modulo always yields 1 to 7, so no else branch is needed, and the cycle matches the
        // pager adapters: position 10 gives 4 and seekbar4.
        when ((position % 7) + 1) {
            1 -> holder.binding.mProgressbarRingtoneBackground.progressDrawable = fragment.getDrawable(R.drawable.seekbar1)
            2 -> holder.binding.mProgressbarRingtoneBackground.progressDrawable = fragment.getDrawable(R.drawable.seekbar2)
            3 -> holder.binding.mProgressbarRingtoneBackground.progressDrawable = fragment.getDrawable(R.drawable.seekbar3)
            4 -> holder.binding.mProgressbarRingtoneBackground.progressDrawable = fragment.getDrawable(R.drawable.seekbar4)
            5 -> holder.binding.mProgressbarRingtoneBackground.progressDrawable = fragment.getDrawable(R.drawable.seekbar5)
            6 -> holder.binding.mProgressbarRingtoneBackground.progressDrawable = fragment.getDrawable(R.drawable.seekbar6)
            7 -> holder.binding.mProgressbarRingtoneBackground.progressDrawable = fragment.getDrawable(R.drawable.seekbar7)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingToneViewHolder {
        val binding = (DataBindingUtil.inflate<RingtoneViewItemBinding>(
                LayoutInflater.from(fragment),
                R.layout.graphics_ringtone,
                parent,
                false
        ))
        // onBindViewHolder reads holder.binding, so it has to be set here before the holder is
        // returned.
        val holder = RingToneViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<Model_RingTone>(2)
    }
}
