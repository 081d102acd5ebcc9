/*
 * Connects a DisclaimerActivity to its inflated layout. The constructor finds the title and OK
 * button in the source view, stores them in the activity's fields and routes OK clicks to
 * onOkClick through a debouncing listener. unbind reverses this once: it nulls the fields and
 * detaches the listener.
 */
package tw.com.fenrelio.materialmaster;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zheno.materialmaster.R;

public class DisclaimerActivity_ViewBinding implements Unbinder {
  private DisclaimerActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View okView;

  public DisclaimerActivity_ViewBinding(final DisclaimerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'okBtn' and method 'onOkClick'");
    target.okBtn = Utils.castView(view, R.id.btnOk, "field 'okBtn'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    DisclaimerActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.okBtn = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
