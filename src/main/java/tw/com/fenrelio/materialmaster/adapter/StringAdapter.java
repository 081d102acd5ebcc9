/*
 * Shows a list of strings, one per row, in single-line TextViews built in code. buildViewHolder
 * styles each TextView with padding and a leading dot drawable. bindItem fills it from the list
 * and puts the unknown string resource in place of empty text. Clicking a row only writes its text
 * to Logger.
 */
package tw.com.fenrelio.materialmaster.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zheno.materialmaster.R;

import java.util.ArrayList;

import tw.com.fenrelio.materialmaster.utils.DisplayUtils;
import tw.com.fenrelio.materialmaster.utils.Logger;

public class StringAdapter extends RecyclerView.Adapter {

    ArrayList<String> items;

    public StringAdapter(ArrayList<String> items) {
        this.items = items;
    }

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
        bindItem((TextViewHolder) viewHolder, position);
    }

    public void bindItem(TextViewHolder viewHolder, int position) {
        String text = items.get(position);
        TextView label = viewHolder.label;
        // TextUtils.isEmpty is true for both null and an empty string, so either case shows the
        // unknown placeholder instead of a blank row.
        if (TextUtils.isEmpty(text)) {
            label.setText(viewHolder.itemView.getContext().getString(R.string.unknown));
        } else {
            label.setText(text);
        }
    }

    public TextViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Uses 4 dp of padding on every side, converted to pixels by DisplayUtils; the dot gets 8
        // dp of space before the text.
        int padding = DisplayUtils.dpToPx(4);
        view.setCompoundDrawablePadding(DisplayUtils.dpToPx(8));
        // The dot is a relative start drawable, so it sits on the left in left-to-right layouts
        // and on the right in right-to-left ones. The zeros mean no top, end or bottom drawable.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dot_yellow, 0, 0, 0);
        view.setPadding(padding, padding, padding, padding);
        view.setSingleLine();
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.black));
        return new TextViewHolder(view);
    }

    class TextViewHolder extends RecyclerView.ViewHolder {

        TextView label;

        TextViewHolder(TextView itemView) {
            super(itemView);
            // The item view itself is the label, because buildViewHolder creates a bare TextView
            // as the whole row.
            label = itemView;

            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.log(getClass().getSimpleName(), "compound click:" + label.getText());
                }
            });
        }
    }
}
