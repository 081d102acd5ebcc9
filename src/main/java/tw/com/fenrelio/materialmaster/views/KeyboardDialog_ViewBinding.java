/*
 * Connects the views of the keypad layout to the dialog's fields and its click handlers, and
 * undoes both on unbind. The constructor receives the view that KeyboardDialog inflates and passes
 * to ButterKnife.bind. For each id it finds the view, checks its type, stores it in the dialog's
 * field and, for clickable views, attaches a debouncing listener that calls back into the dialog.
 * unbind clears the dialog's fields and detaches every listener, and may run only once.
 */
package tw.com.fenrelio.materialmaster.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zheno.materialmaster.R;

public class KeyboardDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being filled; null after unbind, which is how a second unbind is detected.
     */
    private KeyboardDialog target;

    /**
     * Each clickable view is also held here so unbind can remove its listener after the dialog's
     * field has been cleared.
     */
    private View lowValueContainerView;
    private View highValueContainerView;
    private View btn1View;
    private View btn2View;
    private View btn3View;
    private View btn4View;
    private View btn5View;
    private View btn6View;
    private View btnResetView;
    private View btn7View;
    private View btn8View;
    private View btn9View;
    private View btnDelView;
    private View btn0View;
    private View btnMinusView;
    private View btnDoneView;

    /**
     * A required lookup throws when the id is missing from source; the description string names
     * the field and, where present, the handler for that error.
     */
    public KeyboardDialog_ViewBinding(final KeyboardDialog target, View source) {
        this.target = target;

        // Display-only views: they get a field but no listener, and the dialog only paints or
        // selects them.
        target.keyboardContainer = Utils.findRequiredViewAsType(source, R.id.keyboard_container, "field 'keyboardContainer'", LinearLayout.class);
        target.tv_lowValue = Utils.findRequiredViewAsType(source, R.id.low_value, "field 'tv_lowValue'", TextView.class);

        View view;
        // The type check happens in castView, after the view is found, so the error message names
        // only the field.
        view = Utils.findRequiredView(source, R.id.low_value_container, "field 'lowValueContainer' and method 'onLowValueContainerClicked'");
        target.lowValueContainer = Utils.castView(view, R.id.low_value_container, "field 'lowValueContainer'", LinearLayout.class);
        lowValueContainerView = view;
        // The debouncing listener ignores clicks that follow another click too closely, so a quick
        // double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLowValueContainerClicked();
            }
        });

        target.tv_highValue = Utils.findRequiredViewAsType(source, R.id.high_value, "field 'tv_highValue'", TextView.class);

        // Tapping the high value switches the keypad to it and clears it, through
        // onHighValueContainerClicked.
        view = Utils.findRequiredView(source, R.id.high_value_container, "field 'highValueContainer' and method 'onHighValueContainerClicked'");
        target.highValueContainer = Utils.castView(view, R.id.high_value_container, "field 'highValueContainer'", LinearLayout.class);
        highValueContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHighValueContainerClicked();
            }
        });

        // Each digit button passes the clicked view to onViewClicked, which picks the digit from
        // its id; btn_2 to btn_9 and btn_0 below follow the same pattern.
        view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
        target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", TextView.class);
        btn1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
        target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", TextView.class);
        btn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onViewClicked'");
        target.btn3 = Utils.castView(view, R.id.btn_3, "field 'btn3'", TextView.class);
        btn3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_4, "field 'btn4' and method 'onViewClicked'");
        target.btn4 = Utils.castView(view, R.id.btn_4, "field 'btn4'", TextView.class);
        btn4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_5, "field 'btn5' and method 'onViewClicked'");
        target.btn5 = Utils.castView(view, R.id.btn_5, "field 'btn5'", TextView.class);
        btn5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_6, "field 'btn6' and method 'onViewClicked'");
        target.btn6 = Utils.castView(view, R.id.btn_6, "field 'btn6'", TextView.class);
        btn6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The reset button shares onViewClicked with the digits; the order of these blocks has no
        // effect, since each view gets its own listener.
        view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
        target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", ImageView.class);
        btnResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_7, "field 'btn7' and method 'onViewClicked'");
        target.btn7 = Utils.castView(view, R.id.btn_7, "field 'btn7'", TextView.class);
        btn7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_8, "field 'btn8' and method 'onViewClicked'");
        target.btn8 = Utils.castView(view, R.id.btn_8, "field 'btn8'", TextView.class);
        btn8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_9, "field 'btn9' and method 'onViewClicked'");
        target.btn9 = Utils.castView(view, R.id.btn_9, "field 'btn9'", TextView.class);
        btn9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Delete removes one character of the current side through onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
        target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", ImageView.class);
        btnDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_0, "field 'btn0' and method 'onViewClicked'");
        target.btn0 = Utils.castView(view, R.id.btn_0, "field 'btn0'", TextView.class);
        btn0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The dialog also reads btnMinus's selected state as a pending sign, so this field must be
        // set before initView calls selectSide, which holds because bind runs first.
        view = Utils.findRequiredView(source, R.id.btn_minus, "field 'btnMinus' and method 'onViewClicked'");
        target.btnMinus = Utils.castView(view, R.id.btn_minus, "field 'btnMinus'", TextView.class);
        btnMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The done button leads to confirm, the only path that calls the dialog's listener and
        // dismisses it.
        view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
        target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", TextView.class);
        btnDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared before anything else, so a second call throws instead of releasing
        // the views again.
        KeyboardDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's view fields are null, so its key handlers must not run again.
        target.keyboardContainer = null;
        target.tv_lowValue = null;
        target.lowValueContainer = null;
        target.tv_highValue = null;
        target.highValueContainer = null;
        target.btn1 = null;
        target.btn2 = null;
        target.btn3 = null;
        target.btn4 = null;
        target.btn5 = null;
        target.btn6 = null;
        target.btnReset = null;
        target.btn7 = null;
        target.btn8 = null;
        target.btn9 = null;
        target.btnDel = null;
        target.btn0 = null;
        target.btnMinus = null;
        target.btnDone = null;

        // Removing each listener keeps the views from calling back into the dialog once the
        // binding is cleared.
        lowValueContainerView.setOnClickListener(null);
        lowValueContainerView = null;
        highValueContainerView.setOnClickListener(null);
        highValueContainerView = null;
        btn1View.setOnClickListener(null);
        btn1View = null;
        btn2View.setOnClickListener(null);
        btn2View = null;
        btn3View.setOnClickListener(null);
        btn3View = null;
        btn4View.setOnClickListener(null);
        btn4View = null;
        btn5View.setOnClickListener(null);
        btn5View = null;
        btn6View.setOnClickListener(null);
        btn6View = null;
        btnResetView.setOnClickListener(null);
        btnResetView = null;
        btn7View.setOnClickListener(null);
        btn7View = null;
        btn8View.setOnClickListener(null);
        btn8View = null;
        btn9View.setOnClickListener(null);
        btn9View = null;
        btnDelView.setOnClickListener(null);
        btnDelView = null;
        btn0View.setOnClickListener(null);
        btn0View = null;
        btnMinusView.setOnClickListener(null);
        btnMinusView = null;
        btnDoneView.setOnClickListener(null);
        btnDoneView = null;
    }
}
