/*
 * Checks what happens on a configuration change once MainActivity resumes. A new locale restarts
 * the app at the splash in a fresh task with a new DatabaseHelper, while a rotation in the same
 * language leaves both alone.
 */
package tw.com.fenrelio.materialmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

import tw.com.fenrelio.materialmaster.database.DatabaseHelper;

public class LanguageChangeTest extends AppTestCase {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * Copies the live configuration, so only locale and orientation differ from it.
     */
    private Configuration with(Locale locale, int orientation) {
        Configuration config = new Configuration(app.getResources().getConfiguration());
        config.setLocale(locale);
        config.orientation = orientation;
        return config;
    }

    @Test
    public void anotherLanguageRestartsAtTheSplashWithAFreshDatabase() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        DatabaseHelper before = DatabaseHelper.getInstance(app);
        app.onConfigurationChanged(with(Locale.GERMAN, Configuration.ORIENTATION_PORTRAIT));
        // The restart shows up on resume, so the activity is paused and resumed to reach it.
        main.pause().resume();

        Intent restart = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Together the two flags start the splash in a new task and clear the old one, so Back
        // cannot reach the stale screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertNotSame(before, DatabaseHelper.getInstance(app));
    }

    @Test
    public void aRotationInTheSameLanguageRestartsNothing() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        DatabaseHelper before = DatabaseHelper.getInstance(app);
        // Locale.getDefault() matches the current language, so only the orientation changes.
        app.onConfigurationChanged(with(Locale.getDefault(), Configuration.ORIENTATION_LANDSCAPE));
        main.pause().resume();

        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertSame(before, DatabaseHelper.getInstance(app));
    }
}
