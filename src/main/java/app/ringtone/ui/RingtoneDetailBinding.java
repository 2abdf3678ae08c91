/*
 * Binds the ringtone detail screen: the constructor casts 31 collected views, passes 24 to
 * RingtoneDetailBindingBase and keeps the name, artist, time and size texts as its own fields.
 * setRingtone stores a Model_RingTone and sets bit 1 of dirtyFlags, while the constructor sets bit
 * 4. k() snapshots and clears the flags under the lock, reads the ringtone's fields, then loads
 * the thumbnail and writes five texts whenever bit 1 or 4 was set. l() says whether any bit
 * remains.
 */
package app.ringtone.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.solrelio.ringtonesmusicdownload.models.CustomBindingKt;
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone;

import app.common.CommonUtil;
import de.hdodenhof.circleimageview.CircleImageView;

public final class RingtoneDetailBinding extends RingtoneDetailBindingBase {
   /**
    * Numbers map to slots 8 through 30; slots 0 to 7 are read by the constructor with no entry
    * here.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final MaterialTextView ringtoneArtistText;
   public final MaterialTextView ringtoneNameText;
   public final MaterialTextView ringtoneSizeText;
   public final MaterialTextView ringtoneTimeText;

   static {
      sViewsWithIds.put(2131362567, 8);
      sViewsWithIds.put(2131362608, 9);
      sViewsWithIds.put(2131362502, 10);
      sViewsWithIds.put(2131362938, 11);
      sViewsWithIds.put(2131362583, 12);
      sViewsWithIds.put(2131362964, 13);
      sViewsWithIds.put(2131362579, 14);
      sViewsWithIds.put(2131362937, 15);
      sViewsWithIds.put(2131362961, 16);
      sViewsWithIds.put(2131362577, 17);
      sViewsWithIds.put(2131362606, 18);
      sViewsWithIds.put(2131362935, 19);
      sViewsWithIds.put(2131362780, 20);
      sViewsWithIds.put(2131362940, 21);
      sViewsWithIds.put(2131362594, 22);
      sViewsWithIds.put(2131362941, 23);
      sViewsWithIds.put(2131362595, 24);
      sViewsWithIds.put(2131362947, 25);
      sViewsWithIds.put(2131362597, 26);
      sViewsWithIds.put(2131362949, 27);
      sViewsWithIds.put(2131362598, 28);
      sViewsWithIds.put(2131362945, 29);
      sViewsWithIds.put(2131362596, 30);
   }

   public RingtoneDetailBinding(View view) {
      // 31 slots, 0 through 30, the highest being slot 30, passed as progressThree.
      this(view, ViewDataBinding.n(view, 31, sViewsWithIds));
   }

   private RingtoneDetailBinding(View view, Object[] bindings) {
      super(view, (RelativeLayout) bindings[7], (CircleImageView) bindings[1], (View) bindings[8], (LinearLayout) bindings[14], (LinearLayout) bindings[12], (ProgressBar) bindings[22], (ProgressBar) bindings[24], (ProgressBar) bindings[30], (ProgressBar) bindings[26], (ProgressBar) bindings[28], (RecyclerView) bindings[18], (MaterialToolbar) bindings[9], (AppCompatRatingBar) bindings[20], (MaterialTextView) bindings[19], (MaterialTextView) bindings[15], (MaterialTextView) bindings[11], (MaterialTextView) bindings[21], (MaterialTextView) bindings[23], (MaterialTextView) bindings[29], (MaterialTextView) bindings[6], (MaterialTextView) bindings[25], (MaterialTextView) bindings[27], (View) bindings[16], (View) bindings[13]);
      // Mapped views the binding keeps no field for
      ImageView coverImage = (ImageView) bindings[10];
      LinearLayout extraRow = (LinearLayout) bindings[17];
      // Together with the lines below, tags are cleared on slots 0 through 7: container,
      // thumbnail, slot 0, the four text fields and categoryText.
      container.setTag(null);
      thumbnail.setTag(null);
      ((RelativeLayout) bindings[0]).setTag(null);
      // These four texts are fields of this class rather than the base, so code holding only a
      // RingtoneDetailBindingBase cannot reach them.
      this.ringtoneNameText = (MaterialTextView) bindings[2];
      this.ringtoneNameText.setTag(null);
      this.ringtoneArtistText = (MaterialTextView) bindings[3];
      this.ringtoneArtistText.setTag(null);
      this.ringtoneTimeText = (MaterialTextView) bindings[4];
      this.ringtoneTimeText.setTag(null);
      this.ringtoneSizeText = (MaterialTextView) bindings[5];
      this.ringtoneSizeText.setTag(null);
      categoryText.setTag(null);
      p(view);
      synchronized (this) {
         // Bit 4 falls inside the mask 5 that k() tests, so the first k() writes the views even if
         // setRingtone was never called, passing nulls from an absent ringtone.
         dirtyFlags = 4L;
      }
      o();
   }

   @Override
   public void setRingtone(Model_RingTone ringtone) {
      this.ringtone = ringtone;
      synchronized (this) {
         // The OR keeps the constructor's bit 4 if k() has not run yet, so both pending reasons
         // survive until the next k().
         dirtyFlags |= 1L;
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
      Model_RingTone tone = ringtone;
      // Mask 5 keeps bits 1 and 4: flags 4 from the constructor gives 4, flags 1 from setRingtone
      // gives 1, and bit 2 alone gives 0 and skips every view.
      long changed = flags & 5L;
      // Declared outside the branches so that a null ringtone still passes a null category to
      // the label.
      String category = null;
      String artist;
      String size;
      String name;
      String duration;
      String categoryLabel;
      String image;
      // When neither bit is set, every value is null but the writing branch below is skipped as
      // well, so these nulls never reach a view.
      if (changed != 0L) {
         if (tone != null) {
            // String.valueOf turns the duration into text, so a duration of 30 becomes "30".
            duration = String.valueOf(tone.getDuration());
            category = tone.getTags();
            artist = tone.getUser();
            image = tone.getUserimage();
            size = tone.getSize();
            name = tone.getTitle();
         } else {
            duration = null;
            artist = null;
            name = null;
            image = null;
            size = null;
         }
         // With a null ringtone, category stays null and "" + null gives the text "null", so
         // categoryText is the only view that receives non-null text in that case.
         categoryLabel = "" + category;
      } else {
         duration = null;
         artist = null;
         name = null;
         categoryLabel = null;
         size = null;
         image = null;
      }

      if (changed != 0L) {
         // All six views are written on each pass with bit 1 or 4, so a new ringtone refreshes the
         // thumbnail and every text together.
         CustomBindingKt.loadCircleImage(thumbnail, image);
         CommonUtil.setTextIfChanged(ringtoneNameText, name);
         CommonUtil.setTextIfChanged(ringtoneArtistText, artist);
         // The duration goes to ringtoneTimeText, and categoryText gets the tags as "" + tags rather
         // than the raw category.
         CommonUtil.setTextIfChanged(ringtoneTimeText, duration);
         CommonUtil.setTextIfChanged(ringtoneSizeText, size);
         CommonUtil.setTextIfChanged(categoryText, categoryLabel);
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
