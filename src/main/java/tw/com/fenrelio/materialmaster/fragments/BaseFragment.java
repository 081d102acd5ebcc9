/*
 * Shared base for fragments: onCreate builds the preferences, database and progress dialog
 * objects, and onViewCreated binds the annotated views. Subclasses use these package-private
 * fields directly, so they are ready from onCreate on, while bound views exist only after
 * onViewCreated.
 */
package tw.com.fenrelio.materialmaster.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zheno.materialmaster.R;

import tw.com.fenrelio.materialmaster.database.DatabaseHelper;
import tw.com.fenrelio.materialmaster.utils.AppPreferences;

public class BaseFragment extends Fragment {

    /**
     * Holds the runtime subclass name, so log lines name the concrete fragment.
     */
    String tag = getClass().getSimpleName();
    ProgressDialog progressDialog;
    DatabaseHelper database;
    AppPreferences preferences;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = new AppPreferences(getActivity());
        database = DatabaseHelper.getInstance(getActivity());

        progressDialog = new ProgressDialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog);
        progressDialog.setTitle(getString(R.string.waiting));
    }
}
