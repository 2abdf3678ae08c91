/*
 * Each list screen passes itself as target together with its kind, and getFlag and setFlag
 * translate that kind to the owner's boolean, so onScrolled needs nothing else from the owner. A
 * kind that does not match the target's class ends in ClassCastException. A drag arms the flag,
 * and the first downward scroll that reaches the end disarms it before starting the load, so one
 * gesture requests at most one page.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ringtone.coroutines.loadPage
import app.ringtone.coroutines.loadSearch
import app.ui2.DownloadsFragment
import app.ui2.PlayerFragment
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneListActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneTagListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the next page when a list the user has dragged reaches its end. kind: 1 category list,
 * 2 tag list, 3 "created" tab, 4 "downloads" tab. The owner's flag (isActive / ready) is set by a
 * drag and cleared by each load.
 */
class LoadMoreScrollListener(val target: Any, val kind: Int) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) setFlag(true)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // dy > 0 means the list moved toward its end, and canScrollVertically(1) being false means
        // the last row has been reached. A fling after the finger lifts still counts, because the
        // flag set by the drag stays set until a load.
        if (!getFlag() || dy <= 0 || recyclerView.canScrollVertically(1)) return
        setFlag(false)
        when (kind) {
            1 -> (target as RingToneListActivity).run {
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadPage(selectedCategory.id) }
            }
            2 -> (target as RingToneTagListActivity).run {
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadSearch(selectedTag.name) }
            }
            3 -> (target as PlayerFragment).mainViewModel.loadList("created")
            else -> (target as DownloadsFragment).mainViewModel.loadList("downloads")
        }
    }

    private fun getFlag(): Boolean = when (kind) {
        1 -> (target as RingToneListActivity).isActive
        2 -> (target as RingToneTagListActivity).isActive
        3 -> (target as PlayerFragment).ready
        else -> (target as DownloadsFragment).ready
    }

    private fun setFlag(value: Boolean) {
        when (kind) {
            1 -> (target as RingToneListActivity).isActive = value
            2 -> (target as RingToneTagListActivity).isActive = value
            3 -> (target as PlayerFragment).ready = value
            else -> (target as DownloadsFragment).ready = value
        }
    }
}
