package tw.com.fenrelio.materialmaster.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zheno.materialmaster.R;

/**
 * Binds only the two RecyclerViews, with no listeners; unbind nulls them and throws if called
 * twice.
 */
public class MaterialCertifiedFragment_ViewBinding implements Unbinder {
  private MaterialCertifiedFragment target;

  public MaterialCertifiedFragment_ViewBinding(MaterialCertifiedFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks up each view and casts it to RecyclerView; the text names the field in the
    // error raised if it is missing.
    target.containerMatch = Utils.findRequiredViewAsType(source, R.id.containerMatch, "field 'containerMatch'", RecyclerView.class);
    target.containerCompound = Utils.findRequiredViewAsType(source, R.id.containerCompound, "field 'containerCompound'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaterialCertifiedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerMatch = null;
    target.containerCompound = null;
  }
}
