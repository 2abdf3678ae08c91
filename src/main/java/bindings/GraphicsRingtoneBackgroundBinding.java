/*
 * The constructor never touches dirtyFlags, so it keeps Java's default of 0: l() answers false
 * from the start, and k() only writes 0 again. The image view goes straight to
 * BackgroundItemBinding with no id lookup.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.ringtone.ui.BackgroundItemBinding;

/**
 * Built by DataBinderMapperImpl for graphics_ringtone_background. The image carries binding_1, so
 * the id table is empty. Views only: k() just clears the flags.
 */
public final class GraphicsRingtoneBackgroundBinding extends BackgroundItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   public GraphicsRingtoneBackgroundBinding(View view, ImageView mBackground) {
      super(view, mBackground);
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
