/*
 * Lists the ringtones found for one tag taken from the launching intent, and plays previews
 * through one ExoPlayer shared with the list adapter. The tag's name sets the toolbar title and is
 * passed to loadSearch. Results come back through the view model's searchTones and are submitted
 * to the adapter. Pausing or stopping pauses playback and clears every row's playing flag.
 */
package com.solrelio.ringtonesmusicdownload.view.Activities

import ads.topon.AdsHelper
import app.ringtones.ui.RingtoneListAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ringtone.ui.RecyclerBindingBase
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone
import com.solrelio.ringtonesmusicdownload.models.Model_Tags
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.PlayerStateListener
import app.ringtone.coroutines.loadSearch
import app.ui.LoadMoreScrollListener
import app.ui.RingToneTagListDelegate
import app.ringtone.coroutines.MainViewModel

class RingToneTagListActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    val viewModel: MainViewModel by viewModels()
    // viewModels() asks this factory for MainViewModel.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = RingToneTagListDelegate(this, 0)() as ViewModelProvider.Factory

    lateinit var player: ExoPlayer

    var isActive = false
    val scrollListener = LoadMoreScrollListener(this, 2)
    lateinit var binding: RecyclerBindingBase
    lateinit var selectedTag: Model_Tags
    lateinit var adapter: RingtoneListAdapter

    // 4 is the player's "ended" state: every item is marked as not playing
    fun updateItemsState(state: Int) {
        if (state == 4) {
            val items = adapter.currentList

            // Rows are changed in place, so only the full notifyDataSetChanged below makes them
            // rebind. Every entry must be a Model_RingTone, or the cast throws.
            for (index in 0 until items.size) {
                val item = (items[index] as Model_RingTone)
                item.isPlaying = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_tone_list)

        AdsHelper.showBanner(this, binding.container, getString(R.string.uni_mob_banner))
        // The caller must supply a Model_Tags under this key, and a missing extra makes the cast
        // throw.
        selectedTag = intent.getSerializableExtra("SELECTED_TAG") as Model_Tags
        binding.toolbar.title = selectedTag.name
        setSupportActionBar(binding.toolbar)

        player = ExoPlayer.Builder(this).build()

        adapter = RingtoneListAdapter(this, player, viewModel,selectedTag.name)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        // The observer is set up before the search starts, and each new searchTones list replaces
        // the adapter's contents.
        viewModel.searchTones.observe(this) {
            adapter.submitList(it)
        }
        // The search runs off the main thread, in the view model's scope, using the tag's name and
        // not an id.
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = { viewModel.loadSearch(selectedTag.name) }
        )

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // This is attached after the adapter exists, so player state changes can reach rows that
        // are already set up.
        val listener = PlayerStateListener(this, 1)
        player.addListener(listener)
    }

    override fun onPause() {
        super.onPause()
        player.pause()
        updateItemsState(4)

    }

    override fun onStop() {
        super.onStop()
        // This repeats the onPause work, and pausing an already paused player leaves it paused.
        player.pause()
        updateItemsState(4)
    }
}
