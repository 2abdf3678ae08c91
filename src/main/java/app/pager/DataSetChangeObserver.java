package app.pager;

import callback.ChangeCallback;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

/**
 * target must match kind, and a mismatch throws ClassCastException on the cast.
 */
public final class DataSetChangeObserver extends DataSetObserver {
    // Kind 0 wraps a ViewPager, any other kind a ChangeCallback
    public final int kind;
    public final Object target;

    public DataSetChangeObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ((ViewPager) this.target).dataSetChanged();
                return;
            default:
                super.onChanged();
                ((ChangeCallback) this.target).invoke();
                return;
        }
    }

    @Override
    public void onInvalidated() {
        // Kind 0 treats invalidation like a change. Other kinds only run the base call, so just
        // onChanged reaches the callback.
        switch (this.kind) {
            case 0:
                ((ViewPager) this.target).dataSetChanged();
                return;
            default:
                super.onInvalidated();
                return;
        }
    }
}
