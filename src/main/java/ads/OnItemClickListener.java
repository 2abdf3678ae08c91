/*
 * Single-method interface, so a lambda can serve as the listener.
 */
package ads;

/**
 * Receives the position of a tapped ClickableViewPager page.
 */
public interface OnItemClickListener {
  void onItemClick(int position);
}
