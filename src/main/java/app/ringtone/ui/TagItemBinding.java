/*
 * Binds one tag item: setTagItem stores a Model_Tags and sets bit 1, and k() writes the tag's name
 * into tagName when bit 1 or 2 is set. The card and name views come in through the constructor
 * already cast, so no slot array is built here.
 */
package app.ringtone.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.solrelio.ringtonesmusicdownload.models.Model_Tags;

import app.common.CommonUtil;

public final class TagItemBinding extends TagItemBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0; the mapper sets bit 2 and setTagItem bit 1, and k() updates the name on either.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131362590, 2);
   }

   public TagItemBinding(View view, MaterialCardView tagCard, TextView tagName) {
      super(view, tagCard, tagName);
   }

   @Override
   public void setTagItem(Model_Tags tagItem) {
      // The field is set before the bit, so on the same thread the k() that the bit triggers reads
      // the new tags.
      tags = tagItem;
      synchronized (this) {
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
      Model_Tags currentTags = tags;
      long changed = flags & 3L;
      // A null Model_Tags with a bit set still enters the next branch, passing null as the name.
      String name = changed != 0L && currentTags != null ? currentTags.getName() : null;
      if (changed != 0L) {
         CommonUtil.setTextIfChanged(tagName, name);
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
