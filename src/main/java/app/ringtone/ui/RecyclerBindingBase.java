/*
 * Stores five view references handed in by RecyclerBinding; it has no bound variables and no
 * binding logic of its own.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class RecyclerBindingBase extends ViewDataBinding {
   public final FrameLayout container;
   public final LinearLayout content;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final MaterialToolbar toolbar;

   /**
    * super receives null and 0, and each view argument is stored as given without a null check, so
    * a missing view shows up only where its field is used.
    */
   public RecyclerBindingBase(View view, FrameLayout container, LinearLayout content, ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar toolbar) {
      super(null, view, 0);
      this.container = container;
      this.content = content;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }
}
