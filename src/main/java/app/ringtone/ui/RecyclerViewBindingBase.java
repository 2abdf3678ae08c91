package app.ringtone.ui;

import android.view.View;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBindingBase extends e_2 {
   public final RecyclerView recyclerView;

   /**
    * Takes the RecyclerView before the root view, unlike the other binding bases.
    */
   public RecyclerViewBindingBase(RecyclerView recyclerView, View view) {
      super(null, view, 0);
      this.recyclerView = recyclerView;
   }
}
