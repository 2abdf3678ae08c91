/*
 * Binds a screen with two view pagers, a toolbar, like buttons and a floating action menu with its
 * buttons, passing 14 of 17 collected views to the ActivityBindingBase constructor. It has no
 * bound variables: k() only clears dirtyFlags, and l() reports whether the constructor's bit is
 * still set. The super call runs first, then the tag of slot 0 is cleared and dirtyFlags is set.
 */
package app.ringtone.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.MaterialToolbar;
import com.like.LikeButton;

public final class MainActivityBinding extends ActivityBindingBase {
   /**
    * Maps each number to a slot from 1 to 16 of the bindings array; slot 0, read as a
    * RelativeLayout, has no entry.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362610, 1);
      sViewsWithIds.put(2131362608, 2);
      sViewsWithIds.put(2131362609, 3);
      sViewsWithIds.put(2131362506, 4);
      sViewsWithIds.put(2131362578, 5);
      sViewsWithIds.put(2131362282, 6);
      sViewsWithIds.put(2131362279, 7);
      sViewsWithIds.put(2131362960, 8);
      sViewsWithIds.put(2131362465, 9);
      sViewsWithIds.put(2131362466, 10);
      sViewsWithIds.put(2131362463, 11);
      sViewsWithIds.put(2131362461, 12);
      sViewsWithIds.put(2131362462, 13);
      sViewsWithIds.put(2131362464, 14);
      sViewsWithIds.put(2131362783, 15);
      sViewsWithIds.put(2131362259, 16);
   }

   public MainActivityBinding(View view) {
      // 17 covers slots 0 through 16, the highest index the private constructor reads.
      this(view, ViewDataBinding.n(view, 17, sViewsWithIds));
   }

   private MainActivityBinding(View view, Object[] bindings) {
      // The argument order follows the ActivityBindingBase constructor, not the slot order: slot
      // 16 goes first and slot 1 thirteenth, so editing either side alone puts views in the wrong
      // fields.
      super(view, (FrameLayout) bindings[16], (LikeButton) bindings[7], (LikeButton) bindings[6], (FloatingActionButton) bindings[12], (FloatingActionButton) bindings[13], (FloatingActionButton) bindings[11], (FloatingActionButton) bindings[14], (FloatingActionButton) bindings[9], (FloatingActionMenu) bindings[10], (ImageView) bindings[4], (MaterialToolbar) bindings[2], (ViewPager) bindings[3], (ViewPager) bindings[1], (View) bindings[8]);
      // Mapped views the binding keeps no field for
      LinearLayout actionsLayout = (LinearLayout) bindings[5];
      RelativeLayout contentLayout = (RelativeLayout) bindings[15];
      ((RelativeLayout) bindings[0]).setTag(null);
      p(view);
      synchronized (this) {
         // With no bound variables, this single bit only makes l() return true until the first k()
         // clears it.
         dirtyFlags = 1L;
      }
      o();
   }

   @Override
   public final void k() {
      // There is nothing to copy into views, so clearing the flags is all the work.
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
