// Stands in for the AndroidX data-binding runtime class androidx.databinding.DataBinderMapper (not served):
// b = getDataBinder(layoutId, view), c = getDataBinder(views, layoutId).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
   public abstract ViewDataBinding b(int layoutId, View view);

   public abstract ViewDataBinding c(View[] views, int layoutId);

   public List<DataBinderMapper> collectDependencies() {
      return Collections.emptyList();
   }
}
