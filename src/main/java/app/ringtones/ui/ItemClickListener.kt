/*
 * One click listener handles taps for several owners, chosen by an integer type with obj as the
 * owner. Types 0, 1, 2 and 4 ask AdsHelper.loadInterstitial for an interstitial ad. Each passes an
 * ItemClickAction with the owner, the position and an action code, plus Constants.MultipleAdsCount
 * as an int. Type 3 stops playback in a RingtonePagerAdapter, and any other type moves a
 * DotsIndicator's pager. obj must be of the class that its type expects; otherwise the cast throws
 * ClassCastException.
 */
package app.ringtones.ui

import ads.topon.AdsHelper
import android.view.View
import android.widget.Toast
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.Model_Tags
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneDetailsActivity
import app.ringtone.utils.Constants
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class ItemClickListener(

    val position: Int,
    val type: Int,
    val obj: Any

) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // The cast also smart-casts obj, so its fields can be read without another cast.
                obj as CategoryAdapter
                val context = obj.context
                AdsHelper.loadInterstitial(
                    context,
                    context.getString(R.string.ad_id_interstitial),
                    app.ringtones.ui.ItemClickAction(obj, position, 0),
                    Constants.MultipleAdsCount.toInt()
                )
            }

            1 -> {
                obj as CategoryAdapter
                // In mode 1 the adapter was built with a RingToneDetailsActivity, so this cast
                // holds for adapters from that constructor.
                val context = obj.context as RingToneDetailsActivity
                AdsHelper.loadInterstitial(
                    context,
                    context.getString(R.string.ad_id_interstitial),
                    app.ringtones.ui.ItemClickAction(obj, position, 1),
                    Constants.MultipleAdsCount.toInt()
                )
            }

            // Here the ad is loaded through the adapter's fragment instead of an activity.
            2 -> {
                obj as RingtoneListAdapter
                AdsHelper.loadInterstitial(
                    obj.fragment,
                    obj.fragment.getString(R.string.ad_id_interstitial),
                    app.ringtones.ui.ItemClickAction(obj, position, 2),
                    Constants.MultipleAdsCount.toInt()
                )
            }

            3 -> {
                obj as RingtonePagerAdapter
                // The ringtone at the clicked position is marked as not playing, whether or not
                // the player was running.
                val mRingTone = obj.ringtones[position] as com.solrelio.ringtonesmusicdownload.models.Model_RingTone
                mRingTone.isPlaying = false
                if (obj.player.isPlaying()) {
                    obj.player.pause()
                }
            }

            4 -> {
                obj as TagsAdapter
                // Type 4 passes action code 3, so the code in ItemClickAction does not equal the
                // listener type.
                val name: String = (obj.currentList[position] as Model_Tags).name
                // A tag with an empty name gets a toast instead of an ad and no further action.
                if (name != "") {
                    val context = obj.context
                    AdsHelper.loadInterstitial(
                        context,
                        context.getString(R.string.ad_id_interstitial),
                        app.ringtones.ui.ItemClickAction(
                            obj,
                            position,
                            3
                        ),
                        Constants.MultipleAdsCount.toInt()
                    )
                } else {
                    val context = obj.context
                    Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                obj as DotsIndicator
                if (obj.dotsClickable) {
                    // With no pager, the count is 0, so no position passes the next check. The
                    // pager!! there runs only after the pager was found non-null.
                    val currentCount: Int = if (obj.pager != null) {
                        obj.pager!!.count
                    } else {
                        0
                    }
                    // Positions outside the page range are ignored: with 5 pages, position 5 does
                    // nothing and position 4 scrolls to the last page.
                    if (position < currentCount) {
                        obj.pager!!.setCurrentItem(position, true)
                    }
                }
            }
        }
    }
}
