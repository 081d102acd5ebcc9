package tw.com.fenrelio.materialmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.zheno.materialmaster.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import tw.com.fenrelio.materialmaster.enums.TemperatureUnit;
import tw.com.fenrelio.materialmaster.utils.AppPreferences;
import tw.com.fenrelio.materialmaster.viewmodel.CertifiedViewModel;

public class ServiceTemperaturesTest extends AppTestCase {

    private InfoActivity open() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        waitUntil(() -> info.gridLayout.getChildCount() > 0);
        return info;
    }

    @Test
    public void aSectionAndAButtonPerElastomerAndAButtonScrollsToItsSection() {
        InfoActivity info = open();
        assertEquals(16, info.gridLayout.getChildCount());
        assertEquals(16, info.container.getChildCount());
        View section = info.container.getChildAt(10);
        assertEquals("NBR", ((TextView) section.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("NBR", ((TextView) info.gridLayout.getChildAt(10)).getText().toString());
        assertTrue(info.gridLayout.getChildAt(0).isSelected());
        assertEquals(R.mipmap.chart_c, shadowOf(info.chartContainer.getDrawable()).getCreatedFromResId());

        tap(info.gridLayout.getChildAt(10));
        assertTrue(info.gridLayout.getChildAt(10).isSelected());
        assertFalse(info.gridLayout.getChildAt(0).isSelected());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(info.scrollView.getScrollY() > 0);
    }

    @Test
    public void aLoadErrorIsShownAndClosesTheScreen() {
        InfoActivity info = open();
        ViewModelProviders.of(info).get(CertifiedViewModel.class).errorLiveData.setValue(new Exception("disk"));
        assertEquals("disk", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
    }

    @Test
    public void theChartFollowsTheFahrenheitUnit() {
        new AppPreferences(RuntimeEnvironment.getApplication()).setUnit(TemperatureUnit.UNIT_F);
        assertEquals(R.mipmap.chart_f, shadowOf(open().chartContainer.getDrawable()).getCreatedFromResId());
    }
}
