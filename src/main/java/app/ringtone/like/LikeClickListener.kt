/*
 * Bound to one row's heart with that row's id and position. A like reads the ringtone from the
 * adapter's current list and saves it on IO; an unlike deletes by id through the view model.
 */
package app.ringtone.like

import androidx.lifecycle.viewModelScope
import app.ringtone.coroutines.saveTone
import app.ringtones.ui.RingtoneListAdapter
import com.like.LikeButton
import com.like.OnLikeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The heart of a ringtone row: a like saves the row's ringtone as a favourite, an unlike removes it. */
class LikeClickListener(val adapter: RingtoneListAdapter, val id: Int, val position: Int) : OnLikeListener {
    override fun liked(b: LikeButton) {
        // position is fixed when bound, so it must still match the list at tap time.
        val tone = adapter.currentList[position]
        adapter.mainViewModel.viewModelScope.launch(Dispatchers.IO) { adapter.mainViewModel.saveTone(tone) }
    }

    override fun unLiked(b: LikeButton) {
        adapter.mainViewModel.deleteTone(id)
    }
}
