package tw.com.fenrelio.materialmaster;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zheno.materialmaster.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import tw.com.fenrelio.materialmaster.views.KeyboardDialog;
import tw.com.fenrelio.materialmaster.views.RangeSeekBar;

/**
 * The range bar on the material tab: the °C/°F switch, the keypad opened beside either end of the
 * bar, its messages, and the range kept per unit between starts.
 */
public class TemperatureRangeTest extends AppTestCase {

    private static final String KEYS = "0123456789-<rLH=";
    private static final int[] KEY_IDS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_minus, R.id.btn_del,
            R.id.btn_reset, R.id.low_value_container, R.id.high_value_container, R.id.btn_done};

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private RangeSeekBar<?> bar;

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        bar = controller.get().findViewById(R.id.tempBar);
    }

    private void tapUnit(int id) {
        tap(controller.get().findViewById(id));
    }

    private void assertBar(int min, int max, int low, int high) {
        assertEquals(asList(min, max, low, high), asList(bar.getAbsoluteMinValue(),
                bar.getAbsoluteMaxValue(), bar.getSelectedMinValue(), bar.getSelectedMaxValue()));
    }

    /** A finger down and up beside the track (its ends are set when the bar is drawn). */
    private Dialog touchBeside(boolean right) {
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        float x = right ? bar.getWidth() - 1 : 1, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        Dialog keypad = ShadowDialog.getLatestDialog();
        assertTrue(keypad instanceof KeyboardDialog && keypad.isShowing());
        return keypad;
    }

    /** Keys: digits, - minus, < delete, r reset, L/H the low/high value, = done. */
    private static void press(Dialog keypad, String keys) {
        for (char key : keys.toCharArray()) tap(keypad.findViewById(KEY_IDS[KEYS.indexOf(key)]));
    }

    /** The two values, the active one in brackets, and " -" while the minus key is lit. */
    private static String state(Dialog keypad) {
        TextView low = keypad.findViewById(R.id.low_value), high = keypad.findViewById(R.id.high_value);
        return String.format(low.isSelected() ? "[%s] %s%s" : "%s [%s]%s", low.getText(), high.getText(),
                keypad.findViewById(R.id.btn_minus).isSelected() ? " -" : "");
    }

    /** Presses the keys and returns the messages of the dialogs shown since shownBefore. */
    private static List<String> enter(Dialog keypad, String keys, int shownBefore) {
        press(keypad, keys);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        List<String> messages = new ArrayList<>();
        for (Dialog dialog : shown.subList(shownBefore, shown.size())) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (message != null) messages.add(message.getText().toString());
        }
        return messages;
    }

    /** Opens the keypad beside the given end of the bar, then as above. */
    private List<String> enter(boolean right, String keys) {
        int shownBefore = ShadowDialog.getShownDialogs().size();
        return enter(touchBeside(right), keys, shownBefore);
    }

    @Test
    public void unitSwitchAndTypedRangeAreKeptOverARestart() {
        start();
        assertBar(-100, 315, -50, 80);
        tapUnit(R.id.btn_f);
        assertBar(-148, 599, -58, 176);
        tapUnit(R.id.btn_c);
        assertBar(-100, 315, -50, 80);
        // Typed values that the new scale's limits would move are converted before they are capped.
        assertEquals(emptyList(), enter(false, "r-30H10="));
        tapUnit(R.id.btn_f);
        assertBar(-148, 599, -22, 50);
        assertEquals(emptyList(), enter(false, "r20H500="));
        tapUnit(R.id.btn_c);
        assertBar(-100, 315, -6, 260);

        assertEquals(emptyList(), enter(false, "r-30H120="));
        assertBar(-100, 315, -30, 120);

        controller.pause().stop().destroy();
        start();
        assertBar(-100, 315, -30, 120);
    }

    @Test
    public void keypadEditsTheActiveSide() {
        start();
        Dialog keypad = touchBeside(false);
        String[] steps = {
                "", "[-50] 80 -",
                "-", "[50] 80",         // minus drops the sign
                "-", "[-50] 80 -",      // and puts it back
                "r", "[0] 80",          // reset
                "0", "[0] 80",          // no leading zero
                "-", "[0] 80 -",        // minus on "0" only lights the key
                "7", "[-7] 80 -",       // the next digit takes the sign
                "0", "[-70] 80 -",
                "-", "[70] 80",
                "<", "[7] 80",          // delete
                "<", "[0] 80",          // down to "0",
                "<", "[0] 80",          // and no further
                "-12", "[-12] 80 -",
                "H", "-12 [0]",         // the other side starts afresh
                "9", "-12 [9]",
                "r", "-12 [0]",         // reset clears the active side only
                "L", "[0] 0"};
        for (int i = 0; i < steps.length; i += 2) {
            press(keypad, steps[i]);
            assertEquals("after " + steps[i], steps[i + 1], state(keypad));
        }
    }

    @Test
    public void rightTouchOpensTheHighSideAndValuesPastTheBarAreClamped() {
        start();
        int shownBefore = ShadowDialog.getShownDialogs().size();
        Dialog keypad = touchBeside(true);
        assertEquals("-50 [80]", state(keypad));
        String overValue = context.getString(R.string.over_value_dialog_error);
        assertEquals(asList(overValue, overValue), enter(keypad, "r400L-200=", shownBefore));
        assertBar(-100, 315, -100, 315);
    }

    @Test
    public void lowAboveOrHighBelowFreezingShowsTheBoundOfTheUnit() {
        start();
        String inverted = context.getString(R.string.over_minmax_value_dialog_error);
        String c = context.getString(R.string.celsius), f = context.getString(R.string.fahrenheit);
        int shownBefore = ShadowDialog.getShownDialogs().size();
        Dialog keypad = touchBeside(false);
        assertEquals(asList(context.getString(R.string.over_mid_min_value_dialog_error, 0, c)),
                enter(keypad, "r5H80=", shownBefore));
        // The keypad stays open and the bar as it was, until the value is corrected.
        assertTrue(keypad.isShowing());
        assertBar(-100, 315, -50, 80);
        assertEquals(emptyList(), enter(keypad, "L-5=", ShadowDialog.getShownDialogs().size()));
        assertFalse(keypad.isShowing());
        assertBar(-100, 315, -5, 80);
        assertEquals(asList(context.getString(R.string.over_mid_max_value_dialog_error, 1, c)), enter(false, "r-5H0="));
        assertEquals(asList(inverted, context.getString(R.string.over_mid_minmax_value_dialog_error, 0, 1, c)),
                enter(false, "r5H0="));
        assertBar(-100, 315, -5, 80);

        tapUnit(R.id.btn_f);
        assertEquals(asList(context.getString(R.string.over_mid_min_value_dialog_error, 32, f)), enter(false, "r40H100="));
        assertEquals(asList(context.getString(R.string.over_mid_max_value_dialog_error, 33, f)), enter(false, "r0H20="));
        assertEquals(asList(inverted, context.getString(R.string.over_mid_minmax_value_dialog_error, 32, 33, f)),
                enter(false, "r40H20="));
    }
}
