/*
 * Fills in the About screen's version line and turns taps on its six buttons into activity
 * launches: a website, an email draft, a video page, a share link, another app (or its web page)
 * and the disclaimer screen. The generated binding assigns tvVersion and routes every button to
 * onItemClick. onViewCreated calls showVersion, which writes to tvVersion, so the binding must
 * have filled that field before then.
 */
package tw.com.fenrelio.materialmaster.fragments;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zheno.materialmaster.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import tw.com.fenrelio.materialmaster.DisclaimerActivity;

public class AboutFragment extends BaseFragment {

    /**
     * Assigned by AboutFragment_ViewBinding from R.id.version and written only by showVersion.
     */
    @BindView(R.id.version)
    TextView tvVersion;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    /**
     * Builds an ACTION_SENDTO intent with the address in a mailto: URI and the subject and body as
     * extras, then starts it from the host activity.
     */
    private void sendEmail(String email, String title, String content) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        //設定內容格式
        emailIntent.setType("text/plain");
        //設定信件標題文字
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        //設定信件內容文字
        emailIntent.putExtra(Intent.EXTRA_TEXT, content);
        // ACTION_SENDTO is matched by the mailto: scheme, which is how only mail-capable apps are
        // offered.
        emailIntent.setData(Uri.parse("mailto:" + email));
        // The mail app is started in a new task rather than stacked on this app's task.
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //開啟發信程式選擇的畫面
        getActivity().startActivity(emailIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showVersion();
    }

    /**
     * Shows the installed versionName through the R.string.version format. If the lookup of this
     * app's own package fails, it shows the current time instead, as a 12-digit year-to-minute
     * stamp.
     */
    void showVersion() {
        try {
            PackageInfo info= getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String value=String.format(getString(R.string.version), info.versionName);
            tvVersion.setText(value);
        }
        catch (PackageManager.NameNotFoundException e) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
            // The Calendar's Taiwan locale does not change the instant. SimpleDateFormat renders
            // that instant in the device's default time zone.
            String value=String.format(getString(R.string.version), format.format(Calendar.getInstance(Locale.TAIWAN).getTime()));
            tvVersion.setText(value);
        }
    }

    @SuppressWarnings("all")
    @OnClick({R.id.btn_view_website, R.id.btn_send_email, R.id.btn_view_youtube, R.id.btn_share, R.id.btn_ORing, R.id.btn_disclaimer})
    void onItemClick(View clickedView) {
        Intent intent = null;
        switch (clickedView.getId()) {
            case R.id.btn_view_website:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.OFFICIAL_URL)));
                break;
            case R.id.btn_send_email:
                // The subject is left empty, and the body reuses the share link text.
                sendEmail(getString(R.string.service_mail), "", getString(R.string.SHARE_URL));
                return;

            case R.id.btn_share:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.SHARE_URL)));
                break;
            case R.id.btn_view_youtube:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.YOUTUBE_URL)));
                break;
            case R.id.btn_ORing:
                // Looks up the launcher intent of the installed app whose package name is the
                // ORING_SCHEME string. getLaunchIntentForPackage returns null when there is none,
                // and the code then falls back to opening ORING_URL in a viewer.
                intent = getActivity().getPackageManager().getLaunchIntentForPackage(getString(R.string.ORING_SCHEME));
                if (intent==null) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(getString(R.string.ORING_URL)));
                }
                break;

            case R.id.btn_disclaimer:
                intent = new Intent(getActivity(), DisclaimerActivity.class);
                break;
            default:
                return;
        }
        // Every case that reaches this line has assigned intent.
        getActivity().startActivity(intent);
    }
}
