/*
 * Shows a numeric keypad dialog at the bottom of the screen for typing the low and high ends of a
 * temperature range, then reports the checked range to a listener. The constructor seeds both
 * values as text, picks the side from the touched thumb, binds the views and shows the dialog at
 * once. Key presses reach onViewClicked, which edits only the text of the side chosen by
 * selectSide. The minus button's selected state is shared between the sides and also acts as a
 * pending sign while a value is "0". confirm parses both texts, clamps them to the bar's ends and
 * shows alerts; the listener is called and the dialog closed only when every check passes.
 */
package tw.com.fenrelio.materialmaster.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zheno.materialmaster.R;

import java.text.NumberFormat;
import java.util.Locale;

import tw.com.fenrelio.materialmaster.enums.TemperatureUnit;

@SuppressLint("StringFormatInvalid")
public class KeyboardDialog extends Dialog {
    /**
     * Receives the range from confirm, only after all checks pass; min is the low value and max
     * the high value.
     */
    public interface OnValueSetListener {
        void onValuesSet(float min, float max, TemperatureUnit unit);
    }

    /**
     * Set through setValueListener after construction; confirm calls it without checking for null.
     */
    private OnValueSetListener listener = null;

    private enum Side {
        LOW, HIGH
    }

    /**
     * Ends of the bar: confirm raises a lower low value to minValue and lowers a higher high value
     * to maxValue.
     */
    float minValue;
    float maxValue;

    /**
     * Which value the keys edit; selectSide is the only place that moves it after construction.
     */
    private Side side = Side.LOW;
    private TemperatureUnit unit = TemperatureUnit.UNIT_C;
    /**
     * Typed text for each side, the only input confirm reads; it may hold a leading "-" and, from
     * the initial formatting, grouping commas.
     */
    String lowValueText = "";
    String highValueText = "";

    @BindView(R.id.btn_0)
    TextView btn0;
    @BindView(R.id.btn_1)
    TextView btn1;
    @BindView(R.id.btn_2)
    TextView btn2;
    @BindView(R.id.btn_3)
    TextView btn3;
    @BindView(R.id.btn_4)
    TextView btn4;
    @BindView(R.id.btn_5)
    TextView btn5;
    @BindView(R.id.btn_6)
    TextView btn6;
    @BindView(R.id.btn_7)
    TextView btn7;
    @BindView(R.id.btn_8)
    TextView btn8;
    @BindView(R.id.btn_9)
    TextView btn9;
    @BindView(R.id.btn_del)
    ImageView btnDel;
    @BindView(R.id.btn_done)
    TextView btnDone;
    @BindView(R.id.btn_minus)
    TextView btnMinus;
    @BindView(R.id.keyboard_container)
    LinearLayout keyboardContainer;
    @BindView(R.id.low_value)
    TextView tv_lowValue;
    @BindView(R.id.low_value_container)
    LinearLayout lowValueContainer;
    @BindView(R.id.btn_reset)
    ImageView btnReset;
    @BindView(R.id.high_value)
    TextView tv_highValue;
    @BindView(R.id.high_value_container)
    LinearLayout highValueContainer;


    private Context context;

    /**
     * The touched thumb picks the first side: RIGHT selects the high value and any other thumb the
     * low one.
     */
    public KeyboardDialog(Context context, int themeResId, int minValue, int maxValue, int lowValue, int highValue, TemperatureUnit unit, RangeSeekBar.Thumb touchedThumb) {
        super(context, themeResId);
        this.context = context;

        // Locale.US fixes the grouping to commas, so 1000 becomes "1,000", which parseValue strips
        // again.
        NumberFormat formatter = NumberFormat.getInstance(Locale.US);
        formatter.setMaximumFractionDigits(0);
        lowValueText = formatter.format(lowValue);
        highValueText = formatter.format(highValue);

        this.minValue = minValue;
        this.maxValue = maxValue;

        // Anchors the window to the bottom and clears both the dim flag and the dim amount, so the
        // screen behind stays undimmed.
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        getWindow().setAttributes(wlp);
        getWindow().setDimAmount(0);

        this.unit = unit;

        switch (touchedThumb) {
            case RIGHT:
                side = Side.HIGH;
                break;
            default:
                side = Side.LOW;
                break;
        }

        // Runs last so the texts and side set above are ready for the first paint.
        initView();
    }

