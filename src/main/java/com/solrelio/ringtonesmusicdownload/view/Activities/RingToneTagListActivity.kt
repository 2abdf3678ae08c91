package com.solrelio.ringtonesmusicdownload.view.Activities

import a2.q0_2
import a2.q_2
import ads.topon.AdsHelper
import app.ringtones.ui.RingtoneListAdapter
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.v_2
import app.ringtone.ui.RecyclerBindingBase
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone
import com.solrelio.ringtonesmusicdownload.models.Model_Tags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.PlayerStateListener
import app.ringtone.coroutines.LoadSearchContinuation
import app.ringtone.coroutines.MainViewModel
import Z2.a_2

class RingToneTagListActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    val viewModel: MainViewModel by viewModels()

    lateinit var player: q0_2

    var isActive = false
    val scrollListener = v_2(this, 2)
    lateinit var binding: RecyclerBindingBase
    lateinit var selectedTag: Model_Tags
    lateinit var adapter: RingtoneListAdapter

    // 4 is the player's "ended" state: every item is marked as not playing
    fun updateItemsState(state: Int) {
        if (state == 4) {
            val items = adapter.currentList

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

        AdsHelper.showBanner(this, findViewById<FrameLayout>(R.id.frAdPlaceholder), getString(R.string.uni_mob_banner))
        selectedTag = intent.getSerializableExtra("SELECTED_TAG") as Model_Tags
        binding.toolbar.title = selectedTag.name
        setSupportActionBar(binding.toolbar)

        val builder = q_2(this)
        a_2.k(!builder.p)
        builder.p = true
        player = q0_2(builder)

        adapter = RingtoneListAdapter(this, player, viewModel,selectedTag.name)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        viewModel.tags.observe(this) {
            adapter.submitList(it)
        }
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = LoadSearchContinuation(selectedTag.name, viewModel)
        )

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        val listener = PlayerStateListener(this, 1)
        player.w.add(listener)
        player.v.K(listener)
    }

    override fun onPause() {
        super.onPause()
        player.T()
        updateItemsState(4)

    }

    override fun onStop() {
        super.onStop()
        player.T()
        updateItemsState(4)
    }
}
