/*
 * Steps through tutorial pages on taps of the background view. After the last page it records that
 * the tutorial was seen and opens the disclaimer with its agree option.
 */
package tw.com.fenrelio.materialmaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zheno.materialmaster.R;

public class TutorialActivity extends BaseActivity {
    @BindView(R.id.bg)
    ConstraintLayout bg;
    @BindView(R.id.tvGuide)
    TextView tvGuide;

    /**
     * pageIndex counts taps; guideBackgrounds and guideTexts are parallel arrays, and entry i of
     * each forms page i.
     */
    int pageIndex =0;
    int[] guideBackgrounds = {R.mipmap.guide1_empty, R.mipmap.guide2_empty};
    int[] guideTexts = {R.string.tutorial_first_page, R.string.tutorial_second_page};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        //隱藏狀態欄
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ButterKnife.bind(this);

        // Simulates the first tap, so page 0 appears at once and pageIndex becomes 1.
        bg.callOnClick();
    }

    @OnClick
    public void onViewClicked() {
        if (isFinishing()) return;
        // With two pages, taps one and two show pages 0 and 1; the third tap sees pageIndex 2 and
        // leaves.
        if (pageIndex >= guideBackgrounds.length)
        {
            preferences.setFirstTutorial(false);
            startActivity(new Intent(this, DisclaimerActivity.class).putExtra(DisclaimerActivity.EXTRA_SHOW_AGREE, true));
            finish();
        }else {
            bg.setBackground(ContextCompat.getDrawable(this, guideBackgrounds[pageIndex]));

            tvGuide.setText(getString(guideTexts[pageIndex]));
        }
        pageIndex++;
    }
}
