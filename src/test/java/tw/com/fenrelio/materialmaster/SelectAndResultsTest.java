/*
 * Covers selection on the material tab and the results screen it opens: the decision bar, the All
 * and Reset buttons, the intent sent by Done, and the table, range bar, legend and scroll pairing
 * of SearchResultActivity. Cell colours are checked row by row against the shipped database. Two
 * tests build SearchResultActivity from a hand-made intent to reach the scroll and empty cases
 * without the material screen.
 */
package tw.com.fenrelio.materialmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.zheno.materialmaster.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tw.com.fenrelio.materialmaster.adapter.MaterialAdapter;
import tw.com.fenrelio.materialmaster.database.DatabaseHelper;
import tw.com.fenrelio.materialmaster.models.MaterialItem;
import tw.com.fenrelio.materialmaster.utils.DisplayUtils;
import tw.com.fenrelio.materialmaster.views.TempBar;

public class SelectAndResultsTest extends AppTestCase {

    /** The colour of each rating value 0..4 of the database. */
    static final int[] RATING_COLORS = {R.color.status_insufficient_data, R.color.status_satisfactory,
            R.color.status_fair, R.color.status_conditional, R.color.status_unsatisfactory};
    /**
     * Same order as the elastomer header, and each name is also a column of
     * Media_Compatibility_Table, so one index picks both.
     */
    static final String[] COLUMNS = {"ACM", "AEM", "CR", "ECO", "EPDM", "FFKM", "FKM", "FVMQ", "HNBR",
            "IIR", "NBR", "NR", "SBR", "TPU", "VMQ", "XNBR"};

    MainActivity main;
    RecyclerView list;

