/*
 * Subclasses implement setItem and keep the category in the protected item field, which getItem
 * returns as is; itemLayout is fixed at construction and never replaced.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrelio.ringtonesmusicdownload.models.Model_Category;

/**
 * Base of a category row in the ringtone details (graphics_category_ringtone). The setter of item
 * schedules a rebind, so a recycled row shows its new category.
 */
public abstract class RingtoneItemBinding extends ViewDataBinding {
   public final View itemLayout;
   protected Model_Category item;

   public RingtoneItemBinding(View view, View itemLayout) {
      super(null, view, 0);
      this.itemLayout = itemLayout;
   }

   public Model_Category getItem() {
      return item;
   }

   public abstract void setItem(Model_Category item);
}
