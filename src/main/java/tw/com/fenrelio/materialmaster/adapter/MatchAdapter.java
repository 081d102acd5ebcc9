/*
 * Shows a list of MatchItem rows in which one row at a time is highlighted, with its info text and
 * triangle marker visible. The fields selectedPosition and previousPosition are shared by bindItem
 * and the click handler in ViewHolder. A click stores the new position and asks the list to redraw
 * the old and new rows. bindItem then paints each row by comparing its position with
 * selectedPosition. A registered OnItemSelectedListener receives the clicked row's title.
 */
package tw.com.fenrelio.materialmaster.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zheno.materialmaster.R;

import java.util.ArrayList;

import tw.com.fenrelio.materialmaster.models.MatchItem;
import tw.com.fenrelio.materialmaster.views.TriangleRight;

public class MatchAdapter extends RecyclerView.Adapter {

    ArrayList<MatchItem> items;
    Context context;

    /**
     * Both start at 0, so the first row shows as selected before any click, and the first click
     * redraws row 0 as the previous row.
     */
    private int previousPosition = 0;
    private int selectedPosition = 0;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ViewHolder) viewHolder, position);
    }

    public interface OnItemSelectedListener{
        void onItemSelected(String title);
    }

    private OnItemSelectedListener listener = null;

    public MatchAdapter(Context context, ArrayList<MatchItem> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * The selected row gets a translucent yellow background and shows its info and triangle. Other
     * rows are transparent, with info GONE so it takes no space and the triangle INVISIBLE so it
     * keeps its space and the title does not shift.
     */
    public void bindItem(ViewHolder viewHolder, int position) {
        MatchItem item = items.get(position);
        viewHolder.tvTitle.setText(item.getTitle());
        viewHolder.tvInfo.setText(item.getInfo());
        if (selectedPosition == position) {
            viewHolder.container.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.yellow_transparent));
            viewHolder.tvInfo.setVisibility(View.VISIBLE);
            viewHolder.triangle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.container.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.transparent));
            viewHolder.tvInfo.setVisibility(View.GONE);
            viewHolder.triangle.setVisibility(View.INVISIBLE);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public ViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_match, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvInfo) TextView tvInfo;
        @BindView(R.id.triangle) TriangleRight triangle;

        /**
         * The whole row view, whose background bindItem recolours.
         */
        View container;

        ViewHolder(View itemView) {
            super(itemView);
            container = itemView;
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // previousPosition must be notified before it is overwritten. For example,
                    // moving from row 2 to row 5 redraws row 2 as unselected and then row 5 as
                    // selected.
                    selectedPosition = getAdapterPosition();
                    MatchAdapter.this.notifyItemChanged(previousPosition);
                    previousPosition = selectedPosition;
                    MatchAdapter.this.notifyItemChanged(selectedPosition);
                    if (listener != null) {
                        // The title is read back from the displayed TextView, so it is whatever
                        // bindItem last set for this row.
                        listener.onItemSelected(tvTitle.getText().toString());
                    }
                }
            });
        }
    }
}
