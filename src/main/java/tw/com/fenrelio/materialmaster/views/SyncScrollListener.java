/*
 * Receives scroll changes from either scroll view type, one overload per type.
 */
package tw.com.fenrelio.materialmaster.views;

public interface SyncScrollListener {
    void onScrollChanged(SyncScrollView scrollView, int x, int y, int oldx, int oldy);

    void onScrollChanged(SyncHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
}
