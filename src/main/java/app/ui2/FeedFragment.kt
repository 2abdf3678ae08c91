/*
 * Shows categories from the view model's categories LiveData in a RecyclerView with a
 * CategoryAdapter. Each view creation builds a fresh adapter, subscribes it for the view's
 * lifetime and launches loadCategories on an IO dispatcher in the view model's scope.
 * mainViewModel must be assigned before onCreateView runs.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import app.ringtone.coroutines.MainViewModel
import app.ringtone.coroutines.loadCategories
import app.ringtone.ui.RecyclerViewBindingBase
import app.ringtones.ui.CategoryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedFragment: Fragment() {
    lateinit var binding: RecyclerViewBindingBase
    lateinit var mainViewModel : MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerViewBindingBase.inflate(inflater, container, false)

        val adapter = CategoryAdapter(requireActivity())
        binding.run {
            recyclerView.adapter = adapter
            recyclerView.itemAnimator = DefaultItemAnimator()
        }

        // The method reference passes each emitted value straight to submitItems.
        mainViewModel.categories.observe(viewLifecycleOwner, adapter::submitItems)

        // A new coroutine is started on every view creation, and it belongs to the view model, not
        // to this view.
        mainViewModel.viewModelScope.launch(Dispatchers.IO){mainViewModel.loadCategories()}

        return binding.root
    }


}
