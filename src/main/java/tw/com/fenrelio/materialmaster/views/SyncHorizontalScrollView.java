/*
 * A HorizontalScrollView that passes each scroll change to one SyncScrollListener after the normal
 * handling, so another scroll view can follow it.
 */
package tw.com.fenrelio.materialmaster.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class SyncHorizontalScrollView extends HorizontalScrollView {

    private SyncScrollListener listener = null;

    public SyncHorizontalScrollView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldLeft, int oldTop) {
        // super runs first so the view's own scroll handling is done before the listener reacts.
        super.onScrollChanged(l, t, oldLeft, oldTop);
        if (listener != null)
            listener.onScrollChanged(this, l, t, oldLeft, oldTop);
    }

    /**
     * Only one listener is kept; passing null stops the forwarding.
     */
    public void setScrollViewListener(SyncScrollListener listener) {
        this.listener = listener;
    }
}
