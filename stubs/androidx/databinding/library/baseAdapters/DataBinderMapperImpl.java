// Stands in for the AndroidX data-binding runtime's base-adapters mapper (not served). It binds no layout.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
   @Override
   public ViewDataBinding b(int layoutId, View view) {
      return null;
   }

   @Override
   public ViewDataBinding c(View[] views, int layoutId) {
      return null;
   }
}
