/*
 * Holds the pager, its indicator and a RelativeLayout for ViewPagerBinding, storing each as given;
 * super receives null and 0 and no variable is bound.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.solrelio.ringtonesmusicdownload.utils.ClickableViewPager;

public abstract class ViewPagerBindingBase extends ViewDataBinding {
   public final ClickableViewPager viewPager;
   public final ViewPagerIndicator indicator;
   public final RelativeLayout container;

   public ViewPagerBindingBase(View view, ClickableViewPager viewPager, ViewPagerIndicator indicator, RelativeLayout container) {
      super(null, view, 0);
      this.viewPager = viewPager;
      this.indicator = indicator;
      this.container = container;
   }
}
