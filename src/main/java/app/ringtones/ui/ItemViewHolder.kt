/*
 * Looks up the title, subtitle, cover image and click area of a ChildItemAdapter row once, and
 * keeps the adapter that onBindViewHolder reads its list and activity from.
 */
package app.ringtones.ui

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.solrelio.ringtonesmusicdownload.R

class ItemViewHolder(adapter: ChildItemAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val adapter: ChildItemAdapter = adapter

    val coverImage: ImageView
    val titleText: TextView
    val subtitleText: TextView
    val parentClickLayout: RelativeLayout

    init {

        this.titleText = view.findViewById(R.id.item_text_title)
        this.subtitleText = view.findViewById(R.id.item_text_subtitle)
        this.parentClickLayout = view.findViewById(R.id.item_parent_click_layout)
        val layout = view.findViewById<MaterialCardView>(R.id.frameCard)
        this.coverImage = view.findViewById(R.id.item_cover_image)

        // The frameCard card is made visible as soon as the holder is created, before any bind.
        layout.visibility = View.VISIBLE
    }
}
