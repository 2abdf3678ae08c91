/*
 * sViewsWithIds places the recycler view at slot 1, ViewDataBinding.n fills a two-slot array with
 * the root in slot 0, and the private constructor passes slot 1 on to PopularBinding. dirtyFlags
 * is set to 1 once construction ends; k() returns it to 0, after which l() answers false.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrelio.ringtonesmusicdownload.R;

import app.ringtone.ui.PopularBinding;

/**
 * Binds fragment_popular: slot 0 is the root, slot 1 the RecyclerView. Views only.
 */
public final class FragmentPopularBinding extends PopularBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.recyclerView, 1);
   }

   public FragmentPopularBinding(View view) {
      this(view, ViewDataBinding.n(view, 2, sViewsWithIds));
   }

   private FragmentPopularBinding(View view, Object[] bindings) {
      super(view, (RecyclerView) bindings[1]);
      ((View) bindings[0]).setTag(null);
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
