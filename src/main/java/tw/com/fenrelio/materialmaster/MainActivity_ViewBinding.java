/*
 * Connects MainActivity to its layout. It finds the tab container and three tab views, giving each
 * tab a debouncing listener that passes the tapped view to tabSelected, which tells tabs apart by
 * id. Each tab view is held in its own field so unbind can remove that tab's listener. unbind also
 * nulls tabContainer and refuses a second call.
 */
package tw.com.fenrelio.materialmaster;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zheno.materialmaster.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tabMaterialView;

  private View tabMaterialCertifiedView;

  private View tabAboutView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tabMaterial, "method 'tabSelected'");
    tabMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed, not the stored field, so tabSelected can read its id and
        // mark it selected.
        target.tabSelected(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabMaterialCertified, "method 'tabSelected'");
    tabMaterialCertifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tabSelected(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabAbout, "method 'tabSelected'");
    tabAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tabSelected(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeated unbind fails at the check above instead of nulling
    // twice.
    this.target = null;

    target.tabContainer = null;

    tabMaterialView.setOnClickListener(null);
    tabMaterialView = null;
    tabMaterialCertifiedView.setOnClickListener(null);
    tabMaterialCertifiedView = null;
    tabAboutView.setOnClickListener(null);
    tabAboutView = null;
  }
}
