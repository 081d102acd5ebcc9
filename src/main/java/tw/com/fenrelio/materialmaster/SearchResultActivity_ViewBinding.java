/*
 * Connects a SearchResultActivity's view fields to the views with matching ids inside source, and
 * routes back-button clicks to the activity's onViewClicked. The constructor does every lookup at
 * once and fails if a required id is missing. unbind later nulls the same fields and detaches the
 * listener, and it may run only once per binding.
 */
package tw.com.fenrelio.materialmaster;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zheno.materialmaster.R;

import tw.com.fenrelio.materialmaster.views.SyncHorizontalScrollView;
import tw.com.fenrelio.materialmaster.views.SyncScrollView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as cleared.
   */
  private SearchResultActivity activity;

  private View backButtonView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    activity = target;
    target.tableContainer = Utils.findRequiredViewAsType(source, R.id.tableContainer, "field 'tableContainer'", LinearLayout.class);
    // The back button is both a field and a click source, so it is looked up once as a plain View,
    // then cast for the field, and kept in backButtonView for unbind.
    View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backButtonView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has run its
    // queued work, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tempContainer = Utils.findRequiredViewAsType(source, R.id.temp_container, "field 'tempContainer'", RelativeLayout.class);
    target.tempRange = Utils.findRequiredViewAsType(source, R.id.temp_range, "field 'tempRange'", TextView.class);
    target.bottom_container = Utils.findRequiredViewAsType(source, R.id.bottom_bar_container, "field 'bottom_container'", LinearLayout.class);
    target.vcScrollView = Utils.findRequiredViewAsType(source, R.id.verticalCategoryScrollView, "field 'vcScrollView'", SyncScrollView.class);
    target.hcScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalCategoryScrollView, "field 'hcScrollView'", SyncHorizontalScrollView.class);
    target.verticalCategoryLayout = Utils.findRequiredViewAsType(source, R.id.verticalCategoryLinearLayout, "field 'verticalCategoryLayout'", LinearLayout.class);
    target.horizontalCategoryLayout = Utils.findRequiredViewAsType(source, R.id.horizontalCategoryLinearLayout, "field 'horizontalCategoryLayout'", LinearLayout.class);
    target.childContainer = Utils.findRequiredViewAsType(source, R.id.childContainer, "field 'childContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = activity;
    // A second unbind finds activity already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    target.tableContainer = null;
    target.btnBack = null;
    target.tempContainer = null;
    target.tempRange = null;
    target.bottom_container = null;
    target.vcScrollView = null;
    target.hcScrollView = null;
    target.verticalCategoryLayout = null;
    target.horizontalCategoryLayout = null;
    target.childContainer = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
