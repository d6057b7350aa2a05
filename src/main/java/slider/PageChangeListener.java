/*
 * Callbacks for a pager's scroll-state changes, its scroll progress within a page, and page
 * selection.
 */
package slider;

public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
