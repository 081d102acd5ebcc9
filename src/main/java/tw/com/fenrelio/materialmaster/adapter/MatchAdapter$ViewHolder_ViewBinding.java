/*
 * Connects the three child views of a match row to the fields of MatchAdapter.ViewHolder, and
 * later clears them. The constructor looks up each view by id in the row and casts it to the
 * field's type, and it fails if a view is missing.
 */
package tw.com.fenrelio.materialmaster.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zheno.materialmaster.R;

import tw.com.fenrelio.materialmaster.views.TriangleRight;

public class MatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MatchAdapter.ViewHolder target;

  public MatchAdapter$ViewHolder_ViewBinding(MatchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.triangle = Utils.findRequiredViewAsType(source, R.id.triangle, "field 'triangle'", TriangleRight.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.triangle = null;
    target.tvTitle = null;
    target.tvInfo = null;
  }
}
