package app.ringtone.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends e_2 {
   public final LinearLayout container;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;

   /**
    * Positional parameters; all three views are final and set once, and no model field exists to
    * rebind.
    */
   public ListBindingBase(View view, LinearLayout container, ProgressBar progressBar, RecyclerView recyclerView) {
      super(null, view, 0);
      this.container = container;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
   }
}
