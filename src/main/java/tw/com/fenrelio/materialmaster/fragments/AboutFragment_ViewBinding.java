/*
 * Connects AboutFragment to its inflated layout. The constructor looks up the version TextView and
 * six buttons in source. It stores the TextView in the fragment and gives each button a debounced
 * listener that forwards to onItemClick. The button views are kept so that unbind can detach those
 * listeners, and unbind may run only once per binding.
 */
package tw.com.fenrelio.materialmaster.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zheno.materialmaster.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the sign that the bindings are already cleared.
   */
  private AboutFragment target;

  /**
   * The six view fields are held only so that unbind can remove the listeners set in the
   * constructor.
   */
  private View viewShare;

  private View viewYoutube;

  private View viewORing;

  private View viewWebsite;

  private View viewSendEmail;

  private View viewDisclaimer;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredViewAsType fails with an error naming tvVersion if the id is
    // absent from the layout or the view cannot be cast to TextView.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_view_website, "method 'onItemClick'");
    viewWebsite = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread has run the reset posted after the first one. A double tap therefore starts
    // one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_email, "method 'onItemClick'");
    viewSendEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_youtube, "method 'onItemClick'");
    viewYoutube = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onItemClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ORing, "method 'onItemClick'");
    viewORing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_disclaimer, "method 'onItemClick'");
    viewDisclaimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    viewWebsite.setOnClickListener(null);
    viewWebsite = null;
    viewSendEmail.setOnClickListener(null);
    viewSendEmail = null;
    viewYoutube.setOnClickListener(null);
    viewYoutube = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewORing.setOnClickListener(null);
    viewORing = null;
    viewDisclaimer.setOnClickListener(null);
    viewDisclaimer = null;
  }
}
