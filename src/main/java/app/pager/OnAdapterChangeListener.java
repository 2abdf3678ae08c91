/*
 * Single-method callback taking a ViewPager and two PagerAdapter arguments.
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;

public interface OnAdapterChangeListener {
    void onAdapterChanged(ViewPager viewPager, PagerAdapter pagerAdapter, PagerAdapter pagerAdapter2);
}
