package tw.com.fenrelio.materialmaster;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import tw.com.fenrelio.materialmaster.database.DatabaseHelper;

/**
 * Shared set-up for the Robolectric tests: a fresh database helper per test, Rx results waited for
 * on the main looper, and clicks that let ButterKnife's debouncing reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void freshApp() {
        // Static state outlives a test: the last test's helper is closed, and the app's own flag
        // makes DatabaseHelper build a new one.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).close();
        // Cleared so no test begins with a restart already pending.
        MyApplication.languageChanged = true;
        MyApplication.needsRestart = false;
    }

    @After
    public void idleMainLooper() {
        // Runs whatever a test left posted, before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; Rx work arrives from the io threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // 500 rounds of 10 ms sleep make the 5 s limit. Time spent idling is not counted.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met within 5 s");
    }

    /** A tap as a person makes it: the click, then the main looper idles. */
    public static void tap(View view) {
        // Idling lets work posted by the click run before the caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
