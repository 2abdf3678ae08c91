/*
 * Binds a layout whose ClickableViewPager, page indicator and RelativeLayout arrive already cast
 * through the constructor. It has no variables: k() clears dirtyFlags, and l() returns true only
 * while a bit is set, which starts at 0 and is never set by this class.
 */
package app.ringtone.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.solrelio.ringtonesmusicdownload.utils.ClickableViewPager;

public final class ViewPagerBinding extends ViewPagerBindingBase {
   /**
    * Maps numbers to slots 1 and 2; the constructor does not read it, since its views are passed
    * in.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131362609, 1);
      sViewsWithIds.put(2131362611, 2);
   }

   public ViewPagerBinding(View view, ClickableViewPager viewPager, ViewPagerIndicator indicator, RelativeLayout container) {
      super(view, viewPager, indicator, container);
   }

   @Override
   public final void k() {
      synchronized (this) {
         dirtyFlags = 0L;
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
