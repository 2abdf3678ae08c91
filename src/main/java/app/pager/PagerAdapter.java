package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager-typed adapter base, bridged to androidx's PagerAdapter so that an androidx
 * ViewPager can hold it. The ViewGroup bridges cast to ViewPager and delegate.
 */
public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    /**
     * This is a single direct observer slot, read under the adapter's monitor when notifying.
     */
    public DataSetObserver observer;

    public abstract void destroyItem(ViewPager viewPager, int i, Object obj);

    public void finishUpdate() {
    }

    public abstract int getCount();

    public int getItemPosition(Object obj) {
        return -1;
    }

    public CharSequence getPageTitle(int i) {
        return null;
    }

    public abstract Object instantiateItem(ViewPager viewPager, int i);

    public abstract boolean isViewFromObject(View view, Object obj);

    /**
     * The direct observer runs first, inside the lock. Then the pager and the observers
     * registered through registerDataSetObserver, and last this adapter's own observable, so their
     * callbacks run without the adapter's monitor held.
     */
    @Override
    public final void notifyDataSetChanged() {
        synchronized (this) {
            if (this.observer != null) {
                this.observer.onChanged();
            }
        }
        super.notifyDataSetChanged();
        this.observable.notifyChanged();
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public Parcelable saveState() {
        return null;
    }

    public void setPrimaryItem(Object obj) {
    }

    public void startUpdate(ViewPager viewPager) {
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int i) {
        return instantiateItem((ViewPager) container, i);
    }

    @Override
    public final void destroyItem(ViewGroup container, int i, Object obj) {
        destroyItem((ViewPager) container, i, obj);
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        startUpdate((ViewPager) container);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        finishUpdate();
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int i, Object obj) {
        setPrimaryItem(obj);
    }
}
