/*
 * Mutable record for one page: its object, position, offset and scroll values.
 */
package app.pager;

public final class ItemInfo {
    public Object object;
    public float offset;
    public int position;
    public boolean scrolling;
    public float scrollFactor;
}
