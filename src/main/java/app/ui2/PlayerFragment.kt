/*
 * Shows the "created" ringtone list, backed by the view model's createdTones LiveData, with
 * playback through an ExoPlayer. Each onCreateView builds a new player and a new
 * RingtoneListAdapter around it, so the adapter and player belong to one view. mainViewModel must
 * be assigned before onCreateView runs. Rows are rebound on every resume, and a
 * LoadMoreScrollListener created with the fragment is attached to each new list.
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
import com.google.android.exoplayer2.ExoPlayer

class PlayerFragment: Fragment() {
    lateinit var binding: ListBindingBase
    lateinit var adp: RingtoneListAdapter
    lateinit var mainViewModel : MainViewModel

    val scrollListener = LoadMoreScrollListener(this, 3)

    var ready = false
    lateinit var player: ExoPlayer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListBindingBase.inflate(inflater, container, false)
        // a builder may only build one player
        player = ExoPlayer.Builder(requireContext()).build()
        // The adapter takes the view model and the player built just above, so it has to be
        // created after them.
        adp = RingtoneListAdapter(requireActivity(), player, mainViewModel, "")
        binding.run {
            recyclerView.adapter = adp
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.addOnScrollListener(scrollListener)
        }
        mainViewModel.createdTones.observe(viewLifecycleOwner) { items ->
            adp.submitItems(items)
        }
        // Asks for the list keyed "created", and the observer above delivers it to the adapter
        // while the view exists.
        mainViewModel.loadList("created")
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        adp.notifyDataSetChanged()
    }

}
