/*
 * Holds the single RecyclerView reference and offers a static inflate for
 * R.layout.fragment_category.
 */
package app.ringtone.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrelio.ringtonesmusicdownload.R;

public abstract class RecyclerViewBindingBase extends ViewDataBinding {
   public final RecyclerView recyclerView;

   public RecyclerViewBindingBase(RecyclerView recyclerView, View view) {
      super(null, view, 0);
      this.recyclerView = recyclerView;
   }

   /**
    * DataBindingUtil.inflate's generic result is cast to RecyclerViewBindingBase at this return,
    * so a binding of another class from that layout fails here with ClassCastException.
    */
   public static RecyclerViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, R.layout.fragment_category, root, attachToRoot);
   }
}
