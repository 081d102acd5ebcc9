/*
 * Walks the start-up chain one activity at a time. Each screen is built from the intent the
 * previous one started, read with after, which also checks the target class. The splash waits on
 * the main looper's clock, so the tests advance it with idleFor instead of sleeping. Stored
 * preferences decide whether the tutorial and disclaimer come first.
 */
package tw.com.fenrelio.materialmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.zheno.materialmaster.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import tw.com.fenrelio.materialmaster.utils.AppPreferences;

/**
 * Starts the app as the launcher does: the splash, the tutorial, the disclaimer, the main screen.
 */
public class FirstStartTest extends AppTestCase {

    private final Context context = RuntimeEnvironment.getApplication();

    private ActivityController<SplashActivity> launch() {
        // The launcher intent from the package manager gives the splash the same action and
        // category as a real start.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    /**
     * Pops the next started intent, checks its target and returns it so the next screen can be
     * built from it.
     */
    private static Intent after(android.app.Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void firstStartGoesThroughTutorialAndDisclaimerToTheMaterialList() {
        SplashActivity splash = launch().get();
        // Moves the main looper's clock 2 s ahead so the splash's delayed step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = after(splash, TutorialActivity.class);

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.tutorial_first_page), tutorial.tvGuide.getText().toString());
        // Each tap on the background advances one page; the second tap leaves for the disclaimer.
        tap(tutorial.bg);
        assertEquals(context.getString(R.string.tutorial_second_page), tutorial.tvGuide.getText().toString());
        tap(tutorial.bg);
        next = after(tutorial, DisclaimerActivity.class);
        assertTrue(tutorial.isFinishing());

        DisclaimerActivity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class, next).setup().get();
        tap(disclaimer.okBtn);
        // OK on the disclaimer reached from the tutorial stores agreement, unlike the one opened
        // from the about tab.
        assertTrue(new AppPreferences(context).isDisclaimerAgreed());
        next = after(disclaimer, MainActivity.class);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.listView);
        // The list loads off the main thread, so this waits until the adapter holds more than one
        // item.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        TextView firstTab = main.findViewById(R.id.tabMaterial);
        assertTrue(firstTab.isSelected());
    }

    @Test
    public void laterStartGoesStraightToTheMainScreen() {
        AppPreferences preferences = new AppPreferences(context);
        // A returning user has seen the tutorial and agreed to the disclaimer, so the splash skips
        // both.
        preferences.setFirstTutorial(false);
        preferences.setDisclaimerAgreed();
        SplashActivity splash = launch().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        after(splash, MainActivity.class);
        // Finished, so Back from the main screen leaves the app instead of starting it again.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashEarlyOpensNothing() {
        ActivityController<SplashActivity> controller = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Leaving after 1 s, before the 2 s step, then running 5 s more shows the pending start
        // was dropped when the splash stopped.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
