/*
 * Binds TutorialActivity's bg and tvGuide fields to views in source and makes taps on bg call
 * onViewClicked; unbind clears both fields and the listener, and throws if called a second time.
 */
package tw.com.fenrelio.materialmaster;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zheno.materialmaster.R;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity activity;

  private View bgView;

  public TutorialActivity_ViewBinding(TutorialActivity target, View source) {
    activity = target;
    // bg is both a field and a click target, so the found View is cast for the field and kept in
    // bgView for unbind.
    View view = Utils.findRequiredView(source, R.id.bg, "field 'bg' and method 'onViewClicked'");
    target.bg = Utils.castView(view, R.id.bg, "field 'bg'", ConstraintLayout.class);
    bgView = view;
    // The debounced listener keeps a fast double tap from skipping a tutorial page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tvGuide, "field 'tvGuide'", TextView.class);
  }

  @Override
  public void unbind() {
    TutorialActivity target = activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    target.bg = null;
    target.tvGuide = null;

    bgView.setOnClickListener(null);
    bgView = null;
  }
}
