/*
 * Wraps the private SharedPreferences file "preference_setting" with typed accessors. These cover
 * the temperature unit, the first-use and first-tutorial flags, disclaimer consent, and a low/high
 * temperature range kept separately for Celsius and Fahrenheit. setTemperatureRange writes to
 * whichever unit is stored at that moment, so the unit must be saved before the range. Every write
 * uses apply(), which changes memory at once and writes to disk in the background.
 */
package tw.com.fenrelio.materialmaster.utils;

import android.content.Context;
import android.content.SharedPreferences;

import tw.com.fenrelio.materialmaster.enums.TemperatureUnit;

public class AppPreferences {

    private SharedPreferences preferences;

    private final String keyUnit="unit";
    private final String keyFirstUse="firstuse";
    private final String keyFirstTutorial="firsttutorial";
    private final String keyDisclaimerAgree="disclaimer_agree";

    private final String keyCelsiusLow="temp_c_low";
    private final String keyCelsiusHigh="temp_c_high";
    private final String keyFahrenheitLow="temp_f_low";
    private final String keyFahrenheitHigh="temp_f_high";

    public AppPreferences(Context context) {
        preferences= context.getSharedPreferences("preference_setting", Context.MODE_PRIVATE);
    }

    ////// 單位 (UNIT) //////
    public void setUnit(TemperatureUnit value) {
        // Stores the enum's int value. getUnit maps it back with fromValue, and reads UNIT_C's
        // value when nothing is stored.
        preferences.edit().putInt(keyUnit, value.getValue()).apply();
    }
    public TemperatureUnit getUnit() {
        int value=preferences.getInt(keyUnit, TemperatureUnit.UNIT_C.getValue());
        return TemperatureUnit.fromValue(value);
    }


    ////// 第一次開啟 APP (FIRST USE) //////
    public void setFirstUse(boolean value) {
        preferences.edit().putBoolean(keyFirstUse, value).apply();
    }
    public boolean isFirstUse() {
        // Reads true until setFirstUse(false) has been saved. isFirstTutorial follows the same
        // rule.
        return preferences.getBoolean(keyFirstUse, true);
    }


    ////// 第一次開啟教學 (FIRST TUTORIAL) //////
    public void setFirstTutorial(boolean value) {
        preferences.edit().putBoolean(keyFirstTutorial, value).apply();
    }
    public boolean isFirstTutorial() {
        return preferences.getBoolean(keyFirstTutorial, true);
    }


    ////// 同意免責宣告 (DISCLAIMER) //////
    public void setDisclaimerAgreed() {
        // Only ever stores true, and this class offers no way to clear consent.
        preferences.edit().putBoolean(keyDisclaimerAgree, true).apply();
    }
    public boolean isDisclaimerAgreed() {
        return preferences.getBoolean(keyDisclaimerAgree, false);
    }


    ////// 溫度範圍 (TEMPERATURE RANGE) //////
    public void setTemperatureRange(int low, int high) {
        // The range goes to the keys of the currently stored unit, and the other unit's pair is
        // left as it was. Low and high are two separate apply() calls, and a unit other than
        // UNIT_C or UNIT_F writes nothing.
        switch (getUnit()) {
            case UNIT_C:
                preferences.edit().putInt(keyCelsiusLow, low).apply();
                preferences.edit().putInt(keyCelsiusHigh, high).apply();
                break;
            case UNIT_F:
                preferences.edit().putInt(keyFahrenheitLow, low).apply();
                preferences.edit().putInt(keyFahrenheitHigh, high).apply();
                break;
        }
    }
    public int getCelsiusLow() {
        // The defaults cover the same span in both units: -50°C = -58°F and 80°C = 176°F.
        return preferences.getInt(keyCelsiusLow, -50);
    }
    public int getCelsiusHigh() {
        return preferences.getInt(keyCelsiusHigh, 80);
    }
    public int getFahrenheitLow() {
        return preferences.getInt(keyFahrenheitLow, -58);
    }
    public int getFahrenheitHigh() {
        return preferences.getInt(keyFahrenheitHigh, 176);
    }
}
