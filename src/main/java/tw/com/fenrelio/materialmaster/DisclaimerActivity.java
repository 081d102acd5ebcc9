/*
 * Shows a disclaimer with an underlined title and one OK button whose action depends on how the
 * screen was opened. If the launching intent sets the show-agree extra, OK records agreement in
 * the inherited preferences and opens MainActivity. Otherwise OK simply acts like Back.
 */
package tw.com.fenrelio.materialmaster;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zheno.materialmaster.R;

public class DisclaimerActivity extends BaseActivity {

    public static String EXTRA_SHOW_AGREE = "show_agree";

    boolean showAgreeMode;

    @BindView(R.id.btnOk)
    Button okBtn;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_disclaimer);
        ButterKnife.bind(this);

        // A missing extra defaults to false, so OK just goes back.
        showAgreeMode = getIntent().getBooleanExtra(EXTRA_SHOW_AGREE, false);

        tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @OnClick
    void onOkClick() {
        if (showAgreeMode) {
            preferences.setDisclaimerAgreed();
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the disclaimer, so Back from MainActivity does not return here.
            finish();
        } else {
            onBackPressed();
        }
    }

}
