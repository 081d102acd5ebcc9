/*
 * Tracks the system language in static fields so the app can restart when it changes. onCreate
 * records the starting language. onConfigurationChanged compares the new locale's language with it
 * and sets two flags. restartToSplash acts only while needsRestart is set: it clears the flag,
 * records the current language and relaunches SplashActivity in a fresh task.
 */
package tw.com.fenrelio.materialmaster;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.Locale;

import tw.com.fenrelio.materialmaster.utils.Logger;

public class MyApplication extends Application {

    public static String currentLanguage = "";
    public static Boolean needsRestart = false;
    public static Boolean languageChanged = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.log("App", "onConfigurationChanged");
        // Both flags are set to the same result. A rotation keeps the language, say "en" to "en",
        // and gives false, while "en" to "fa" gives true.
        needsRestart = !currentLanguage.equals(newConfig.locale.getLanguage());
        languageChanged = !currentLanguage.equals(newConfig.locale.getLanguage());
    }

    // Restarts the app from the splash screen after the system language changed
    public static void restartToSplash(Context context) {
        if (!needsRestart) return;

        needsRestart = false;
        currentLanguage = Locale.getDefault().getLanguage();

        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK lets a non-activity context start the splash, and CLEAR_TASK finishes every
        // existing activity in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        currentLanguage = Locale.getDefault().getLanguage();
    }
}
