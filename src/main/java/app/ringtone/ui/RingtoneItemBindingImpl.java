/*
 * Binds a Model_Category row with the same dirty-bit logic as CategoryItemBindingImpl: bit 1 for a
 * new item, bit 2 for the initial bind. itemLayout and item are inherited from
 * binding.RingtoneItemBinding. k() takes and clears the flags under the lock, then fills the
 * circular image and the title from the category, or null when none is set; l() reports any
 * pending bit.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrelio.ringtonesmusicdownload.models.CustomBindingKt;
import com.solrelio.ringtonesmusicdownload.models.Model_Category;

import app.common.CommonUtil;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds graphics_category_ringtone: slot 0 is the clickable root, slot 1 the image and slot 2 the
 * title.
 */
public final class RingtoneItemBindingImpl extends binding.RingtoneItemBinding {
   public long dirtyFlags = -1L;
   private final CircleImageView image;
   private final TextView title;

   public RingtoneItemBindingImpl(View view) {
      this(view, ViewDataBinding.n(view, 3, null));
   }

   private RingtoneItemBindingImpl(View view, Object[] bindings) {
      // Slot 0 is the root and becomes itemLayout in the superclass.
      super(view, (View) bindings[0]);
      image = (CircleImageView) bindings[1];
      title = (TextView) bindings[2];
      itemLayout.setTag(null);
      image.setTag(null);
      title.setTag(null);
      p(view);
      synchronized (this) {
         // Bit 2 lets the first k() bind before setItem is ever called.
         dirtyFlags = 2L;
      }
      o();
   }

   @Override
   public void setItem(Model_Category item) {
      this.item = item;
      synchronized (this) {
         // OR keeps a pending initial bit rather than overwriting it.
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
      Model_Category category = item;
      // Flags 1 or 2 both pass mask 3; a null item binds null image and null title.
      if ((flags & 3L) != 0L) {
         CustomBindingKt.loadCircleImage(image, category != null ? category.getImage() : null);
         CommonUtil.setTextIfChanged(title, category != null ? category.getTitle() : null);
      }
   }

   @Override
   public final boolean l() {
      synchronized (this) {
         // True while any bit is pending; the read is done under the lock.
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }
}
