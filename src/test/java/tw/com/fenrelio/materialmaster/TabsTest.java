package tw.com.fenrelio.materialmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zheno.materialmaster.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TabsTest extends AppTestCase {

    @Test
    public void tabsShowTheirScreensOverTheMaterialTabAndBackReturnsToIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = main.getSupportFragmentManager();
        View material = main.findViewById(R.id.tabMaterial);
        View certified = main.findViewById(R.id.tabMaterialCertified);
        View about = main.findViewById(R.id.tabAbout);
        assertNotNull(fragments.findFragmentByTag("MaterialFragment"));

        tap(certified);
        assertNotNull(fragments.findFragmentByTag("MaterialCertifiedFragment"));
        assertTrue(certified.isSelected());
        RecyclerView certificates = main.findViewById(R.id.containerMatch);
        waitUntil(() -> certificates.getAdapter() != null);
        tap(about);
        assertNotNull(fragments.findFragmentByTag("AboutFragment"));
        assertNull(fragments.findFragmentByTag("MaterialCertifiedFragment"));
        assertEquals(1, fragments.getBackStackEntryCount());
        assertTrue(about.isSelected());
        assertFalse(certified.isSelected());

        tap(material);
        assertEquals(0, fragments.getBackStackEntryCount());
        assertNull(fragments.findFragmentByTag("AboutFragment"));
        assertTrue(material.isSelected());

        tap(about);
        main.onBackPressed();
        waitUntil(() -> fragments.getBackStackEntryCount() == 0);
        assertTrue(material.isSelected());
        assertFalse(about.isSelected());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
