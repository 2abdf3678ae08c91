/*
 * Binds tag cards from graphics_tag. Each card gets its tag item and a background color from the
 * tags_colors array, and card clicks go to ItemClickListener with the position and 4. New lists
 * arrive through submitItems and are diffed with DIFF_CALLBACK.
 */
package app.ringtones.ui

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import app.ringtone.ui.TagItemBindingBase
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.Model_Tags

class TagsAdapter(@JvmField val context: FragmentActivity) : ListAdapter<Model_Tags, ToneViewHolder>(DIFF_CALLBACK) {
    val colors: Array<String> = context.resources.getStringArray(R.array.tags_colors)

    override fun onBindViewHolder(holder: ToneViewHolder, position: Int) {
        holder.binding.tagItem = getItem(position)
        Log.e("LLL_TAG", "" + getItem(position))
        // Counts up to position modulo 13, so tags_colors needs at least 13 entries: position 15
        // gives index 2.
        var position2 = 0
        for (i in 0 until position) {
            position2++
            if (position2 > 12) {
                position2 = 0
            }
        }
        holder.binding.tagCard.setBackgroundColor(Color.parseColor(colors[position2]))
        holder.binding.tagCard.setOnClickListener(ItemClickListener(position, 4, this))
    }

    fun submitItems(items: List<Model_Tags>?) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToneViewHolder {
        val binding = DataBindingUtil.inflate<TagItemBindingBase>(LayoutInflater.from(context), R.layout.graphics_tag, parent, false)
        // onBindViewHolder reads holder.binding, so it must be set before the holder is returned.
        val holder = ToneViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<Model_Tags>(3)
    }
}
