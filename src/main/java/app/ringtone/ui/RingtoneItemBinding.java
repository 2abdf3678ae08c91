/*
 * Binds a ringtone list row: k() reads the ringtone's user image, user name and title and writes
 * them to thumbnail, userText and titleText. Its constructor takes views already resolved and
 * leaves dirtyFlags at 0, so k() writes nothing until bit 1 or 2 is set from outside; l() reports
 * any bit that remains.
 */
package app.ringtone.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.solrelio.ringtonesmusicdownload.models.CustomBindingKt;
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone;

import app.common.CommonUtil;
import de.hdodenhof.circleimageview.CircleImageView;

public final class RingtoneItemBinding extends RingtoneItemBindingBase {
   /**
    * Maps numbers to slots 4 to 14; this constructor does not read it, since its views arrive
    * already cast.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /** Set by DataBinderMapperImpl when it builds the binding; k() clears it. */
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131362600, 4);
      sViewsWithIds.put(2131362901, 5);
      sViewsWithIds.put(2131362784, 6);
      sViewsWithIds.put(2131362599, 7);
      sViewsWithIds.put(2131362508, 8);
      sViewsWithIds.put(2131362507, 9);
      sViewsWithIds.put(2131362932, 10);
      sViewsWithIds.put(2131362785, 11);
      sViewsWithIds.put(2131362501, 12);
      sViewsWithIds.put(2131362931, 13);
      sViewsWithIds.put(2131362936, 14);
   }

   /**
    * The ten views are forwarded unchanged and in the same order to RingtoneItemBindingBase; no
    * tags are cleared and no flags set here.
    */
   public RingtoneItemBinding(View view, CircleImageView thumbnail, AppCompatImageView firstImage, AppCompatImageView secondImage, ProgressBar firstProgress, ProgressBar secondProgress, TextView firstText, MaterialTextView materialText, TextView secondText, TextView titleText, TextView userText) {
      super(view, thumbnail, firstImage, secondImage, firstProgress, secondProgress, firstText, materialText, secondText, titleText, userText);
   }

   @Override
   public final void k() {
      long flags;
      synchronized (this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }
      Model_RingTone tone = ringtone;
      // Mask 3 keeps bits 1 and 2: flags 2 gives 2, while flags 4 gives 0, and then nothing is
      // written.
      long changed = flags & 3L;
      String image;
      String name;
      String title;
      // The null check only picks the values: with a bit set and a null ringtone, the block below
      // still runs and passes a null image and null texts to the views.
      if (changed != 0L && tone != null) {
         image = tone.getUserimage();
         name = tone.getUser();
         title = tone.getTitle();
      } else {
         image = null;
         name = null;
         title = null;
      }

      if (changed != 0L) {
         // One pass writes all three views, so after k() the image and texts come from the same
         // ringtone.
         CustomBindingKt.loadCircleImage(thumbnail, image);
         CommonUtil.setTextIfChanged(titleText, title);
         CommonUtil.setTextIfChanged(userText, name);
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
