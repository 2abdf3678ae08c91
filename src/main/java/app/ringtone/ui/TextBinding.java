/*
 * Binds a layout with a ConstraintLayout in slot 0, an image in slot 1 and a MaterialTextView in
 * slot 2, keeping only the text view as textView. No variables are bound, so k() only clears the
 * constructor's flag and l() reports it until then.
 */
package app.ringtone.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextBinding extends TextBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362509, 1);
      sViewsWithIds.put(2131362943, 2);
   }

   public TextBinding(View view) {
      // 3 slots, 0 to 2, matching the indices the private constructor reads.
      this(view, ViewDataBinding.n(view, 3, sViewsWithIds));
   }

   private TextBinding(View view, Object[] bindings) {
      super(view, (MaterialTextView) bindings[2]);
      // Mapped view the binding keeps no field for
      AppCompatImageView iconView = (AppCompatImageView) bindings[1];
      ((ConstraintLayout) bindings[0]).setTag(null);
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
