/*
 * Binds a layout whose slot 0 is a NestedScrollView and slot 1 a RecyclerView; only the
 * RecyclerView is kept as a field, and with no variables k() just clears the flag the constructor
 * sets.
 */
package app.ringtone.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding extends RecyclerViewBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362604, 1);
   }

   public RecyclerViewBinding(View view) {
      // Two slots, 0 and 1, exactly the indices the private constructor reads.
      this(view, ViewDataBinding.n(view, 2, sViewsWithIds));
   }

   private RecyclerViewBinding(View view, Object[] bindings) {
      // Unlike the sibling bindings, this base takes the RecyclerView before the root view.
      super((RecyclerView) bindings[1], view);
      ((NestedScrollView) bindings[0]).setTag(null);
      p(view);
      synchronized (this) {
         dirtyFlags = 1L;
      }
      o();
   }

   @Override
   public final void k() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean l() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }
}
