/*
 * sViewsWithIds maps the progress bar's and the recycler view's ids to slots 1 and 2.
 * ViewDataBinding.n fills a three-slot array from the view tree, and the private constructor casts
 * it into ListBindingBase's fields. dirtyFlags is the only rebind state: the constructor marks it
 * 1, k() clears it, and l() is true while it is non-zero.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrelio.ringtonesmusicdownload.R;

import app.ringtone.ui.ListBindingBase;

/**
 * Binds fragment_home: slot 0 is the root LinearLayout (container), then the ProgressBar and the
 * RecyclerView. Views only.
 */
public final class FragmentHomeBinding extends ListBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.progressBar, 1);
      sViewsWithIds.put(R.id.recyclerView, 2);
   }

   public FragmentHomeBinding(View view) {
      this(view, ViewDataBinding.n(view, 3, sViewsWithIds));
   }

   private FragmentHomeBinding(View view, Object[] bindings) {
      super(view, (LinearLayout) bindings[0], (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
      container.setTag(null);
      p(view);
      // Written under the same lock that k() and l() take, so another thread sees either 1 or 0
      // and never a half-written long.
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
