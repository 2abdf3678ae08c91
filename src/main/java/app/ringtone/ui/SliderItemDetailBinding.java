/*
 * Binds one slider page from a 7-slot view array: slot 0 is the root, slots 1 and 2 the two texts
 * this class keeps, slots 3 to 6 the ids in sViewsWithIds, handed to PlayerSliderBindingBase. k()
 * takes and clears dirtyFlags under the lock and, when bit 1 or 2 is set and slider is non-null,
 * writes title, description, action and image. Unlike the category bindings, a null slider leaves
 * the views untouched.
 */
package app.ringtone.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.solrelio.ringtonesmusicdownload.R;
import com.solrelio.ringtonesmusicdownload.models.Model_Slider;

import app.common.CommonUtil;

/**
 * Binds graphics_slider: the slide's title and description go to the two bound texts (slots 1 and
 * 2), its action to sliderTitle and its image to sliderImage.
 */
public final class SliderItemDetailBinding extends PlayerSliderBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   private final TextView titleText;
   private final TextView descriptionText;

   static {
      // Slots 1 and 2 have no entry here, so indices start at 3.
      sViewsWithIds.put(R.id.sliderContainer, 3);
      sViewsWithIds.put(R.id.sliderImage, 4);
      sViewsWithIds.put(R.id.sliderCard, 5);
      sViewsWithIds.put(R.id.sliderTitle, 6);
   }

   public SliderItemDetailBinding(View view) {
      this(view, ViewDataBinding.n(view, 7, sViewsWithIds));
   }

   private SliderItemDetailBinding(View view, Object[] bindings) {
      // The superclass takes slots in the order 4, 3, 5, 6, not slot order.
      super(view, (ImageView) bindings[4], (LinearLayout) bindings[3], (MaterialCardView) bindings[5], (MaterialTextView) bindings[6]);
      titleText = (TextView) bindings[1];
      descriptionText = (TextView) bindings[2];
      ((View) bindings[0]).setTag(null);
      titleText.setTag(null);
      descriptionText.setTag(null);
      p(view);
      synchronized (this) {
         // Bit 2 marks the initial bind.
         dirtyFlags = 2L;
      }
      o();
   }

   @Override
   public final void k() {
      long flags;
      synchronized (this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }
      Model_Slider current = slider;
      // Flags are cleared before this check, so a run with no slider leaves nothing pending.
      if ((flags & 3L) != 0L && current != null) {
         CommonUtil.setTextIfChanged(titleText, current.getTitle());
         CommonUtil.setTextIfChanged(descriptionText, current.getDescription());
         CommonUtil.setTextIfChanged(sliderTitle, current.getAction());
         // getImg is used as a drawable resource id.
         sliderImage.setImageResource(current.getImg());
      }
   }

   @Override
   public final boolean l() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            // True while any bit is pending; the read is done under the lock.
            return false;
         }
      }
      return true;
   }
}
