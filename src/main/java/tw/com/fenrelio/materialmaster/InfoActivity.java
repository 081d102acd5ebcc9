/*
 * Builds a material information screen from the MeasurementRecords that CertifiedViewModel
 * delivers. It shows a chart image chosen by the saved temperature unit, a grid of short label
 * buttons, and one detail section per record. onCreate binds the views, registers observers for
 * results and errors, and then calls loadCertified. For each record, addMaterialButton appends an
 * inflated detail section to container and returns its grid button. Tapping the button calls
 * selectItem, which highlights it and smooth-scrolls the sticky scroll view to that section. Any
 * error shows a toast and closes the screen.
 */
package tw.com.fenrelio.materialmaster;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.zheno.materialmaster.R;

import java.util.List;
import java.util.Locale;

import tw.com.fenrelio.materialmaster.enums.TemperatureUnit;
import tw.com.fenrelio.materialmaster.models.MeasurementRecord;
import tw.com.fenrelio.materialmaster.utils.DisplayUtils;
import tw.com.fenrelio.materialmaster.viewmodel.CertifiedViewModel;

public class InfoActivity extends BaseActivity {

    @BindView(R.id.gridLayout)
    GridLayout gridLayout;

    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.sticky_scroll)
    StickyScrollView scrollView;

    @BindView(R.id.chart_container)
    ImageView chartContainer;

    @BindView(R.id.tvStandard)
    TextView tvStandard;
    @BindView(R.id.tvSpecial)
    TextView tvSpecial;

    @BindView(R.id.materials_container)
    LinearLayout materialsContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ButterKnife.bind(this);

        // For the Persian ("fa") locale, the two headings align to their end edge instead of the
        // layout default.
        if (Locale.getDefault().getLanguage().equals("fa")) {
            tvStandard.setGravity(Gravity.END);
            tvSpecial.setGravity(Gravity.END);
        }

        // ViewModelProviders.of(this) scopes the view model to this activity, so it outlives
        // configuration changes of the activity.
        CertifiedViewModel certifiedViewModel = ViewModelProviders.of(this).get(CertifiedViewModel.class);

        certifiedViewModel.certifiedResults.observe(this, new Observer<List<MeasurementRecord>>() {
            @Override
            public void onChanged(List<MeasurementRecord> measurementRecords) {
                // The counter only marks the first record's button as selected. An empty list adds
                // nothing and selects nothing.
                int i = 0;
                for (MeasurementRecord model : measurementRecords) {
                    View view = addMaterialButton(model);
                    if (i == 0) view.setSelected(true);
                    gridLayout.addView(view);
                    i++;
                }
            }
        });

        certifiedViewModel.errorLiveData.observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable e) {
                // The message is both logged and toasted before the activity finishes.
                Log.e(className, "onError:" + e.getMessage());
                Toast.makeText(InfoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // The chart follows the stored unit. For a unit other than C or F, the image view keeps
        // whatever its layout gives it.
        boolean unitC = preferences.getUnit() == TemperatureUnit.UNIT_C;
        if (unitC)
            chartContainer.setImageDrawable(ContextCompat.getDrawable(InfoActivity.this, R.mipmap.chart_c));
        else if (preferences.getUnit() == TemperatureUnit.UNIT_F)
            chartContainer.setImageDrawable(ContextCompat.getDrawable(InfoActivity.this, R.mipmap.chart_f));

        certifiedViewModel.loadCertified();
    }

    View addMaterialButton(MeasurementRecord model) {
        final View view = inflateMaterialView(model);
        container.addView(view);
        TextView btn = new TextView(this);
        btn.setBackgroundResource(R.drawable.bg_btn_info_material_selector);

        // The 3 dp is applied as start and end padding, with no vertical padding.
        int m = DisplayUtils.dpToPx(3);
        btn.setPaddingRelative(m, 0, m, 0);
        btn.setTextColor(ContextCompat.getColor(this, R.color.black));
        btn.setText(model.getLabel());
        btn.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        // Every button gets a fixed 50 dp width so the grid cells line up. Other params keep
        // GridLayout defaults.
        layoutParams.width = DisplayUtils.dpToPx(50);
        btn.setLayoutParams(layoutParams);
        // The lambda captures this record's detail view, so each button scrolls to its own
        // section.
        btn.setOnClickListener(clicked -> selectItem(view, clicked));
        return btn;
    }

    View inflateMaterialView(MeasurementRecord model) {
        // container is passed as parent so its layout params apply, but attachToRoot is false
        // because addMaterialButton adds the view itself.
        View view = getLayoutInflater().inflate(R.layout.item_info_material, container, false);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvSubtitle = view.findViewById(R.id.tvSubtitle);
        TextView tvContent = view.findViewById(R.id.tvContent);
        tvTitle.setText(model.getLabel());
        view.setTag(model.getLabel());
        tvSubtitle.setText(model.getInfoTitle());
        tvSubtitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvContent.setText(model.getInfoContent());
        return view;
    }

    // Marks the tapped button and scrolls to the matching material section below the chart
    private void selectItem(View targetView, View selectedView) {
        // All grid children are cleared first so that exactly one button stays selected.
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            gridLayout.getChildAt(i).setSelected(false);
        }
        selectedView.setSelected(true);
        // The target y is chart height plus 48 dp plus the section's top inside container. For
        // example, a 600 px chart, dpToPx(48) giving 96 px and a section top of 300 px scroll to y
        // = 996.
        scrollView.smoothScrollTo(0, chartContainer.getMeasuredHeight() + DisplayUtils.dpToPx(48) + targetView.getTop());
    }

    @Override
    @OnClick
    public void onBackPressed() {
        super.onBackPressed();
    }
}
