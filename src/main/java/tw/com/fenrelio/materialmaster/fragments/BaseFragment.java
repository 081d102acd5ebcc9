package tw.com.fenrelio.materialmaster.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.e.a.c;

import butterknife.ButterKnife;

import com.zheno.materialmaster.R;

import tw.com.fenrelio.materialmaster.database.DatabaseHelper;
import tw.com.fenrelio.materialmaster.utils.AppPreferences;

/**
 * Shared base: gives each fragment a log tag, preferences, the database and a progress dialog.
 */
public class BaseFragment extends c {

    String tag = getClass().getSimpleName();
    ProgressDialog progressDialog;
    DatabaseHelper database;
    AppPreferences preferences;


    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Binds the views again; the Unbinder it returns is thrown away, so subclasses that need
        // unbinding must keep their own.
        ButterKnife.bind(this, view);

    }

    @Override
    public void f(Bundle savedInstanceState) {
        super.f(savedInstanceState);

        // Built when the fragment is created, so it exists before the view callbacks use
        // preferences.
        preferences = new AppPreferences(f());
        database = DatabaseHelper.getInstance(f());

        progressDialog = new ProgressDialog(f(), android.R.style.Theme_DeviceDefault_Light_Dialog);
        progressDialog.setTitle(a(R.string.waiting));
    }
}
