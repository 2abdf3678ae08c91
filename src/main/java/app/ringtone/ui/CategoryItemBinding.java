/*
 * Holds the row's root view as itemLayout and the bound Model_Category; subclasses define setItem,
 * and getItem returns whatever was last set, null before the first call.
 */
package app.ringtone.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrelio.ringtonesmusicdownload.models.Model_Category;

/**
 * Base of a category row (graphics_category). The setter of item schedules a rebind, so a recycled
 * row shows its new category.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {
   public final View itemLayout;
   /**
    * Protected so the subclass setter can assign it directly.
    */
   protected Model_Category item;

   public CategoryItemBinding(View view, View itemLayout) {
      super(null, view, 0);
      this.itemLayout = itemLayout;
   }

   public Model_Category getItem() {
      return item;
   }

   public abstract void setItem(Model_Category item);
}
