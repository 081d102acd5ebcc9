/*
 * Draws a horizontal divider drawable under every child the RecyclerView currently has attached.
 * The divider spans from the list's left padding plus dpToPx(36) to the right padding edge. It is
 * painted in onDraw, which the RecyclerView calls before drawing the children.
 */
package tw.com.fenrelio.materialmaster.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zheno.materialmaster.R;

import tw.com.fenrelio.materialmaster.utils.DisplayUtils;

public class ItemDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public ItemDividerDecoration(Context ctx) {
        divider = ContextCompat.getDrawable(ctx, R.drawable.divider_v_white);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The left inset is the same for every row, so dividers line up with content that starts
        // dpToPx(36) in from the padding.
        int left = parent.getPaddingLeft() + DisplayUtils.dpToPx(36);
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider begins below the child's bottom margin and is as tall as the drawable's
            // intrinsic height, so it fills the margin area only when the margin is at least that
            // tall.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
