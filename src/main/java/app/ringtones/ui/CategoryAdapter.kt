/*
 * Shows a list of Model_Category items in one of two modes fixed by the constructor. Mode 0 uses a
 * FragmentActivity and the graphics_category layout; mode 1 uses a RingToneDetailsActivity and the
 * graphics_category_ringtone layout. The mode picks the diff callback passed to ListAdapter, the
 * binding and holder class made in onCreateViewHolder, the holder cast in onBindViewHolder, and
 * the click type given to ItemClickListener. viewType is ignored, so every row in one adapter uses
 * the same holder class.
 */
package app.ringtones.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ringtone.ui.CategoryItemBinding
import binding.RingtoneItemBinding
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.Model_Category
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneDetailsActivity

class CategoryAdapter : ListAdapter<Model_Category, RecyclerView.ViewHolder> {

    /**
     * Set only by the constructors to 0 or 1. onCreateViewHolder and onBindViewHolder both branch
     * on it, so a holder is always cast back to the class it was made as.
     */
    val type: Int
    @JvmField val context: FragmentActivity

    constructor(context: FragmentActivity) : super(categoryDiff) {
        type = 0
        this.context = context
    }

    /**
     * Kotlin picks this overload only when the argument's static type is RingToneDetailsActivity;
     * any other FragmentActivity goes to the mode 0 constructor.
     */
    constructor(context: RingToneDetailsActivity) : super(ringtoneDiff) {
        type = 1
        this.context = context
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {

        when (type) {
            0 -> {
                (holder as CategoryViewHolder).binding.item = getItem(pos)
                // The listener holds the position from this bind and this adapter;
                // ItemClickListener reads the context back from the adapter when the row is
                // tapped.
                holder.binding.itemLayout.setOnClickListener(
                    ItemClickListener(
                        position = pos,
                        type = 0,
                        obj = this
                    )
                )
            }

            else -> {
                (holder as TagViewHolder).binding.item = getItem(pos)
                holder.binding.itemLayout.setOnClickListener(
                    ItemClickListener(
                        position = pos,
                        type = 1,
                        obj = this
                    )
                )
            }
        }

    }

    /**
     * The list is diffed against the current one with the callback chosen at construction; passing
     * null clears the list.
     */
    fun submitItems(items: List<Model_Category>?) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (type) {
            0 -> {
                val binding = DataBindingUtil.inflate<CategoryItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.graphics_category, parent, false
                )
                // The binding is set after the holder is built, because the holder takes only the
                // root view.
                CategoryViewHolder(binding.root).apply {
                    this.binding = binding
                }
            }

            else -> {
                val binding = DataBindingUtil.inflate<RingtoneItemBinding>(
                    LayoutInflater.from(context as RingToneDetailsActivity),
                    R.layout.graphics_category_ringtone, parent, false
                )
                TagViewHolder(binding.root).apply {
                    this.binding = binding
                }
            }
        }

    }

    companion object {
        /**
         * Both callbacks are shared by every adapter instance; the argument matches the adapter's
         * mode.
         */
        val categoryDiff = ItemDiffCallback<Model_Category>(0)
        val ringtoneDiff = ItemDiffCallback<Model_Category>(1)
    }
}
