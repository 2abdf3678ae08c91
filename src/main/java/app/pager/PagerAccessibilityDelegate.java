/*
 * Gives a ViewPager its accessibility behaviour. Events and node info report the pager's class
 * name, and they mark it scrollable only when its adapter has more than one page. Actions 4096 and
 * 8192 move the current item forward or back by one page. Each override calls the superclass
 * first, and performAccessibilityAction handles the scroll ids only when the superclass has not
 * already consumed the action.
 */
package app.pager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.ViewPager;

public final class PagerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final ViewPager pager;

    public PagerAccessibilityDelegate(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName(ViewPager.class.getName());
        boolean z = true;
        // A null adapter, or one with zero or one page, is not scrollable; two or more pages make
        // it scrollable.
        if (this.pager.getAdapter() == null || this.pager.getAdapter().getCount() <= 1) {
            z = false;
        }
        accessibilityEvent.setScrollable(z);
        // The count and indices are filled in only for scroll events, and only when there is an
        // adapter to read getCount from.
        if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED && this.pager.getAdapter() != null) {
            // The index range collapses to the current item, so from and to both equal the current item.
            accessibilityEvent.setItemCount(this.pager.getAdapter().getCount());
            accessibilityEvent.setFromIndex(this.pager.getCurrentItem());
            accessibilityEvent.setToIndex(this.pager.getCurrentItem());
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.setClassName(ViewPager.class.getName());
        accessibilityNodeInfoCompat.setScrollable(this.pager.getAdapter() != null && this.pager.getAdapter().getCount() > 1);
        // Only directions the pager can currently move in are offered, so the node lists just the
        // actions performAccessibilityAction would accept.
        if (this.pager.canScrollHorizontally(1)) {
            accessibilityNodeInfoCompat.addAction(4096);
        }
        if (this.pager.canScrollHorizontally(-1)) {
            accessibilityNodeInfoCompat.addAction(8192);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // If the superclass handles the action, that result wins and no scroll is tried.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        // 4096 scrolls forward, 8192 scrolls backward
        switch (i) {
            case 4096:
                // At an edge the action returns false, so it is reported as not performed.
                // Otherwise, for example, a current item of 2 becomes 3.
                if (!this.pager.canScrollHorizontally(1)) {
                    return false;
                }
                this.pager.setCurrentItem(this.pager.getCurrentItem() + 1);
                return true;
            case 8192:
                if (!this.pager.canScrollHorizontally(-1)) {
                    return false;
                }
                this.pager.setCurrentItem(this.pager.getCurrentItem() - 1);
                return true;
            default:
                return false;
        }
    }
}
