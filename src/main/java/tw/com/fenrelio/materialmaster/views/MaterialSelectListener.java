/*
 * Callback for a chosen material item, reporting the anchor view and the item's position.
 */
package tw.com.fenrelio.materialmaster.views;

import android.view.View;

import tw.com.fenrelio.materialmaster.models.MaterialItem;

public interface MaterialSelectListener {
    void onMaterialSelected(View anchor, int position, MaterialItem selectedMaterialItem);
}
