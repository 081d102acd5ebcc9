/*
 * Binds the four views of a TempBar by id from the source view, failing if a required view is
 * missing or has the wrong type.
 */
package tw.com.fenrelio.materialmaster.views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zheno.materialmaster.R;

public class TempBar_ViewBinding implements Unbinder {
  private TempBar target;

  public TempBar_ViewBinding(TempBar target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", RelativeLayout.class);
    target.barBackground = Utils.findRequiredView(source, R.id.barBackground, "field 'barBackground'");
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tvMax, "field 'tvMax'", TextView.class);
  }

  @Override
  public void unbind() {
    TempBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.barBackground = null;
    target.tvMin = null;
    target.tvMax = null;
  }
}
