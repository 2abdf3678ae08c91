/*
 * Turns a click into a ParentItemClickAction and hands it to AdsHelper.loadInterstitial with the
 * app's interstitial id and the ad count from Constants. The action's last argument is 0 for a
 * child item and 1 for a parent item. The adapter must be a ChildItemAdapter or a
 * ParentItemAdapter, since the activity is taken from one of them.
 */
package app.ringtones.ui

import ads.topon.AdsHelper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ringtone.utils.Constants
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.ChildItem
import com.solrelio.ringtonesmusicdownload.models.ParentItem

/**
 * Clicks in the folder lists, each behind an interstitial. kind 2: a ChildItemAdapter row (item is
 * its ChildItem) opens MusicPlayer; 3: a nested row of a ParentItemAdapter (item is its
 * ChildViewHolder) opens MusicPlayer; 4: a category's more button (item is the ParentItem) opens
 * CategoryDetails.
 */
class ChildClickListener(val kind: Int, val adapter: RecyclerView.Adapter<*>, val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        val action = when (kind) {
            2 -> ParentItemClickAction(adapter, item as ChildItem, 0)
            3 -> {
                // Reads the holder's position at click time, so a moved row opens its present
                // item; NO_POSITION ends the click with no ad.
                val position = (item as ChildViewHolder).bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                ParentItemClickAction(adapter, (adapter as ParentItemAdapter).items[position] as ChildItem, 0)
            }
            else -> ParentItemClickAction(adapter, item as ParentItem, 1)
        }
        // Any adapter that is not a ChildItemAdapter is cast to ParentItemAdapter and throws if it
        // is neither.
        val activity = if (adapter is ChildItemAdapter) adapter.activity else (adapter as ParentItemAdapter).activity
        // MultipleAdsCount is parsed here; text that is not an integer throws
        // NumberFormatException.
        AdsHelper.loadInterstitial(
            activity,
            activity.getString(R.string.ad_id_interstitial),
            action,
            Constants.MultipleAdsCount.toInt()
        )
    }
}
