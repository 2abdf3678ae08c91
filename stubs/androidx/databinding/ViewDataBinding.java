// Stands in for the AndroidX data-binding runtime class androidx.databinding.ViewDataBinding (not served), with
// only the members the app's bindings call: n = mapBindings, p = setRootTag, o = requestRebind, k = executeBindings,
// l = hasPendingBindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
   /** R.id.dataBinding: the tag key under which a root view holds its binding. */
   static final int DATA_BINDING_TAG = 0x7f0a0225;
   private final View mRoot;
   private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
   private boolean mPendingRebind;
   private boolean mIsExecutingPendingBindings;

   private final Runnable mRebindRunnable = new Runnable() {
      @Override
      public void run() {
         synchronized (ViewDataBinding.this) {
            mPendingRebind = false;
         }
         if (!mRoot.isAttachedToWindow()) {
            // Runs once the root is attached.
            mRoot.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
               @Override
               public void onViewAttachedToWindow(View v) {
                  v.removeOnAttachStateChangeListener(this);
                  executePendingBindings();
               }

               @Override
               public void onViewDetachedFromWindow(View v) {
               }
            });
            return;
         }
         executePendingBindings();
      }
   };

   /**
    * The component and field count are ignored; the library keeps the component and sizes its
    * field-listener array by localFieldCount.
    */
   protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
      mRoot = root;
   }

   public View getRoot() {
      return mRoot;
   }

   protected abstract void k();

   public abstract boolean l();

   public void executePendingBindings() {
      if (mIsExecutingPendingBindings) {
         o();
         return;
      }
      if (!l()) {
         return;
      }
      mIsExecutingPendingBindings = true;
      try {
         k();
      } finally {
         mIsExecutingPendingBindings = false;
      }
   }

   /** requestRebind: runs the pending bindings on the main thread after the current work. */
   public void o() {
      synchronized (this) {
         if (mPendingRebind) {
            return;
         }
         mPendingRebind = true;
      }
      // Always a main-thread Handler post here; the library, from API 16, posts a Choreographer
      // frame callback instead.
      mUIThreadHandler.post(mRebindRunnable);
   }

   /** setRootTag. */
   public void p(View view) {
      view.setTag(DATA_BINDING_TAG, this);
   }

   static ViewDataBinding getBinding(View view) {
      return view != null ? (ViewDataBinding) view.getTag(DATA_BINDING_TAG) : null;
   }

   /** mapBindings: the root tag, the binding_N tags and the ids in viewsWithIds give each view its slot. */
   public static Object[] n(View root, int numBindings, SparseIntArray viewsWithIds) {
      Object[] bindings = new Object[numBindings];
      mapBindings(root, bindings, viewsWithIds, true);
      return bindings;
   }

   private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
      if (getBinding(view) != null) {
         return;
      }
      Object objTag = view.getTag();
      String tag = objTag instanceof String ? (String) objTag : null;
      boolean isBound = false;
      if (isRoot && tag != null && tag.startsWith("layout")) {
         int underscore = tag.lastIndexOf('_');
         if (underscore > 0 && isNumeric(tag, underscore + 1)) {
            int index = Integer.parseInt(tag.substring(underscore + 1));
            if (bindings[index] == null) {
               bindings[index] = view;
            }
            isBound = true;
         }
      } else if (tag != null && tag.startsWith("binding_")) {
         int index = Integer.parseInt(tag.substring(8));
         if (bindings[index] == null) {
            bindings[index] = view;
         }
         isBound = true;
      }
      if (!isBound) {
         int id = view.getId();
         int index;
         if (id > 0 && viewsWithIds != null && (index = viewsWithIds.get(id, -1)) >= 0 && bindings[index] == null) {
            bindings[index] = view;
         }
      }
      // With no included-layout table, a child tagged as an included layout is placed by id like
      // any view; the library instead stores a binding for the included layout in its slot.
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) {
            mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
         }
      }
   }

   private static boolean isNumeric(String tag, int start) {
      if (start >= tag.length()) {
         return false;
      }
      for (int i = start; i < tag.length(); i++) {
         if (!Character.isDigit(tag.charAt(i))) {
            return false;
         }
      }
      return true;
   }
}
