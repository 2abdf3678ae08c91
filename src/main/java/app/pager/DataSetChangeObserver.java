package app.pager;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * target must match kind, and a mismatch throws ClassCastException on the cast.
 */
public final class DataSetChangeObserver extends DataSetObserver {
    // Kind 0 wraps a ViewPager, any other kind a callback (Function0)
    public final int kind;
    public final Object target;

    public DataSetChangeObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * ViewPager.dataSetChanged() is package-private and has no public equivalent (the adapter's
     * notifyDataSetChanged would come back here), so it is reached by reflection.
     */
    private static void dataSetChanged(ViewPager viewPager) {
        try {
            Method method = ViewPager.class.getDeclaredMethod("dataSetChanged");
            method.setAccessible(true);
            method.invoke(viewPager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                dataSetChanged((ViewPager) this.target);
                return;
            default:
                super.onChanged();
                ((Function0<Unit>) this.target).invoke();
                return;
        }
    }

    @Override
    public void onInvalidated() {
        // Kind 0 treats invalidation like a change. Other kinds only run the base call, so just
        // onChanged reaches the callback.
        switch (this.kind) {
            case 0:
                dataSetChanged((ViewPager) this.target);
                return;
            default:
                super.onInvalidated();
                return;
        }
    }
}
