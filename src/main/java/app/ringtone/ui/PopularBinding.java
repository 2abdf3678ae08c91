/*
 * Binding base for the Popular tab that exposes its RecyclerView. inflate builds it from
 * fragment_popular through DataBindingUtil; with attachToRoot true the view is added to root, with
 * false root only supplies layout parameters.
 */
package app.ringtone.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrelio.ringtonesmusicdownload.R;

/**
 * Base of the Popular tab (fragment_popular): one RecyclerView of tags.
 */
public abstract class PopularBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;

   public PopularBinding(View view, RecyclerView recyclerView) {
      super(null, view, 0);
      this.recyclerView = recyclerView;
   }

   public static PopularBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, R.layout.fragment_popular, root, attachToRoot);
   }
}
