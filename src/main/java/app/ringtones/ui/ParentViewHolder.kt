/*
 * Looks up the title, the moreBtn click area and the inner RecyclerView of a parent_layout row
 * once, for ParentItemAdapter to fill on each bind.
 */
package app.ringtones.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrelio.ringtonesmusicdownload.R

class ParentViewHolder(adapter: ParentItemAdapter, view: View) :
    RecyclerView.ViewHolder(view) {


    val clickLayout: LinearLayout = view.findViewById(R.id.moreBtn)
    val titleText: TextView = view.findViewById(R.id.parent_item_title)
    /**
     * Gets a new layout manager and adapter on every bind of this row.
     */
    val childList: RecyclerView = view.findViewById(R.id.child_recyclerview)



}
