/*
 * Data-binding base for the ringtone player screen that keeps direct references to its views: two
 * pagers, the action menu and its buttons, the like and favourite buttons, a toolbar, an image and
 * an overlay. The constructor only stores the views it is given, so callers must pass each one in
 * the declared order.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.MaterialToolbar;
import com.like.LikeButton;

/**
 * Base of the ringtone player screen (activity_ring_tone_view). The option buttons are, in order,
 * notification, contact, alarm and download.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {
   public final FrameLayout container;
   public final LikeButton favoriteButton;
   public final LikeButton likeButton;
   /**
    * Fields run third, second, fourth, first; the constructor takes them in that order, so match
    * arguments by name, not by number.
    */
   public final FloatingActionButton thirdOptionButton;
   public final FloatingActionButton secondOptionButton;
   public final FloatingActionButton fourthOptionButton;
   public final FloatingActionButton firstOptionButton;
   public final FloatingActionButton floatingActionButtonRingtone;
   public final FloatingActionMenu floatingActionMenu;
   public final ImageView actionView;
   public final MaterialToolbar toolbar;
   public final ViewPager viewPager;
   public final ViewPager backgroundViewPager;
   /**
    * Shown while floatingActionMenu is open and hidden when it closes, as set by MultiTaskHandler.
    */
   public final View menuOverlay;

   public ActivityBindingBase(View view, FrameLayout container, LikeButton favoriteButton, LikeButton likeButton, FloatingActionButton thirdOptionButton, FloatingActionButton secondOptionButton, FloatingActionButton fourthOptionButton, FloatingActionButton firstOptionButton, FloatingActionButton floatingActionButtonRingtone, FloatingActionMenu floatingActionMenu, ImageView actionView, MaterialToolbar toolbar, ViewPager viewPager, ViewPager backgroundViewPager, View menuOverlay) {
      // No binding component and zero observed local fields, so this binding watches no LiveData
      // or observables.
      super(null, view, 0);
      this.container = container;
      this.favoriteButton = favoriteButton;
      this.likeButton = likeButton;
      this.thirdOptionButton = thirdOptionButton;
      this.secondOptionButton = secondOptionButton;
      this.fourthOptionButton = fourthOptionButton;
      this.firstOptionButton = firstOptionButton;
      this.floatingActionButtonRingtone = floatingActionButtonRingtone;
      this.floatingActionMenu = floatingActionMenu;
      this.actionView = actionView;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
      this.backgroundViewPager = backgroundViewPager;
      this.menuOverlay = menuOverlay;
   }
}
