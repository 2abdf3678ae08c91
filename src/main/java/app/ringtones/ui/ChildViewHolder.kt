/*
 * Looks up the title, description and cover image views of a tag_ringtone row once and keeps the
 * owning ParentItemAdapter, which fills them on bind.
 */
package app.ringtones.ui

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrelio.ringtonesmusicdownload.R
import tasks.LoadTextTask

class ChildViewHolder(adapter: ParentItemAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val adapter: ParentItemAdapter
    val coverImage: ImageView
    val descText: TextView
    /**
     * Set and cancelled by ParentItemAdapter on each bind, so at most one text load per holder is
     * tracked.
     */
    var loadTask: LoadTextTask? = null
    val titleText: TextView

    init {
        val titleText = view.findViewById<TextView>(R.id.item_child_text_title)
        this.adapter = adapter
        this.titleText = titleText
        this.coverImage = view.findViewById(R.id.item_child_image)
        this.descText = view.findViewById(R.id.item_child_text_desc)
        // The click listener is attached once, when the holder is made, and gets the holder itself
        // rather than a bound item.
        view.findViewById<RelativeLayout>(R.id.item_parent_click)
            .setOnClickListener(ChildClickListener(3, adapter, this))
    }
}
