/*
 * Holds the home screen's typed view references and the title string that HomeActivityBinding.k()
 * writes into toolbar.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

public abstract class HomeActivityBindingBase extends ViewDataBinding {
   public final FrameLayout container;
   public final DrawerLayout drawer;
   public final NavigationView navigationView;
   public final MaterialToolbar toolbar;
   public final ViewPager viewPager;
   /**
    * Assigning this field does not change dirtyFlags, so the toolbar picks up a new title only on
    * the next k() whose flags include bit 1 or 2.
    */
   public String title;

   public HomeActivityBindingBase(View view, FrameLayout container, DrawerLayout drawer, NavigationView navigationView, MaterialToolbar toolbar, ViewPager viewPager) {
      super(null, view, 0);
      this.container = container;
      this.drawer = drawer;
      this.navigationView = navigationView;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
   }
}
