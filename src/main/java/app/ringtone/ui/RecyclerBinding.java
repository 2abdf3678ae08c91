/*
 * Binds a screen with a toolbar and a list: the constructor casts seven collected views, hands
 * five to RecyclerBindingBase and keeps only local references to the rest. There are no bound
 * variables, so dirtyFlags carries just the constructor's single bit, which k() clears and l()
 * reports until then.
 */
package app.ringtone.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class RecyclerBinding extends RecyclerBindingBase {
   /**
    * Numbers map to slots 1 to 6; slot 0 is read as a RelativeLayout without an entry.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362608, 1);
      sViewsWithIds.put(2131362593, 2);
      sViewsWithIds.put(2131362582, 3);
      sViewsWithIds.put(2131362603, 4);
      sViewsWithIds.put(2131362783, 5);
      sViewsWithIds.put(2131362259, 6);
   }

   public RecyclerBinding(View view) {
      this(view, ViewDataBinding.n(view, 7, sViewsWithIds));
   }

   private RecyclerBinding(View view, Object[] bindings) {
      // Slot 6 fills container and slot 3 fills content, so the argument order differs from the
      // slot order and must match RecyclerBindingBase's parameters.
      super(view, (FrameLayout) bindings[6], (LinearLayout) bindings[3], (ProgressBar) bindings[2], (RecyclerView) bindings[4], (MaterialToolbar) bindings[1]);
      // Mapped view the binding keeps no field for
      RelativeLayout contentLayout = (RelativeLayout) bindings[5];
      ((RelativeLayout) bindings[0]).setTag(null);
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
