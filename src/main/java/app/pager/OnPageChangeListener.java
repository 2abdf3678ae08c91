/*
 * Listener for page scroll state, scroll progress and page selection.
 */
package app.pager;

public interface OnPageChangeListener {
    void onPageScrollStateChanged(int i);

    void onPageScrolled(int i, float f, int i2);

    void onPageSelected(int i);
}
