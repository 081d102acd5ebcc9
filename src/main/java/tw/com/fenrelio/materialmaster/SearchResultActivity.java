/*
 * Builds a read-only compatibility table from the intent extras. It has a column of medium names,
 * a header row of elastomers and a body of coloured cells, with a temperature bar above and a
 * legend below. onCreate parses the Gson list and the range, then showRange, showTable and
 * showLegend each add views into containers the layout already holds. All four scroll views report
 * to this activity. It copies each header scroll to the body and each body scroll to the header,
 * so labels stay lined up with their cells.
 */
package tw.com.fenrelio.materialmaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zheno.materialmaster.R;

import java.util.ArrayList;
import java.util.List;

import tw.com.fenrelio.materialmaster.enums.ResultStatus;
import tw.com.fenrelio.materialmaster.enums.TemperatureUnit;
import tw.com.fenrelio.materialmaster.models.MaterialItem;
import tw.com.fenrelio.materialmaster.utils.DisplayUtils;
import tw.com.fenrelio.materialmaster.views.SyncHorizontalScrollView;
import tw.com.fenrelio.materialmaster.views.SyncScrollListener;
import tw.com.fenrelio.materialmaster.views.SyncScrollView;
import tw.com.fenrelio.materialmaster.views.TempBar;

/**
 * Results table: one row per selected medium, one column per elastomer, each cell coloured by its
 * rating, with the chosen temperature range above and the colour legend below.
 */
public class SearchResultActivity extends BaseActivity implements SyncScrollListener {

    /**
     * Column headers, in the order of MaterialItem.getScores() (the rating columns of MediaDao).
     */
    static final String[] ELASTOMERS = {"ACM", "AEM", "CR", "ECO", "EPDM", "FFKM", "FKM", "FVMQ",
            "HNBR", "IIR", "NBR", "NR", "SBR", "TPU", "VMQ", "XNBR"};
    /**
     * Colour and name of each status, indexed by ResultStatus.ordinal().
     */
    static final int[] STATUS_COLORS = {R.color.status_satisfactory, R.color.status_fair,
            R.color.status_conditional, R.color.status_unsatisfactory, R.color.status_insufficient_data};
    /**
     * Parallel to STATUS_COLORS, so one ordinal picks a matching label and colour. A new
     * ResultStatus constant needs an entry in both arrays, or showTable and showLegend index past
     * their ends.
     */
    static final int[] STATUS_NAMES = {R.string.status_satisfactory, R.string.status_fair,
            R.string.status_conditional, R.string.status_unsatisfactory, R.string.status_insufficient_data};

