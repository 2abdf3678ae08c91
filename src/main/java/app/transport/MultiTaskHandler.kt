/*
 * One class serves four listener interfaces; each method casts target to the type it expects, so
 * an instance must be registered only on the matching source, or the cast throws
 * ClassCastException. Behaviour follows which interface method is called, not kind.
 */
package app.transport

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import app.ringtone.coroutines.saveTone
import com.github.clans.fab.FloatingActionMenu
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.like.LikeButton
import com.like.OnLikeListener
import com.solrelio.ringtonesmusicdownload.view.Activities.MainActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kind 26: MainActivity's toolbar items go to its navigation handler. Kind 27: the ringtone
 * screen's overlay shows while its action menu is open. Kind 28: the ringtone screen's favourite
 * button saves or removes the current ringtone. Kind 6: the event store clean-up run under the
 * synchronization guard.
 */
class MultiTaskHandler(val target: Any, val kind: Int) : Toolbar.OnMenuItemClickListener,
    FloatingActionMenu.OnMenuToggleListener, OnLikeListener, SynchronizationGuard.CriticalSection<Any?> {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        (target as MainActivity).onNavigationItemSelected(item)
        // Returns true, marking the click handled whatever the navigation handler did.
        return true
    }

    override fun onMenuToggle(opened: Boolean) {
        (target as RingToneViewActivity).binding.menuOverlay.visibility = if (opened) View.VISIBLE else View.GONE
    }

    override fun liked(likeButton: LikeButton) {
        val activity = target as RingToneViewActivity
        // Read before the launch, so a swipe meanwhile cannot change the tone saved.
        val tone = activity.RingToneList[activity.index]
        // saveTone stores a copy, so the tone in the list keeps its own isPlaying value.
        activity.viewModel.viewModelScope.launch(Dispatchers.IO) { activity.viewModel.saveTone(tone) }
    }

    override fun unLiked(likeButton: LikeButton) {
        val activity = target as RingToneViewActivity
        // Removes the tone on screen at the moment of the unlike, by id, on IO.
        activity.viewModel.deleteTone(activity.RingToneList[activity.index].id)
    }

    /**
     * cleanUp's result is returned to the guard as this section's value.
     */
    override fun execute(): Any? = (target as EventStore).cleanUp()
}
