/*
 * Binds the home screen: the constructor casts eight collected views, passes five to
 * HomeActivityBindingBase, and flags the title for binding, and k() later copies title onto the
 * toolbar. dirtyFlags is the state the three methods share: the constructor sets it, k() reads and
 * clears it under the lock, and l() reports whether any bit is still set.
 */
package app.ringtone.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class HomeActivityBinding extends HomeActivityBindingBase {
   /**
    * Pairs each number with a slot from 2 to 7 of the bindings array; slots 0 and 1 are read by
    * the constructor but have no entry here.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362591, 2);
      sViewsWithIds.put(2131362870, 3);
      sViewsWithIds.put(2131362609, 4);
      sViewsWithIds.put(2131362592, 5);
      sViewsWithIds.put(2131362783, 6);
      sViewsWithIds.put(2131362259, 7);
   }

   public HomeActivityBinding(View view) {
      // 8 matches the constructor's needs, since it reads indices 0 through 7.
      this(view, ViewDataBinding.n(view, 8, sViewsWithIds));
   }

   private HomeActivityBinding(View view, Object[] bindings) {
      super(view, (FrameLayout) bindings[7], (DrawerLayout) bindings[2], (NavigationView) bindings[5], (MaterialToolbar) bindings[1], (ViewPager) bindings[4]);
      // Mapped views the binding keeps no field for
      RelativeLayout contentLayout = (RelativeLayout) bindings[6];
      TabLayout tabLayout = (TabLayout) bindings[3];
      toolbar.setTag(null);
      ((RelativeLayout) bindings[0]).setTag(null);
      p(view);
      synchronized (this) {
         // Bit 2 falls inside the mask 3 that k() tests, so the first k() sets the toolbar title
         // even if title is still null.
         dirtyFlags = 2L;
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
      String currentTitle = title;
      // Bits 1 and 2 both select this branch; with flags 2 from the constructor, 2 & 3 = 2, so the
      // title is applied.
      if ((flags & 3L) != 0L) {
         toolbar.setTitle(currentTitle);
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
