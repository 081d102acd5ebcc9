/*
 * Checks the about tab of MainActivity: the version line and the intent each link button starts,
 * read back from Robolectric's record of started activities. One test registers a fake launchable
 * package so the O-Ring button opens that app. Another follows the disclaimer button into
 * DisclaimerActivity to check that its OK only closes it.
 */
package tw.com.fenrelio.materialmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;

import com.zheno.materialmaster.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import tw.com.fenrelio.materialmaster.utils.AppPreferences;

/**
 * The about tab: the version line and the intents its link buttons send.
 */
public class AboutTest extends AppTestCase {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by openAboutTab, which each test must call before press.
     */
    private MainActivity main;

    private void openAboutTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tabAbout));
    }

    /** Taps a button on the about tab and returns the intent it started. */
    private Intent press(int buttonId) {
        // getNextStartedActivity removes the oldest recorded intent, so each press must start
        // exactly one activity. A button that starts nothing yields null, and the caller's checks
        // then fail on it.
        tap(main.findViewById(buttonId));
        return shadowOf(main).getNextStartedActivity();
    }

    private void assertViews(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
    }

    @Test
    public void aboutTabShowsTheVersionAndEachButtonSendsItsIntent() throws Exception {
        openAboutTab();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        TextView version = main.findViewById(R.id.version);
        // The version string is formatted with the versionName from the package manager, so the
        // check holds for any version.
        assertEquals(context.getString(R.string.version, info.versionName), version.getText().toString());

        assertViews(context.getString(R.string.OFFICIAL_URL), press(R.id.btn_view_website));
        assertViews(context.getString(R.string.YOUTUBE_URL), press(R.id.btn_view_youtube));
        assertViews(context.getString(R.string.SHARE_URL), press(R.id.btn_share));
        // With no O-Ring app installed, the button falls back to viewing its web address; the next
        // test covers the installed case.
        assertViews(context.getString(R.string.ORING_URL), press(R.id.btn_ORing));

        Intent email = press(R.id.btn_send_email);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The address is a mailto: URI built from service_mail, and the body carries the share
        // link.
        assertEquals(Uri.parse("mailto:" + context.getString(R.string.service_mail)), email.getData());
        assertEquals(context.getString(R.string.SHARE_URL), email.getStringExtra(Intent.EXTRA_TEXT));

        Intent disclaimer = press(R.id.btn_disclaimer);
        assertEquals(DisclaimerActivity.class.getName(), disclaimer.getComponent().getClassName());
    }

    @Test
    public void oRingButtonLaunchesTheInstalledApp() {
        // The scheme string doubles as the package name of the app to find.
        String oring = context.getString(R.string.ORING_SCHEME);
        ComponentName launcher = new ComponentName(oring, oring + ".MainActivity");
        PackageInfo installed = new PackageInfo();
        installed.packageName = oring;
        // The package, its activity and a MAIN/LAUNCHER filter are all registered, so a launch
        // query for that package resolves to launcher.
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        packages.installPackage(installed);
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);

        openAboutTab();
        Intent launch = press(R.id.btn_ORing);
        assertEquals(launcher, launch.getComponent());
        assertEquals(Intent.ACTION_MAIN, launch.getAction());
    }

    @Test
    public void readOnlyDisclaimerOkGoesBackWithoutStoringAgreement() {
        openAboutTab();
        Intent next = press(R.id.btn_disclaimer);
        // Built from the intent the about tab sent, so it gets exactly the extras that tab put in
        // it.
        DisclaimerActivity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class, next).setup().get();
        tap(disclaimer.okBtn);
        assertTrue(disclaimer.isFinishing());
        assertNull(shadowOf(disclaimer).getNextStartedActivity());
        // Robolectric starts each test with empty preferences, so false here means OK stored
        // nothing.
        assertFalse(new AppPreferences(context).isDisclaimerAgreed());
    }
}
