/*
 * Shows the "downloads" ringtone list in a RecyclerView fed by the view model's downloadsTones
 * LiveData, and attaches a LoadMoreScrollListener to it. adp and mainViewModel are lateinit and
 * never assigned here, so they must be set before onCreateView runs.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import app.ringtone.coroutines.MainViewModel
import app.ringtone.ui.ListBindingBase
import app.ringtones.ui.RingtoneListAdapter
import app.ui.LoadMoreScrollListener

class DownloadsFragment: Fragment() {
    lateinit var binding: ListBindingBase
    lateinit var adp: RingtoneListAdapter
    lateinit var mainViewModel : MainViewModel

    var ready = false

    /**
     * Created with the fragment, so the same listener instance is added to the RecyclerView of
     * every new view.
     */
    val scrollListener = LoadMoreScrollListener(this, 4)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListBindingBase.inflate(inflater, container, false)
        binding.recyclerView.apply {
            adapter = this@DownloadsFragment.adp
            itemAnimator = DefaultItemAnimator()
            addOnScrollListener(scrollListener)
        }

        // The observer is tied to viewLifecycleOwner, so it is removed with the view and a new one
        // is added each time the view is recreated.
        mainViewModel.downloadsTones.observe(viewLifecycleOwner) { items ->
            adp.submitItems(items)
        }

        mainViewModel.loadList("downloads")
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on each resume, even when the items are unchanged.
        adp.notifyDataSetChanged()
    }

}
