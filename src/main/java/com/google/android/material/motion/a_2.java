/*
 * Animator update listener whose kind picks what it does. Kind 0 sets the animated Float as a
 * clippable layout's corner radius. Kind 1 forwards the update to the drawer's scrim-close
 * listener. Any other kind hands the animator and the view to B_2.a. The stored view must match
 * the type its kind casts to, or the cast throws ClassCastException.
 */
package com.google.android.material.motion;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.onesignal.inAppMessages.internal.display.impl.B_2;

public final class a_2 implements ValueAnimator.AnimatorUpdateListener {
   public final int n;
   public final View t;

   public a_2(int kind, View view) {
      this.n = kind;
      this.t = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      switch (this.n) {
         case 0:
            ClippableRoundedCornerLayout clipLayout = (ClippableRoundedCornerLayout)this.t;
            clipLayout.updateCornerRadius((Float) animator.getAnimatedValue());
            return;
         case 1:
            DrawerLayout drawerLayout = (DrawerLayout)this.t;
            DrawerLayoutUtils.getScrimCloseAnimatorUpdateListener(drawerLayout).onAnimationUpdate(animator);
            return;
         default:
            B_2.a(animator, this.t);
      }
   }
}
