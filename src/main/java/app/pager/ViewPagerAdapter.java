package app.pager;

/**
 * The name the app's pager adapters extend: the same adapter as PagerAdapter, which an androidx
 * ViewPager can hold.
 */
public abstract class ViewPagerAdapter extends PagerAdapter {
}