    /**
     * Binding must come before any use of the view fields; selectSide reads btnMinus, so it
     * follows bind and the initial texts.
     */
    private void initView() {
        View view = View.inflate(context, R.layout.dialog_keyboard, null);
        ButterKnife.bind(this, view);
        // The content height of 1000 is in pixels, as ViewGroup.LayoutParams takes it.
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000));

        // The dialog shows itself here, so callers get an already visible dialog from the
        // constructor.
        show();

        tv_lowValue.setText(lowValueText);
        tv_highValue.setText(highValueText);
        selectSide(side);
    }


    /**
     * Pressing "0" on a value of "0" is ignored, so no "00" forms; a nonzero digit replaces a lone
     * "0" and picks up a pending minus, so "0" with minus selected and "5" gives "-5". Otherwise
     * the digit is appended, so "-5" then "0" gives "-50".
     */
    private void appendDigit(String digit) {
        if (side == Side.LOW) {
            if (digit.equals("0")) {
                if (lowValueText.equals("0")) return;
                lowValueText = lowValueText + digit;
            } else {
                if (lowValueText.equals("0")) {
                    // A leading zero is replaced by the digit, keeping a pending minus sign
                    if (btnMinus.isSelected()) {
                        lowValueText = "-" + digit;
                    } else {
                        lowValueText = digit;
                    }
                } else {
                    lowValueText = lowValueText + digit;
                }
            }
            tv_lowValue.setText(lowValueText);
        } else if (side == Side.HIGH) {
            if (digit.equals("0")) {
                if (highValueText.equals("0")) return;
                highValueText = highValueText + digit;
            } else {
                if (highValueText.equals("0")) {
                    if (btnMinus.isSelected()) {
                        highValueText = "-" + digit;
                    } else {
                        highValueText = digit;
                    }
                } else {
                    highValueText = highValueText + digit;
                }
            }
            tv_highValue.setText(highValueText);
        }
    }

    /**
     * Selecting first matters: reset acts on the current side, so tapping a value switches to it
     * and clears it to "0".
     */
    @OnClick(R.id.high_value_container)
    public void onHighValueContainerClicked() {
        selectSide(Side.HIGH);
        reset();
    }

    @OnClick(R.id.low_value_container)
    public void onLowValueContainerClicked() {
        selectSide(Side.LOW);
        reset();
    }

    /**
     * Besides repainting the keypad background and marking the active value, this syncs the minus
     * button to the sign of that side's text.
     */
    private void selectSide(Side side) {
        if (side == Side.LOW) {
            keyboardContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_keyboard_temp_low));
            tv_lowValue.setSelected(true);
            tv_highValue.setSelected(false);
            btnMinus.setSelected(lowValueText.contains("-"));
        } else if (side == Side.HIGH) {
            keyboardContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_keyboard_temp_high));
            tv_lowValue.setSelected(false);
            tv_highValue.setSelected(true);
            btnMinus.setSelected(highValueText.contains("-"));
        }
        this.side = side;
    }

    /**
     * Removes grouping commas before parsing, so "1,000" becomes 1000.0; Float.parseFloat throws
     * NumberFormatException on text it can't read.
     */
    private float parseValue(String valueText) {
        String value = valueText.replaceAll(",", "");
        return Float.parseFloat(value);
    }

    /**
     * On "0" the text can't carry a sign, so only the button flips and the sign waits for
     * appendDigit; otherwise the leading "-" is stripped or added, so "12" becomes "-12" and back.
     */
    private void toggleMinus() {
        if (side == Side.LOW) { //Toggle left
            if (lowValueText.equals("0")) {
                btnMinus.setSelected(!btnMinus.isSelected());
                return;
            } else {
                if (lowValueText.contains("-")) {
                    lowValueText = lowValueText.substring(1, lowValueText.length());
                } else {
                    if (!lowValueText.equals("0")) {
                        lowValueText = "-" + lowValueText;
                    }
                }
            }

            tv_lowValue.setText(lowValueText);
            btnMinus.setSelected(lowValueText.contains("-"));

        } else if (side == Side.HIGH) { //Toggle right
            if (highValueText.equals("0")) {
                btnMinus.setSelected(!btnMinus.isSelected());
                return;
            } else {
                if (highValueText.contains("-")) {
                    highValueText = highValueText.substring(1, highValueText.length());
                } else {
                    if (!highValueText.equals("0")) {
                        highValueText = "-" + highValueText;
                    }
                }
            }

            tv_highValue.setText(highValueText);
            btnMinus.setSelected(highValueText.contains("-"));
        }
    }

    /**
     * Drops the last character, falling back to "0" when one character is left: "12" gives "1",
     * "7" gives "0", and "-7" first gives "-", which is then replaced.
     */
    private void deleteDigit() {
        if (side == Side.LOW) {
            lowValueText = lowValueText.length() > 1 ? lowValueText.substring(0, lowValueText.length() - 1) : "0";
            // A lone minus sign is not a number
            if (lowValueText.equals("-")) lowValueText = "0";
            tv_lowValue.setText(lowValueText);
        } else if (side == Side.HIGH) {
            highValueText = highValueText.length() > 1 ? highValueText.substring(0, highValueText.length() - 1) : "0";
            if (highValueText.equals("-")) highValueText = "0";
            tv_highValue.setText(highValueText);
        }
    }

    /**
     * Clears only the current side to "0"; since "0" has no "-", the minus button ends up
     * unselected.
     */
    private void reset() {
        if (side == Side.LOW) {
            lowValueText = "0";
            tv_lowValue.setText(lowValueText);
            btnMinus.setSelected(lowValueText.contains("-"));
        } else if (side == Side.HIGH) {
            highValueText = "0";
            tv_highValue.setText(highValueText);
            btnMinus.setSelected(highValueText.contains("-"));
        }
    }

    /**
     * Each check that fails shows its own alert, so one press can stack several dialogs.
     */
    private void confirm() {
        float lowValue = 0;
        float highValue = 0;

        if (!lowValueText.equals("")) {
            lowValue = parseValue(lowValueText);
            // Example with minValue -40: a typed "-50" shows an alert and continues as -40.
            if (lowValue < minValue) {
                lowValue = minValue;
                showOverValueError();
            }
        }

        if (!highValueText.equals("")) {
            highValue = parseValue(highValueText);
            if (highValue > maxValue) {
                highValue = maxValue;
                showOverValueError();
            }
        }

        // An inverted range shows an error and, like the bound errors below, keeps the dialog open
        // for a correction.
        if (lowValue > highValue) {
            showOverMinMaxError();
        }

        // [0]: low value above the unit's lower bound, [1]: high value below the unit's upper bound
        boolean[] boundErrors = new boolean[2];

        // Celsius needs low at most 0 and high at least 1; Fahrenheit needs low at most 32 and
        // high at least 33. With Celsius, low 5 and high 20 sets only the first flag.
        switch (unit) {
            case UNIT_C:
                if (lowValue > 0) {
                    boundErrors[0] = true;
                }
                if (highValue < 1) {
                    boundErrors[1] = true;
                }
                break;
            case UNIT_F:
                if (lowValue > 32) {
                    boundErrors[0] = true;
                }
                if (highValue < 33) {
                    boundErrors[1] = true;
                }
                break;
        }

        // At most one bound message is shown.
        if (boundErrors[0] && boundErrors[1]) {
            showBothBoundsError();
        } else if (boundErrors[0]) {
            showMinBoundError();
        } else if (boundErrors[1]) {
            showMaxBoundError();
        }

        // An inverted range or a bound error keeps the values from the listener; a value past the
        // bar's ends was clamped above and is delivered.
        if (lowValue > highValue || boundErrors[0] || boundErrors[1]) return;
        listener.onValuesSet(lowValue, highValue, unit);
        dismiss();
    }

    private void showOverValueError() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.over_value_dialog_error)
                .setPositiveButton("OK", null)
                .show();
    }

    private void showOverMinMaxError() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.over_minmax_value_dialog_error)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Fills the message with the unit's lower bound, 0 or 32, and the unit's name from resources.
     */
    private void showMinBoundError() {
        String message = "";
        switch (unit) {
            case UNIT_C:
                message = getContext().getResources().getString(R.string.over_mid_min_value_dialog_error, 0, getContext().getResources().getString(R.string.celsius));
                break;
            case UNIT_F:
                message = getContext().getResources().getString(R.string.over_mid_min_value_dialog_error, 32, getContext().getResources().getString(R.string.fahrenheit));
                break;
        }
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Same as the lower-bound message but with the upper bound, 1 or 33.
     */
    private void showMaxBoundError() {
        String message = "";
        switch (unit) {
            case UNIT_C:
                message = getContext().getResources().getString(R.string.over_mid_max_value_dialog_error, 1, getContext().getResources().getString(R.string.celsius));
                break;
            case UNIT_F:
                message = getContext().getResources().getString(R.string.over_mid_max_value_dialog_error, 33, getContext().getResources().getString(R.string.fahrenheit));
                break;
        }
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Passes both bounds and then the unit name, for a message that covers both limits.
     */
    private void showBothBoundsError() {
        String message = "";
        switch (unit) {
            case UNIT_C:
                message = getContext().getResources().getString(R.string.over_mid_minmax_value_dialog_error, 0, 1, getContext().getResources().getString(R.string.celsius));
                break;
            case UNIT_F:
                message = getContext().getResources().getString(R.string.over_mid_minmax_value_dialog_error, 32, 33, getContext().getResources().getString(R.string.fahrenheit));
                break;
        }
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }


    public void setValueListener(OnValueSetListener listener) {
        this.listener = listener;
    }

    /**
     * The reset button clears only the current side, unlike a tap on a value, which also switches
     * side.
     */
    @OnClick({R.id.btn_reset, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7,
            R.id.btn_8, R.id.btn_9, R.id.btn_del, R.id.btn_0, R.id.btn_minus, R.id.btn_done})
    public void onViewClicked(View view) {
        // Digit buttons map one to one onto appendDigit with their digit; ids not listed here fall
        // through without effect.
        switch (view.getId()) {
            case R.id.btn_1:
                appendDigit("1");
                break;
            case R.id.btn_2:
                appendDigit("2");
                break;
            case R.id.btn_3:
                appendDigit("3");
                break;
            case R.id.btn_4:
                appendDigit("4");
                break;
            case R.id.btn_5:
                appendDigit("5");
                break;
            case R.id.btn_6:
                appendDigit("6");
                break;
            case R.id.btn_7:
                appendDigit("7");
                break;
            case R.id.btn_8:
                appendDigit("8");
                break;
            case R.id.btn_9:
                appendDigit("9");
                break;
            case R.id.btn_del:
                deleteDigit();
                break;
            case R.id.btn_0:
                appendDigit("0");
                break;
            case R.id.btn_minus:
                toggleMinus();
                break;
            case R.id.btn_done:
                confirm();
                break;
            case R.id.btn_reset:
                reset();
                break;
        }
    }
}
