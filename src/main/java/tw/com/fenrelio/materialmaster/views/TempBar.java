/*
 * A temperature-style bar that inflates view_temp_bar and positions an inner bar and two labels to
 * show a min–max span within fixed ends barMin and barMax. Setting either value runs a delayed
 * update, so the measured background width is available when pixel positions are computed.
 */
package tw.com.fenrelio.materialmaster.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zheno.materialmaster.R;

import tw.com.fenrelio.materialmaster.utils.DisplayUtils;

public class TempBar extends RelativeLayout {

    @BindView(R.id.bar)
    RelativeLayout bar;
    @BindView(R.id.barBackground)
    View barBackground;
    @BindView(R.id.tvMin)
    TextView tvMin;
    @BindView(R.id.tvMax)
    TextView tvMax;

    float min;
    float max;
    float barMin;
    float barMax;

    public TempBar(Context context, float barMin, float barMax) {
        super(context);
        this.barMin = barMin;
        this.barMax = barMax;
        inflate(context, R.layout.view_temp_bar, this);
        // ButterKnife looks up TempBar_ViewBinding to fill the annotated views, so inflation must
        // happen first.
        ButterKnife.bind(this);
    }

    public float getBarMax() {
        return barMax;
    }

    public float getBarMin() {
        return barMin;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public void setMax(float max) {
        // Here min is the current field and max is the new value. A fresh bar has min = max = 0,
        // so setMin(5) is ignored until setMax(30) has been called; after that setMin(5) is
        // accepted.
        if (min >= max) {
            return;
        }
        this.max = max;
        updateBar();
    }

    public void setMin(float min) {
        if (min >= max) {
            return;
        }
        this.min = min;
        updateBar();
    }

    private void updateBar() {
        //          update after layout, using delayed method
        postDelayed(new Runnable() {
            @Override
            public void run() {
                tvMin.setText(String.valueOf((int) min));
                tvMax.setText(String.valueOf((int) max));
                tvMin.requestLayout();
                tvMax.requestLayout();

                // Example: barMin 0, barMax 100 and a 500 px background give 5 px per unit; min 10
                // and max 30 put leftPos at dpToPx(30) + 49 and make the bar 102 px wide.
                float leftPos = DisplayUtils.dpToPx(30) + ((min - barMin) * getPixelsPerUnit()) - 1;
                float rightPos = leftPos + ((max - min) * getPixelsPerUnit()) + 2;

                bar.setX(leftPos);
                LayoutParams params = (LayoutParams) bar.getLayoutParams();
                params.width = Math.round(rightPos - leftPos);
                bar.setLayoutParams(params);

                // Each label is centered on its end of the bar, using the label width from its
                // last layout.
                tvMin.setX(leftPos - tvMin.getWidth() / 2);
                tvMax.setX(rightPos - tvMax.getWidth() / 2);
            }
        }, 200);
    }

    private float getPixelsPerUnit() {
        // Assumes barMax differs from barMin; with equal ends the float division yields infinity
        // or NaN.
        float span = barMax - barMin;
        return barBackground.getWidth() / span;
    }
}
