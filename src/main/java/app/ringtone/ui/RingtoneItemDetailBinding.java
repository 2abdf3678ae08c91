/*
 * Builds the binding for a ringtone row from a 10-slot view array: slot 0 is the RelativeLayout
 * root and slots 1 to 9 hold the views whose ids sViewsWithIds maps, passed to the superclass in
 * slot order. There are no bound values, so dirtyFlags only holds bit 1 from construction until
 * the first k() clears it, and l() is true only before then.
 */
package app.ringtone.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;
import com.solrelio.ringtonesmusicdownload.R;

import binding.RingtoneViewItemBinding;

/**
 * Binds graphics_ringtone. Views only; there is no bound value, so k() just clears the flags.
 */
public final class RingtoneItemDetailBinding extends RingtoneViewItemBinding {
   /**
    * Maps view id to slot index; each index must match the cast in the constructor.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.progressbarRingtoneBackground, 1);
      sViewsWithIds.put(R.id.loader, 2);
      sViewsWithIds.put(R.id.playButton, 3);
      sViewsWithIds.put(R.id.pauseButton, 4);
      sViewsWithIds.put(R.id.txtTitle, 5);
      sViewsWithIds.put(R.id.txtUser, 6);
      sViewsWithIds.put(R.id.txtDuration, 7);
      sViewsWithIds.put(R.id.txtDownloads, 8);
      sViewsWithIds.put(R.id.likeButton, 9);
   }

   public RingtoneItemDetailBinding(View view) {
      // 10 is slot 0 plus the nine mapped ids; adding a view means raising it and adding an entry.
      this(view, ViewDataBinding.n(view, 10, sViewsWithIds));
   }

   private RingtoneItemDetailBinding(View view, Object[] bindings) {
      super(view, (ProgressBar) bindings[1], (ProgressBar) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (LikeButton) bindings[9]);
      ((RelativeLayout) bindings[0]).setTag(null);
      p(view);
      synchronized (this) {
         // Bit 1 lets the first k() run once.
         dirtyFlags = 1L;
      }
      o();
   }

   @Override
   public final void k() {
      synchronized (this) {
         // Nothing to bind, so it only clears the flags.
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
