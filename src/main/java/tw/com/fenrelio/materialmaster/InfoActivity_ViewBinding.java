/*
 * Connects an InfoActivity to its inflated layout. The constructor looks up seven required views
 * by id and assigns them to the activity's fields. It also puts a debouncing click listener on
 * btnBack that calls onBackPressed. The back view is kept in a field only so unbind can detach
 * that listener. unbind works once, nulling every field the constructor set, and throws
 * IllegalStateException on a second call.
 */
package tw.com.fenrelio.materialmaster;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.zheno.materialmaster.R;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  private View backView;

  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has another view type, naming the
    // quoted field in the message.
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sticky_scroll, "field 'scrollView'", StickyScrollView.class);
    target.chartContainer = Utils.findRequiredViewAsType(source, R.id.chart_container, "field 'chartContainer'", ImageView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tvStandard, "field 'tvStandard'", TextView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tvSpecial, "field 'tvSpecial'", TextView.class);
    target.materialsContainer = Utils.findRequiredViewAsType(source, R.id.materials_container, "field 'materialsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackPressed'");
    backView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not trigger back
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind hit the check above.
    this.target = null;

    target.gridLayout = null;
    target.container = null;
    target.scrollView = null;
    target.chartContainer = null;
    target.tvStandard = null;
    target.tvSpecial = null;
    target.materialsContainer = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
