package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapter {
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
     * The direct observer runs first, inside the lock. Registered observers are notified
     * afterwards, so their callbacks run without the adapter's monitor held.
     */
    public final void notifyDataSetChanged() {
        synchronized (this) {
            if (this.observer != null) {
                this.observer.onChanged();
            }
        }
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
}
