/*
 * Shows the splash layout for two seconds after each resume. It then opens the tutorial on first
 * use, otherwise the disclaimer until it is agreed to, otherwise the main screen, and closes
 * itself.
 */
package tw.com.fenrelio.materialmaster;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zheno.materialmaster.R;

public class SplashActivity extends BaseActivity{

    Handler handler;
    /**
     * The tutorial flag is checked before the disclaimer flag, so a new user sees the tutorial
     * first; only the disclaimer route adds EXTRA_SHOW_AGREE set to true.
     */
    Runnable startRunnable = new Runnable() {
        @Override
        public void run() {
            Intent intent;

            if (preferences.isFirstTutorial())
            {
                intent = new Intent(SplashActivity.this, TutorialActivity.class);
            }else{
                if (!preferences.isDisclaimerAgreed())
                {
                    intent = new Intent(SplashActivity.this, DisclaimerActivity.class);
                    intent.putExtra(DisclaimerActivity.EXTRA_SHOW_AGREE, true);
                }
                else
                    intent = new Intent(SplashActivity.this, MainActivity.class);
            }

            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        handler = new Handler();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling on pause stops a hidden splash from navigating; the next onResume starts a
        // fresh two-second wait.
        handler.removeCallbacks(startRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(startRunnable, 2000);
    }
}
