/*
 * Displays the view model's ringtones LiveData through a RingtoneListAdapter. It starts no load
 * itself and only shows what ringtones holds. adp and mainViewModel must be set before
 * onCreateView runs.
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

class HomeFragment: Fragment() {
    lateinit var binding: ListBindingBase
    lateinit var adp: RingtoneListAdapter
    lateinit var mainViewModel : MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListBindingBase.inflate(inflater, container, false)
        // The same adapter instance is reattached to each newly created RecyclerView.
        binding.recyclerView.adapter = adp
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        mainViewModel.ringtones.observe(viewLifecycleOwner) { items ->
            adp.submitItems(items)
        }
        return binding.root

    }

}
