/*
 * Shows the view model's tags in a three-column grid using a TagsAdapter. Each view creation
 * builds its own adapter and layout manager, subscribes the adapter to tags for the view's
 * lifetime and launches loadTags on an IO dispatcher. mainViewModel is lateinit and must be
 * assigned before onCreateView runs.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.ringtone.coroutines.MainViewModel
import app.ringtone.coroutines.loadTags
import app.ringtone.ui.PopularBinding
import app.ringtones.ui.TagsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PopularFragment: Fragment() {
    lateinit var binding: PopularBinding
    lateinit var mainViewModel : MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = PopularBinding.inflate(inflater, container, false)
        val adapter = TagsAdapter(requireActivity())

        // A span count of 3 puts three tags per row, so seven tags fill two full rows and one cell
        // of a third.
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Any value tags already holds reaches the adapter once the view is started, before the
        // new load finishes.
        mainViewModel.tags.observe(viewLifecycleOwner) { items ->
            adapter.submitItems(items)
        }
        // loadTags runs off the main thread in the view model's scope; it keeps running after
        // this view is destroyed until the view model is cleared.
        mainViewModel.viewModelScope.launch(Dispatchers.IO){mainViewModel.loadTags()}

        return binding.root
    }



}