    /**
     * ButterKnife fills these from the layout ids. They are package-private because ButterKnife
     * cannot bind private fields, and the tests read several of them directly.
     */
    @BindView(R.id.tableContainer)
    LinearLayout tableContainer;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.temp_container)
    RelativeLayout tempContainer;
    @BindView(R.id.temp_range)
    TextView tempRange;
    @BindView(R.id.bottom_bar_container)
    LinearLayout bottom_container;
    /**
     * The header scroll views, each paired in onScrollChanged with the body scroll view of the
     * same direction.
     */
    @BindView(R.id.verticalCategoryScrollView)
    SyncScrollView vcScrollView;
    @BindView(R.id.horizontalCategoryScrollView)
    SyncHorizontalScrollView hcScrollView;
    @BindView(R.id.verticalCategoryLinearLayout)
    LinearLayout verticalCategoryLayout;
    @BindView(R.id.horizontalCategoryLinearLayout)
    LinearLayout horizontalCategoryLayout;
    /**
     * Receives one horizontal row of cells per medium, in the same order as the names in
     * verticalCategoryLayout, so row r sits beside name r.
     */
    @BindView(R.id.childContainer)
    LinearLayout childContainer;

    // The table body scrolls both ways; the headers follow it and it follows them.
    SyncScrollView bodyScrollView;
    /**
     * These are looked up with findViewById in onCreate rather than bound, so they stay null until
     * onCreate has run.
     */
    SyncHorizontalScrollView bodyHorizontalScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        // Assigned before the listener calls below, which would throw on a null field.
        bodyScrollView = findViewById(R.id.bodyScrollView);
        bodyHorizontalScrollView = findViewById(R.id.bodyHorizontalScrollView);
        // One listener serves all four views; the two onScrollChanged overloads tell header from
        // body by reference.
        vcScrollView.setScrollViewListener(this);
        hcScrollView.setScrollViewListener(this);
        bodyScrollView.setScrollViewListener(this);
        bodyHorizontalScrollView.setScrollViewListener(this);

        // The range comes in the unit the bar showed, which is the stored unit.
        int min = getIntent().getIntExtra("intent_min_temp", 0);
        // Missing extras default to 0, so an intent with neither shows "0 ~ 0".
        int max = getIntent().getIntExtra("intent_max_temp", 0);
        // Gson returns null for an absent extra, hence the empty-list fallback, which still draws
        // all 16 header cells and no rows.
        List<MaterialItem> materials = new Gson().fromJson(getIntent().getStringExtra("intent_materials"),
                new TypeToken<List<MaterialItem>>() {
                }.getType());
        if (materials == null) materials = new ArrayList<>();

        showRange(min, max);
        showTable(materials);
        showLegend();

        // The whole temperature area is the tap target; it opens InfoActivity with no extras.
        tempContainer.setOnClickListener(clicked -> startActivity(new Intent(this, InfoActivity.class)));
    }

    private void showRange(int min, int max) {
        // preferences is inherited from BaseActivity. The unit picks only the label and the bar
        // scale; the numbers are shown as received. The two scales are one range: -100 °C × 1.8 +
        // 32 = -148 °F and 315 °C × 1.8 + 32 = 599 °F, 415 Celsius degrees wide.
        boolean unitC = preferences.getUnit() == TemperatureUnit.UNIT_C;
        // For min -50 and max 80 in Celsius this gives "-50 ~ 80 " followed by the celsius string.
        tempRange.setText(min + " ~ " + max + " " + getString(unitC ? R.string.celsius : R.string.fahrenheit));

        // The same scales as the range bar of the material screen.
        TempBar tempBar = unitC ? new TempBar(this, -100, 315) : new TempBar(this, -148, 599);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The bar goes under the text line and is added after the views the layout already placed
        // in the container.
        params.addRule(RelativeLayout.BELOW, R.id.temp_range);
        tempContainer.addView(tempBar, params);
        // The bar keeps min below max, so max goes first: the selection always holds the freezing
        // point, so max is above the starting min of 0 and min is below the new max.
        tempBar.setMax(max);
        tempBar.setMin(min);
    }

    /**
     * Fills the header first, then adds each medium's name cell and its row together, so the two
     * lists stay in step, even when the list is empty.
     */
    private void showTable(List<MaterialItem> materials) {
        for (String elastomer : ELASTOMERS) {
            horizontalCategoryLayout.addView(cell(elastomer, R.color.colorPrimary, R.color.white));
        }
        for (MaterialItem material : materials) {
            verticalCategoryLayout.addView(cell(material.getName(), R.color.grey, R.color.black));
            LinearLayout row = new LinearLayout(this);
            // Scores follow the ELASTOMERS order; the row gets exactly as many cells as
            // getScores() returns.
            for (int score : material.getScores()) {
                // A raw score becomes a ResultStatus whose ordinal picks the colour. Score 3 maps
                // to STATUS_CONDITIONAL and so to status_conditional, and an unknown code such as
                // 7 maps to STATUS_INSUFFICIENT_DATA. The text is empty; the colour carries the
                // rating.
                row.addView(cell("", STATUS_COLORS[ResultStatus.fromValue(score).ordinal()], R.color.black));
            }
            childContainer.addView(row);
        }
    }

    private void showLegend() {
        for (ResultStatus status : ResultStatus.values()) {
            // cell fixes a 64 × 40 dp size and a single line. The next two lines undo both, so the
            // five labels share the bar width equally and long names wrap.
            TextView entry = cell(getString(STATUS_NAMES[status.ordinal()]), STATUS_COLORS[status.ordinal()], R.color.black);
            entry.setSingleLine(false);
            entry.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            bottom_container.addView(entry);
        }
    }

    /**
     * One table cell: 64 x 40 dp, centred text on a solid background.
     */
    private TextView cell(String text, int backgroundColor, int textColor) {
        TextView cell = new TextView(this);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setSingleLine();
        // Both colour arguments are resource ids resolved here through ContextCompat, not colour
        // values.
        cell.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
        cell.setTextColor(ContextCompat.getColor(this, textColor));
        // Header and body cells share this size, which keeps every column and row of the three
        // parts aligned on any screen density.
        cell.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dpToPx(64), DisplayUtils.dpToPx(40)));
        return cell;
    }

    /**
     * Header movement drives the body, and body movement drives the header. For example, scrolling
     * the body to y 60 puts the name column at 60. The echo back asks the first view for the
     * position it already holds.
     */
    @Override
    public void onScrollChanged(SyncScrollView scrollView, int x, int y, int oldx, int oldy) {
        (scrollView == vcScrollView ? bodyScrollView : vcScrollView).scrollTo(x, y);
    }

    /**
     * The same pairing applies horizontally: the body at x 70 puts the elastomer header at 70, and
     * the header at 20 puts the body at 20.
     */
    @Override
    public void onScrollChanged(SyncHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
        (scrollView == hcScrollView ? bodyHorizontalScrollView : hcScrollView).scrollTo(x, y);
    }

    /**
     * Finishing returns to the screen that started the table; nothing is sent back.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        finish();
    }
}
