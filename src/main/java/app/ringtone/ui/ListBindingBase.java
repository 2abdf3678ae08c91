/*
 * Typed holder for a layout with a container, a progress bar and a recycler list, plus a static
 * inflate that builds it from R.layout.fragment_home.
 */
package app.ringtone.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrelio.ringtonesmusicdownload.R;

public abstract class ListBindingBase extends ViewDataBinding {
   public final LinearLayout container;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;

   public ListBindingBase(View view, LinearLayout container, ProgressBar progressBar, RecyclerView recyclerView) {
      super(null, view, 0);
      this.container = container;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
   }

   /**
    * DataBindingUtil.inflate's generic result is cast to ListBindingBase at this return, so that
    * layout must yield a binding of this type or a ClassCastException follows. With attachToRoot
    * false, root only supplies layout parameters.
    */
   public static ListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
   }
}
