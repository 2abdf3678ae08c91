/*
 * Serves both levels of a nested list, with the level set by the constructor. The two-argument
 * constructor makes an outer adapter (type 1) over ParentItem rows. Each row shows a capitalized
 * category name, a "more" click area and a horizontal inner list. For each parent row,
 * onBindViewHolder builds a new inner adapter (type 0) over that item's childItemList, capped at
 * maxItems. Inner rows show a Glide image, a title, and a description that a LoadTextTask fetches
 * from Constants.BASE_URL plus the item's URL.
 */
package app.ringtones.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.ChildItem
import com.solrelio.ringtonesmusicdownload.models.ParentItem
import com.bumptech.glide.Glide
import app.ringtone.utils.Constants
import tasks.LoadTextTask

class ParentItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val type: Int
    @JvmField val activity: Activity
    /**
     * Its element type depends on type: ParentItem for 1 and ChildItem for 0, cast at bind time.
     */
    val items: ArrayList<*>
    val maxItems: Int

    constructor(mContext: Activity, parentItemList: ArrayList<*>) {
        this.type = 1
        this.activity = mContext
        this.items = parentItemList
        // The outer adapter never limits its own rows; this 4 is passed down as the limit for
        // every inner list.
        this.maxItems = 4
    }

    constructor(mContext: Activity, items: ArrayList<*>, limit: Int) {
        this.type = 0
        this.activity = mContext
        this.items = items
        this.maxItems = limit
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> ChildViewHolder(
                this,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.tag_ringtone, parent, false
                )
            )

            else -> ParentViewHolder(
                this,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.parent_layout,
                    parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val childHolder = holder as ChildViewHolder
                val adapter = childHolder.adapter
                // childHolder.adapter is this adapter, because onCreateViewHolder passes this to
                // each ChildViewHolder.
                val item = adapter.items[position] as ChildItem
                val image =
                    Constants.BASE_URL + item.getItemImage()
                val name = item.getItemTitle()
                val url: String = Constants.BASE_URL + item.getItemUrl()

                Glide.with(adapter.activity).load(image).into(childHolder.coverImage)
                childHolder.titleText.text = name

                // A recycled holder may still be loading the text of an earlier item
                if (childHolder.loadTask != null) {
                    childHolder.loadTask!!.cancel(true)
                }
                // The placeholder stays until the new task writes its result into descText.
                childHolder.descText.text = "Loading..."
                childHolder.loadTask = LoadTextTask(childHolder.descText).apply { execute(url) }

            }

            else -> {
                val parentHolder = holder as ParentViewHolder
                val item = items[position] as ParentItem
                val name = item.getItemNameCategory()
                // Capitalize the first letter of each word; separators are kept
                val result = StringBuilder(name?.length ?: 0)
                if (name != null) {
                    var capitalizeNext = true
                    // Only the letter after a separator is changed and the rest is kept as is:
                    // "hip hOP" becomes "Hip HOP".
                    for (ch in name) {
                        // Any whitespace character, such as a tab or newline, starts a new word,
                        // and repeated spaces are all kept.
                        if (ch.isWhitespace()) {
                            result.append(ch)
                            capitalizeNext = true
                        } else if (capitalizeNext) {
                            result.append(Character.toUpperCase(ch))
                            capitalizeNext = false
                        } else {
                            result.append(ch)
                        }
                    }
                }
                val res: String = result.toString()
                parentHolder.titleText.text = res
                val childRecyclerView: RecyclerView = parentHolder.childList
                childRecyclerView.setHasFixedSize(false)
                val linearLayoutManager =
                    LinearLayoutManager(parentHolder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
                childRecyclerView.layoutManager = linearLayoutManager

                // A new inner adapter is made on every bind. A ParentItem whose childItemList is
                // null throws NullPointerException here.
                childRecyclerView.adapter =
                    ParentItemAdapter(activity, item.childItemList!!, maxItems)

                // Code 4 sends the outer adapter and the whole ParentItem to ChildClickListener.
                parentHolder.clickLayout.setOnClickListener(
                    ChildClickListener(
                        4,
                        this,
                        item
                    )
                )
            }
        }


    }

    override fun getItemCount(): Int {
        return when (type) {
            // Inner lists show at most maxItems rows: 7 items with a limit of 4 give 4 rows, and 2
            // items give 2.
            0 -> Math.min(items.size, maxItems)

            else -> items.size
        }
    }
}
