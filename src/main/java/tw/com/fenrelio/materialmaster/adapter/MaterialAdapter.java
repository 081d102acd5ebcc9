/*
 * Shows MaterialItem names as selectable rows, plus one extra invisible row at the end. The
 * constructor marks as selected each material whose name matches one in the optional
 * materialsSelect list. Each tap then toggles an item's selected flag and the row's selected
 * state, and notifies a MaterialSelectListener. Items in the list passed in are changed in place,
 * so that list, getMaterials, setAllSelected and areAllSelected all share one selection state.
 */
package tw.com.fenrelio.materialmaster.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zheno.materialmaster.R;

import java.util.ArrayList;
import java.util.List;

import tw.com.fenrelio.materialmaster.models.MaterialItem;
import tw.com.fenrelio.materialmaster.views.MaterialSelectListener;

public class MaterialAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MaterialItem> materials;
    private String tag = getClass().getSimpleName();
    private MaterialSelectListener listener;

    public MaterialAdapter(Context context, List<MaterialItem> materials, ArrayList<MaterialItem> materialsSelect) {
        this.context = context;
        this.materials = materials;
        if (materialsSelect != null) {
            // Compares every material with every selection by name, so the cost is n×m. A match
            // only sets selected to true and never clears a flag that is already set.
            for (int i = 0; i < this.materials.size(); i++) {
                for (int x = 0; x < materialsSelect.size(); x++) {
                    if (this.materials.get(i).getName().equals(materialsSelect.get(x).getName()))
                        this.materials.get(i).setSelected(true);
                }
            }
        }
    }

    @Override public int getItemCount() {
        // Adds one position beyond the materials: with 3 materials there are 4 rows, and position
        // 3 is the footer.
        return materials.size() + 1;
    }

    @Override public int getItemViewType(int position) {
        // Type 1 marks only the last position, which has no backing material; every other position
        // is type 0.
        return position == getItemCount() - 1 ? 1 : 0;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Both types inflate the same row layout; the footer differs only in how onBindViewHolder
        // hides it.
        if (type == 1) return new MaterialViewHolder(View.inflate(context, R.layout.item_materials, null));
        return new MaterialViewHolder(View.inflate(context, R.layout.item_materials, null));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Marks this holder as not recyclable, so RecyclerView does not reuse it for another
        // position.
        viewHolder.setIsRecyclable(false);
        if (getItemViewType(position) == 0) {

            MaterialViewHolder holder = (MaterialViewHolder) viewHolder;
            holder.nameView.setText(materials.get(position).getName());
            // Odd positions are white and even ones grey, e.g. position 0 is grey and position 1
            // is white.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, position % 2 == 1 ? R.color.white : R.color.grey));
            holder.itemView.setSelected(materials.get(position).getSelected());

            // The handler finds the item using the position captured at bind time, reads its flag,
            // and writes the inverse to both the item and the tapped view.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override public void onClick(View v) {
                    MaterialItem item = materials.get(position);
                    boolean itemSelected = item.getSelected();
                    item.setSelected(!itemSelected);
                    v.setSelected(!itemSelected);
                    materials.set(position, item);
                    if (listener != null)
                        listener.onMaterialSelected(v, position, materials.get(position));
                }
            });
        }
        else if (getItemViewType(position) == 1) {
            MaterialViewHolder holder = (MaterialViewHolder) viewHolder;
            // Hides the footer's content but keeps its space, since an INVISIBLE view still takes
            // part in layout.
            holder.container.setVisibility(View.INVISIBLE);
        }
    }

    private class MaterialViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView nameView;
        ImageView selectBox;

        public MaterialViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.item_material_container);
            nameView = view.findViewById(R.id.item_material_name);
            selectBox = view.findViewById(R.id.item_material_select);
        }
    }

    public void setAllSelected(Boolean selected){
        for (int i = 0; i < materials.size(); i++) {
            MaterialItem item = materials.get(i);
            // Sets the flag on every item; notifyDataSetChanged then redraws all rows so their
            // selected state matches.
            item.setSelected(selected);
            materials.set(i, item);
        }
        notifyDataSetChanged();
    }

    public void setListener(MaterialSelectListener listener) {
        this.listener = listener;
    }

    public void refreshAll(){
        notifyItemInserted(getItemCount());
    }

    public List<MaterialItem> getMaterials(){ return materials; }

    public boolean areAllSelected(){
        // Returns true for an empty list, since no item is there to clear the flag.
        boolean selected = true;
        for (MaterialItem material : materials) {
            if( ! material.getSelected()) selected = false;
        }
        return selected;
    }

}
