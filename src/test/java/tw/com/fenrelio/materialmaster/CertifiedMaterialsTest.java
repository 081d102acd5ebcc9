/*
 * Drives the certified tab of MainActivity against the shipped database. It shows a list of
 * certificates, a memo line on the selected one, and that certificate's compounds sorted ignoring
 * case. Loads finish off the main thread, so every step waits on the adapters through waitUntil
 * before reading rows.
 */
package tw.com.fenrelio.materialmaster;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zheno.materialmaster.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The certified tab: the certificates from the shipped database and the compounds of the one
 * selected.
 */
public class CertifiedMaterialsTest extends AppTestCase {

    private MainActivity main;
    private RecyclerView certificates;
    private RecyclerView compounds;

    private void openCertifiedTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tabMaterialCertified));
        certificates = main.findViewById(R.id.containerMatch);
        compounds = main.findViewById(R.id.containerCompound);
        // The first certificate is selected on open, so the compound list fills without a tap.
        waitUntil(() -> compounds.getAdapter() != null && compounds.getChildCount() > 0);
    }

    /** Taps a certificate row and waits for the compound list it loads. */
    private void select(int row) {
        // Each load installs a new adapter, so a changed reference marks the new list; a load that
        // reused the old adapter would make this wait run out and fail.
        RecyclerView.Adapter<?> before = compounds.getAdapter();
        tap(certificates.getChildAt(row));
        waitUntil(() -> compounds.getAdapter() != before && compounds.getChildCount() > 0);
    }

    /**
     * textId 0 means the row view itself is the TextView, as in the compound list.
     */
    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(((TextView) (textId == 0 ? row : row.findViewById(textId))).getText().toString());
        }
        return texts;
    }

    /** Each row's memo line, or null where it is hidden. */
    private List<String> memos() {
        List<String> memos = new ArrayList<>();
        for (int i = 0; i < certificates.getChildCount(); i++) {
            TextView info = certificates.getChildAt(i).findViewById(R.id.tvInfo);
            // Only the selected certificate shows its memo; the other rows hide theirs.
            memos.add(info.getVisibility() == View.VISIBLE ? info.getText().toString() : null);
        }
        return memos;
    }

    @Test
    public void certifiedTabListsEachCertificateWithItsCompoundsSortedIgnoringCase() {
        openCertifiedTab();
        assertEquals(Arrays.asList("FDA", "KTW", "NSF 61", "UL", "WRAS"), texts(certificates, R.id.tvTitle));
        assertEquals(Arrays.asList("FDA 21 CFR 177.2600: rubber articles for repeated food contact",
                null, null, null, null), memos());
        // In case-insensitive order, "s60-051" comes before "S70-050" because 6 precedes 7, and
        // "v70-400" before "V75-020" for the same reason.
        assertEquals(Arrays.asList("N70-300", "s60-051", "S70-050", "v70-400", "V75-020"),
                texts(compounds, 0));

        // Row 2 is NSF 61; its memo becomes the only visible one.
        select(2);
        assertEquals(Arrays.asList(null, null, "NSF/ANSI 61: drinking water system components", null, null),
                memos());
        assertEquals(Arrays.asList("e70-101", "E70-205", "f75-010", "N70-300"), texts(compounds, 0));

        // A view made again for the same fragment lists each certificate once.
        FragmentManager fragments = main.getSupportFragmentManager();
        Fragment certified = fragments.findFragmentByTag("MaterialCertifiedFragment");
        // Detach and attach rebuild the fragment's view but keep the fragment. The count of 5
        // below catches certificates added again each time the view is made.
        fragments.beginTransaction().detach(certified).commitNow();
        fragments.beginTransaction().attach(certified).commitNow();
        RecyclerView again = main.findViewById(R.id.containerMatch);
        waitUntil(() -> again.getAdapter() != null);
        assertEquals(5, again.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyCompoundNameIsShownAsUnknown() {
        openCertifiedTab();
        // Row 1 is KTW. Its compound with an empty name sorts before every other name and is
        // labelled with R.string.unknown.
        select(1);
        assertEquals(Arrays.asList(certificates.getContext().getString(R.string.unknown),
                "e70-101", "E70-205", "V75-020"), texts(compounds, 0));
    }
}
