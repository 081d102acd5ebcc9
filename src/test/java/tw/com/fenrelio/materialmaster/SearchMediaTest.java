/*
 * Types into the search box of the material tab and reads the list back from the adapter. Each
 * search installs a new adapter, which is how type knows the result has arrived. Words match
 * ignoring case, each must appear somewhere in the name, and matches keep the Sort_No order.
 */
package tw.com.fenrelio.materialmaster;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zheno.materialmaster.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tw.com.fenrelio.materialmaster.adapter.MaterialAdapter;
import tw.com.fenrelio.materialmaster.models.MaterialItem;

public class SearchMediaTest extends AppTestCase {

    /** The shown media of the shipped database in Sort_No order; the hidden one is absent. */
    static final List<String> ALL = Arrays.asList("Acetone", "Brake Fluid", "Crude Oil", "Ethanol",
            "Gasoline", "Hot Water", "Hydraulic Oil", "Mineral Oil", "Ozone", "Sour Crude Oil", "Steam",
            "Water");

    MainActivity main;
    RecyclerView list;
    EditText search;

    @Before
    public void openMaterialTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.listView);
        search = main.findViewById(R.id.edittext_search_word);
        waitUntil(() -> list.getAdapter() != null);
    }

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's items rather than the views, so rows scrolled off screen still
        // count.
        for (MaterialItem item : ((MaterialAdapter) list.getAdapter()).getMaterials()) names.add(item.getName());
        return names;
    }

    static void type(RecyclerView list, EditText search, String text) {
        RecyclerView.Adapter<?> before = list.getAdapter();
        search.setText(text);
        // Waits for a different adapter, so text that gives an unchanged list still needs a new
        // adapter here or the wait fails.
        waitUntil(() -> list.getAdapter() != before);
    }

    @Test
    public void theListNarrowsToTypedWordsAndClearBringsItBack() {
        assertEquals(ALL, names(list));
        // Upper-case "OIL" matches "Oil", and the four hits stay in Sort_No order.
        type(list, search, "OIL");
        assertEquals(Arrays.asList("Crude Oil", "Hydraulic Oil", "Mineral Oil", "Sour Crude Oil"), names(list));
        type(list, search, "hydraulic");
        assertEquals(Arrays.asList("Hydraulic Oil"), names(list));

        RecyclerView.Adapter<?> before = list.getAdapter();
        // Clear empties the text at once, but the full list arrives later as a new adapter.
        tap(main.findViewById(R.id.btn_search_clear));
        assertEquals("", search.getText().toString());
        waitUntil(() -> list.getAdapter() != before);
        assertEquals(ALL, names(list));
    }

    @Test
    public void wordsSplitBySpacesMustEachBeInTheNameInAnyOrder() {
        type(list, search, "crude oil");
        assertEquals(Arrays.asList("Crude Oil", "Sour Crude Oil"), names(list));
        type(list, search, "oil crude");
        assertEquals(Arrays.asList("Crude Oil", "Sour Crude Oil"), names(list));
        // "oil sour" drops "Crude Oil" because "sour" is not in that name.
        type(list, search, "oil sour");
        assertEquals(Arrays.asList("Sour Crude Oil"), names(list));
    }
}
