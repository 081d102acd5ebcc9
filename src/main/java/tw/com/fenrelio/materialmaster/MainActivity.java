/*
 * Hosts the app's tab shell. At start MaterialFragment is added as the root without a back-stack
 * entry. The certified and about tabs add their fragment on top with one entry, and showFragment
 * pops any existing entry first, so at most one sits above the root. tabSelected and onBackPressed
 * both clear every tab's selection and then select one, keeping the highlight in step with the
 * stack.
 */
package tw.com.fenrelio.materialmaster;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.zheno.materialmaster.R;

import tw.com.fenrelio.materialmaster.fragments.AboutFragment;
import tw.com.fenrelio.materialmaster.fragments.BaseFragment;
import tw.com.fenrelio.materialmaster.fragments.MaterialCertifiedFragment;
import tw.com.fenrelio.materialmaster.fragments.MaterialFragment;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tab)
    LinearLayout tabContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        showDefaultFragment();
    }

    @OnClick
    void tabSelected(View v) {
        for (int i = 0; i < tabContainer.getChildCount(); i++)
            tabContainer.getChildAt(i).setSelected(false);

        v.setSelected(true);

        // Stays null for any id not listed below, in which case no fragment is shown.
        BaseFragment fragment = null;
        switch (v.getId()) {
            case R.id.tabMaterial:
                // The material tab is the root fragment, so just pop back to it
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                }
                return;
            case R.id.tabMaterialCertified:
                fragment = MaterialCertifiedFragment.newInstance();
                break;
            case R.id.tabAbout:
                fragment = AboutFragment.newInstance();
                break;
        }

        if (fragment != null) showFragment(fragment);
    }

    void showFragment(Fragment fragment) {
        // Popping first means going from certified to about replaces the overlay instead of
        // stacking it. One Back then returns to the root.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) getSupportFragmentManager().popBackStack();

        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    void showDefaultFragment() {
        tabContainer.getChildAt(0).setSelected(true);
        // The root is committed without addToBackStack, so Back while it is showing leaves the
        // activity.
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, MaterialFragment.newInstance(), MaterialFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void onBackPressed() {
        // If an overlay is present, super will pop it and reveal the root, so the first tab is
        // highlighted beforehand. With an empty stack, super closes the activity instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            for (int i = 0; i < tabContainer.getChildCount(); i++)
                tabContainer.getChildAt(i).setSelected(false);

            tabContainer.getChildAt(0).setSelected(true);
        }
        super.onBackPressed();
    }
}
