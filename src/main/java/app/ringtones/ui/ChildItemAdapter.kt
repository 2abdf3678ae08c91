/*
 * Binds a fixed list of ChildItem objects into single_layout_nested rows. Each row gets the item's
 * title, the fixed categories string as its subtitle, and a cover image that Glide loads from
 * Constants.BASE_URL plus the item's image path. Each holder keeps a reference to this adapter,
 * and binding reads the list and the activity through that reference. A tap on a row goes to a
 * ChildClickListener with code 2, the adapter and the item.
 */
package app.ringtones.ui

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.ChildItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.ringtone.utils.Constants
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifOptions

class ChildItemAdapter(mContext: Activity, val childItemArrayList: ArrayList<ChildItem>) :
    RecyclerView.Adapter<ItemViewHolder?>() {
    val activity: Activity = mContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        return ItemViewHolder(
            this,
            LayoutInflater.from(parent.context).inflate(
                R.layout.single_layout_nested,
                parent, false
            )
        )
    }

    /**
     * holder.adapter is this adapter, since onCreateViewHolder passes this to every holder.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, i: Int) {
        val adapter = holder.adapter


        val childItem = adapter.childItemArrayList[i]
        val itemTitle = childItem.getItemTitle()

        // The image path is joined to Constants.BASE_URL before loading.
        val itemImage =
            Constants.BASE_URL + childItem.getItemImage()
        holder.titleText.text = itemTitle

        holder.subtitleText.setText(R.string.categories)

        // The target size is the image view's current width and height at bind time, and the image
        // is center-cropped to fill it.
        val requestOptions = RequestOptions()
            .override(holder.coverImage.width, holder.coverImage.height)
            .centerCrop()
        // Loading as a bitmap with animation disabled shows a still image even for a GIF.
        // DiskCacheStrategy.NONE keeps nothing in Glide's disk cache, so a row bound again fetches
        // over the network unless the image is still in memory.
        Glide.with(adapter.activity)
            .asBitmap()
            .apply(requestOptions)
            .load(itemImage)
            .placeholder(
                ColorDrawable(
                    ContextCompat.getColor(
                        adapter.activity,
                        R.color.colorPrimary
                    )
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .set(GifOptions.DISABLE_ANIMATION, true)
            .into(holder.coverImage)

        holder.parentClickLayout.setOnClickListener(
            ChildClickListener(
                2,
                adapter,
                childItem
            )
        )
    }

    /**
     * No limit is applied; every item in the list becomes a row.
     */
    override fun getItemCount(): Int {
        return childItemArrayList.size
    }
}
