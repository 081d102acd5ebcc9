/*
 * Base for the app's activities: onCreate gives every subclass the preferences wrapper, the shared
 * DatabaseHelper and a light-themed progress dialog before its own setup, and onResume sends the
 * app back through MyApplication.restartToSplash whenever MyApplication.needsRestart is set.
 */
package tw.com.fenrelio.materialmaster;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import tw.com.fenrelio.materialmaster.database.DatabaseHelper;
import tw.com.fenrelio.materialmaster.utils.AppPreferences;

public abstract class BaseActivity extends AppCompatActivity {

    String className = getClass().getSimpleName();
    AppPreferences preferences;
    DatabaseHelper databaseHelper;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new AppPreferences(this);
        databaseHelper = DatabaseHelper.getInstance(this);
        progressDialog = new ProgressDialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyApplication.needsRestart) {
            MyApplication.restartToSplash(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding here, right after the layout is inflated, lets subclasses use their annotated
        // view fields as soon as setContentView returns.
        ButterKnife.bind(this);
    }
}
