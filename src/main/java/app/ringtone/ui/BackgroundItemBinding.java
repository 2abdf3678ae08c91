/*
 * Keeps the page's single ImageView as mBackground; with no component and no observed fields, the
 * binding only holds that view.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of one page of the player's background pager (graphics_ringtone_background).
 */
public abstract class BackgroundItemBinding extends ViewDataBinding {
   public final ImageView mBackground;

   public BackgroundItemBinding(View view, ImageView mBackground) {
      super(null, view, 0);
      this.mBackground = mBackground;
   }
}
