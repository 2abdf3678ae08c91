// Stands in for the AndroidX data-binding runtime class androidx.databinding.DataBindingUtil (not served). It binds
// through the app's mapper, com.solrelio.ringtonesmusicdownload.DataBinderMapperImpl, and its dependencies.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
   private static final List<DataBinderMapper> sMappers = new ArrayList<>();

   static {
      addMapper(new com.solrelio.ringtonesmusicdownload.DataBinderMapperImpl());
   }

   /**
    * Each mapper and its dependencies are appended with no check for a class already listed; the
    * library's merged mapper registers each mapper class only once.
    */
   private static void addMapper(DataBinderMapper mapper) {
      sMappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
         addMapper(dependency);
      }
   }

   private DataBindingUtil() {
   }

   @SuppressWarnings("unchecked")
   public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
      activity.setContentView(layoutId);
      ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
      return bindToAddedViews(content, 0, layoutId);
   }

   @SuppressWarnings("unchecked")
   public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
      if (parent != null && attachToParent) {
         int start = parent.getChildCount();
         inflater.inflate(layoutId, parent, true);
         return bindToAddedViews(parent, start, layoutId);
      }
      return (T) bind(inflater.inflate(layoutId, parent, false), layoutId);
   }

   @SuppressWarnings("unchecked")
   private static <T extends ViewDataBinding> T bindToAddedViews(ViewGroup parent, int start, int layoutId) {
      int added = parent.getChildCount() - start;
      if (added == 1) {
         return (T) bind(parent.getChildAt(start), layoutId);
      }
      View[] children = new View[added];
      for (int i = 0; i < added; i++) {
         children[i] = parent.getChildAt(start + i);
      }
      for (DataBinderMapper mapper : sMappers) {
         ViewDataBinding binding = mapper.c(children, layoutId);
         if (binding != null) {
            return (T) binding;
         }
      }
      return null;
   }

   private static ViewDataBinding bind(View view, int layoutId) {
      for (DataBinderMapper mapper : sMappers) {
         ViewDataBinding binding = mapper.b(layoutId, view);
         if (binding != null) {
            return binding;
         }
      }
      return null;
   }
}
