/*
 * Declares the detail screen's 24 view references and its ringtone variable, all filled by
 * RingtoneDetailBinding's constructor in one super call. Subclasses implement setRingtone, whose
 * stored value reaches the views through the subclass's k(); the base itself does no binding.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RingtoneDetailBindingBase extends ViewDataBinding {
   public final RelativeLayout container;
   public final CircleImageView thumbnail;
   public final View separator;
   public final LinearLayout actionsRow;
   public final LinearLayout infoRow;
   /**
    * The five progress bars come from slots 22, 24, 30, 26 and 28 in that order, so progressThree
    * holds slot 30.
    */
   public final ProgressBar progressOne;
   public final ProgressBar progressTwo;
   public final ProgressBar progressThree;
   public final ProgressBar progressFour;
   public final ProgressBar progressFive;
   public final RecyclerView recycler;
   public final MaterialToolbar toolbar;
   public final AppCompatRatingBar ratingBar;
   /**
    * Of these nine texts, RingtoneDetailBinding.k() writes only categoryText, which comes from
    * slot 6.
    */
   public final MaterialTextView titleText;
   public final MaterialTextView subtitleText;
   public final MaterialTextView durationText;
   public final MaterialTextView countText;
   public final MaterialTextView nameText;
   public final MaterialTextView dateText;
   public final MaterialTextView categoryText;
   public final MaterialTextView playsText;
   public final MaterialTextView sizeText;
   public final View topDivider;
   public final View bottomDivider;
   /**
    * Assigning this field directly, instead of through setRingtone, leaves dirtyFlags alone in
    * RingtoneDetailBinding, so the views keep the previous ringtone until bit 1 or 4 is set again.
    */
   public Model_RingTone ringtone;

   /** Sets ringtone and schedules a rebind, so the views follow a ringtone set after the first bind. */
   public abstract void setRingtone(Model_RingTone ringtone);

   /**
    * The parameter order is the contract with RingtoneDetailBinding's super call: the first view
    * is slot 7 and the last is slot 13, and since many parameters share a type, reordering them
    * here without that call would swap views silently.
    */
   public RingtoneDetailBindingBase(View view, RelativeLayout container, CircleImageView thumbnail, View separator, LinearLayout actionsRow, LinearLayout infoRow, ProgressBar progressOne, ProgressBar progressTwo, ProgressBar progressThree, ProgressBar progressFour, ProgressBar progressFive, RecyclerView recycler, MaterialToolbar toolbar, AppCompatRatingBar ratingBar, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView durationText, MaterialTextView countText, MaterialTextView nameText, MaterialTextView dateText, MaterialTextView categoryText, MaterialTextView playsText, MaterialTextView sizeText, View topDivider, View bottomDivider) {
      super(null, view, 0);
      this.container = container;
      this.thumbnail = thumbnail;
      this.separator = separator;
      this.actionsRow = actionsRow;
      this.infoRow = infoRow;
      this.progressOne = progressOne;
      this.progressTwo = progressTwo;
      this.progressThree = progressThree;
      this.progressFour = progressFour;
      this.progressFive = progressFive;
      this.recycler = recycler;
      this.toolbar = toolbar;
      this.ratingBar = ratingBar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.durationText = durationText;
      this.countText = countText;
      this.nameText = nameText;
      this.dateText = dateText;
      this.categoryText = categoryText;
      this.playsText = playsText;
      this.sizeText = sizeText;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
   }
}
