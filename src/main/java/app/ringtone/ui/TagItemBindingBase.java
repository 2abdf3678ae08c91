package app.ringtone.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solrelio.ringtonesmusicdownload.models.Model_Tags;

/**
 * View references are fixed at construction; tagItem is read again on every rebind, and its setter
 * schedules one, so a recycled row shows its new tag.
 */
public abstract class TagItemBindingBase extends ViewDataBinding {
   public final MaterialCardView mTagLayout;
   public final TextView tagName;
   protected Model_Tags tagItem;

   public TagItemBindingBase(View view, MaterialCardView mTagLayout, TextView tagName) {
      super(null, view, 0);
      this.mTagLayout = mTagLayout;
      this.tagName = tagName;
   }

   public Model_Tags getTagItem() {
      return tagItem;
   }

   public abstract void setTagItem(Model_Tags tagItem);
}
