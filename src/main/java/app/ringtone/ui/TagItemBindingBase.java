package app.ringtone.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solrelio.ringtonesmusicdownload.models.Model_Tags;

/**
 * View references are fixed at construction; tags is public, mutable and read again on every
 * rebind.
 */
public abstract class TagItemBindingBase extends ViewDataBinding {
   public final MaterialCardView tagCard;
   public final TextView tagName;
   public Model_Tags tags;

   public TagItemBindingBase(View view, MaterialCardView tagCard, TextView tagName) {
      super(null, view, 0);
      this.tagCard = tagCard;
      this.tagName = tagName;
   }

   /** tagItem is the property name the adapter uses for tags; setting it schedules a rebind. */
   public Model_Tags getTagItem() {
      return tags;
   }

   public abstract void setTagItem(Model_Tags tagItem);
}