    private void openMaterialTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.listView);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so only rows on
        // screen can be used.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int decisionBar() {
        return main.findViewById(R.id.materials_list_decision).getVisibility();
    }

    /**
     * The cast holds because result cells get their colour through setBackgroundColor, which sets
     * a ColorDrawable.
     */
    private static int color(View cell) {
        return ((ColorDrawable) cell.getBackground()).getColor();
    }

    @Test
    public void selectedMediaOpenTheirRatingsTableAndTheServiceTemperatures() {
        openMaterialTab();
        // Row 0 is Acetone; one selection is enough to show the decision bar.
        tap(row(0));
        assertEquals(View.VISIBLE, decisionBar());
        // The selection survives a search: the new list marks it again.
        SearchMediaTest.type(list, main.findViewById(R.id.edittext_search_word), "crude");
        waitUntil(() -> list.getChildCount() > 0);
        // After searching "crude", row 0 is Crude Oil; Acetone is no longer listed but stays
        // selected.
        tap(row(0));
        tap(main.findViewById(R.id.materials_list_decision_done));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        // The range arrives as the main screen sent it, unchanged in this test, and is shown in
        // Celsius.
        assertEquals("-50 ~ 80 °C", result.tempRange.getText().toString());
        assertEquals(16, result.horizontalCategoryLayout.getChildCount());
        assertEquals("Acetone", ((TextView) result.verticalCategoryLayout.getChildAt(0)).getText().toString());
        assertEquals("Crude Oil", ((TextView) result.verticalCategoryLayout.getChildAt(1)).getText().toString());
        // One row per selected medium, in list order: Acetone before Crude Oil.
        assertEquals(2, result.childContainer.getChildCount());
        String[] media = {"Acetone", "Crude Oil"};
        for (int r = 0; r < 2; r++) {
            ViewGroup cells = (ViewGroup) result.childContainer.getChildAt(r);
            assertEquals(16, cells.getChildCount());
            // The expected colour of each cell comes from that medium's database row, with each
            // rating value mapped through RATING_COLORS.
            Cursor rating = DatabaseHelper.getInstance(result).getReadableDatabase().rawQuery(
                    "SELECT * FROM Media_Compatibility_Table WHERE Media = ?", new String[]{media[r]});
            rating.moveToFirst();
            for (int c = 0; c < 16; c++) {
                int expected = ContextCompat.getColor(result, RATING_COLORS[rating.getInt(rating.getColumnIndex(COLUMNS[c]))]);
                assertEquals(media[r] + " " + COLUMNS[c], expected, color(cells.getChildAt(c)));
            }
            rating.close();
        }
        // The range bar spans -50..80 on the -100..315 °C scale, labelled at both ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Child 0 is the layout's own view, so the bar added by showRange is child 1.
        TempBar tempBar = (TempBar) result.tempContainer.getChildAt(1);
        assertEquals("-50", ((TextView) tempBar.findViewById(R.id.tvMin)).getText().toString());
        assertEquals("80", ((TextView) tempBar.findViewById(R.id.tvMax)).getText().toString());
        // The Celsius scale spans 315 − (−100) = 415 degrees.
        float perDegree = tempBar.findViewById(R.id.barBackground).getWidth() / 415f;
        View bar = tempBar.findViewById(R.id.bar);
        // The bar starts 50 degrees into the scale (−50 − (−100)), after a 30 dp offset, less 1
        // px. With an 830 px background, 2 px per degree, that is 30 dp + 99 px, within 1 px.
        assertEquals(DisplayUtils.dpToPx(30) + 50 * perDegree - 1, bar.getX(), 1);
        // The width covers 80 − (−50) = 130 degrees plus 2 px, which is 262 px at 2 px per degree.
        assertEquals(130 * perDegree + 2, bar.getLayoutParams().width, 1);
        assertEquals(5, result.bottom_container.getChildCount());
        // Legend entry 3 is unsatisfactory, the fourth name in STATUS_NAMES.
        assertEquals(result.getString(R.string.status_unsatisfactory),
                ((TextView) result.bottom_container.getChildAt(3)).getText().toString());

        tap(result.tempContainer);
        next = shadowOf(result).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, next).setup().get();
        // The info grid also fills asynchronously, so this waits until it holds 16 children.
        waitUntil(() -> info.gridLayout.getChildCount() == 16);
        tap(info.findViewById(R.id.btnBack));
        assertTrue(info.isFinishing());

        tap(result.btnBack);
        assertTrue(result.isFinishing());
    }

    @Test
    public void allTogglesTheWholeListAndResetClearsIt() {
        openMaterialTab();
        View all = main.findViewById(R.id.allBtn);
        MaterialAdapter adapter = (MaterialAdapter) list.getAdapter();
        // The first tap selects every item; the second clears them all and hides the bar.
        tap(all);
        assertTrue(adapter.areAllSelected());
        assertEquals(View.VISIBLE, decisionBar());
        tap(all);
        assertFalse(adapter.getMaterials().get(0).getSelected());
        assertEquals(View.GONE, decisionBar());

        tap(row(1));
        assertTrue(row(1).isSelected());
        // Reset clears the selection made by a row tap and hides the bar.
        tap(main.findViewById(R.id.materials_list_decision_reset));
        assertFalse(adapter.getMaterials().get(1).getSelected());
        assertEquals(View.GONE, decisionBar());

        // A row selected before All is kept once, so deselecting it leaves it out of the results.
        tap(row(0));
        // Acetone is now selected by its row and again by All. One later tap must still leave it
        // out, so the selection must not hold it twice.
        tap(all);
        tap(row(0));
        tap(main.findViewById(R.id.materials_list_decision_done));
        String sent = shadowOf(main).getNextStartedActivity().getStringExtra("intent_materials");
        // The message of assertTrue is the sent JSON, shown when the check fails.
        assertTrue(sent, sent.contains("Brake Fluid") && !sent.contains("Acetone"));
    }

    @Test
    public void theHeadersAndTheTableBodyScrollTogether() {
        // Names only and no range extras, so the range reads 0 ~ 0 and only the scroll pairing
        // matters.
        List<MaterialItem> media = new ArrayList<>();
        for (String name : SearchMediaTest.ALL) {
            MaterialItem item = new MaterialItem();
            item.setName(name);
            media.add(item);
        }
        Intent intent = new Intent().putExtra("intent_materials", new Gson().toJson(media));
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // Each scroll on one side moves the other, checked both ways in each direction.
        result.bodyScrollView.scrollTo(0, 60);
        assertEquals(60, result.vcScrollView.getScrollY());
        result.vcScrollView.scrollTo(0, 30);
        assertEquals(30, result.bodyScrollView.getScrollY());
        result.bodyHorizontalScrollView.scrollTo(70, 0);
        assertEquals(70, result.hcScrollView.getScrollX());
        result.hcScrollView.scrollTo(20, 0);
        assertEquals(20, result.bodyHorizontalScrollView.getScrollX());
    }

    @Test
    public void anEmptySelectionGivesAnEmptyTable() {
        // No materials extra, so Gson returns null, the activity uses an empty list, and only the
        // 16 headers appear.
        Intent intent = new Intent().putExtra("intent_min_temp", -10).putExtra("intent_max_temp", 20);
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        assertEquals(0, result.childContainer.getChildCount());
        assertEquals(16, result.horizontalCategoryLayout.getChildCount());
    }
}
