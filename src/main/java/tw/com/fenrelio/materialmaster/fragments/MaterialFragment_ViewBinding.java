/*
 * Connects MaterialFragment's view fields to its layout and forwards clicks to its onViewClicked.
 * The constructor finds each view by id in the given root and casts it to the field's type. For
 * the eight clickable views it also keeps the view and attaches a debouncing listener. unbind
 * reverses all of this: it nulls the fragment's fields, detaches the listeners and drops its own
 * references, and it may run only once per binding.
 */
package tw.com.fenrelio.materialmaster.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zheno.materialmaster.R;

import tw.com.fenrelio.materialmaster.views.RangeSeekBar;

public class MaterialFragment_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, so a null value marks the binding as already released.
     */
    private MaterialFragment target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View viewTempBar;
    private View viewAllBtn;
    private View viewDone;
    private View viewBtnC;
    private View viewSearchClear;
    private View viewBtnF;
    private View viewSearchIcon;
    private View viewReset;

    public MaterialFragment_ViewBinding(final MaterialFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field when the layout lacks the id, and
        // castView throws when the view has another type.
        view = Utils.findRequiredView(source, R.id.tempBar, "field 'tempBar' and method 'onViewClicked'");
        target.tempBar = Utils.castView(view, R.id.tempBar, "field 'tempBar'", RangeSeekBar.class);
        viewTempBar = view;
        // DebouncingOnClickListener drops further clicks until its re-enable task runs on the main
        // thread. It then calls doClick, which passes the clicked view to onViewClicked, where the
        // view's id picks the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // Views with no click handler are found and cast in one step and are not kept here.
        target.decisionBar = Utils.findRequiredViewAsType(source, R.id.materials_list_decision, "field 'decisionBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.materials_list_decision_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.materials_list_decision_reset, "field 'tvReset'", TextView.class);
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.materials_list_decision_done, "field 'tvDone' and method 'onViewClicked'");
        target.tvDone = Utils.castView(view, R.id.materials_list_decision_done, "field 'tvDone'", TextView.class);
        viewDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_c, "field 'btnC' and method 'onViewClicked'");
        target.btnC = Utils.castView(view, R.id.btn_c, "field 'btnC'", Button.class);
        viewBtnC = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_f, "field 'btnF' and method 'onViewClicked'");
        target.btnF = Utils.castView(view, R.id.btn_f, "field 'btnF'", Button.class);
        viewBtnF = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_bar_icon, "field 'search_icon' and method 'onViewClicked'");
        target.search_icon = Utils.castView(view, R.id.search_bar_icon, "field 'search_icon'", ImageView.class);
        viewSearchIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.mList = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mList'", RecyclerView.class);
        target.edittextSearchWord = Utils.findRequiredViewAsType(source, R.id.edittext_search_word, "field 'edittextSearchWord'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_search_clear, "field 'btnSearchClear' and method 'onViewClicked'");
        target.btnSearchClear = Utils.castView(view, R.id.btn_search_clear, "field 'btnSearchClear'", ImageView.class);
        viewSearchClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.allBtn, "field 'allBtn' and method 'onViewClicked'");
        target.allBtn = Utils.castView(view, R.id.allBtn, "field 'allBtn'", RelativeLayout.class);
        viewAllBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    /**
     * Nulls the fragment's view fields first, then clears each listener, so clicks stop reaching a
     * fragment whose views are gone.
     */
    @Override
    public void unbind() {
        MaterialFragment target = this.target;
        // A second call throws, so the owner must call unbind only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tempBar = null;
        target.decisionBar = null;
        target.tvReset = null;
        target.tvDone = null;
        target.btnC = null;
        target.btnF = null;
        target.search_icon = null;
        target.mList = null;
        target.edittextSearchWord = null;
        target.btnSearchClear = null;
        target.allBtn = null;

        // Removing each listener drops the reference it holds to the fragment through target.
        viewTempBar.setOnClickListener(null);
        viewTempBar = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewDone.setOnClickListener(null);
        viewDone = null;
        viewBtnC.setOnClickListener(null);
        viewBtnC = null;
        viewBtnF.setOnClickListener(null);
        viewBtnF = null;
        viewSearchIcon.setOnClickListener(null);
        viewSearchIcon = null;
        viewSearchClear.setOnClickListener(null);
        viewSearchClear = null;
        viewAllBtn.setOnClickListener(null);
        viewAllBtn = null;
    }
}
