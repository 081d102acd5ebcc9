/*
 * A vertical ScrollView that passes each scroll change to one SyncScrollListener, so two linked
 * views can keep the same position.
 */
package tw.com.fenrelio.materialmaster.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 用改寫 onScrollChanged 的方式，將捲動事件轉給監聽者，使兩個 Scrollview 得以連動
 */

public class SyncScrollView extends ScrollView {

    private SyncScrollListener listener = null;

    public SyncScrollView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldLeft, int oldTop) {
        // The base handling runs before the listener, and nothing is sent while no listener is
        // set.
        super.onScrollChanged(l, t, oldLeft, oldTop);
        if (listener != null)
            listener.onScrollChanged(this, l, t, oldLeft, oldTop);
    }

    /**
     * Setting a new listener replaces the previous one; null turns forwarding off.
     */
    public void setScrollViewListener(SyncScrollListener listener) {
        this.listener = listener;
    }
}
