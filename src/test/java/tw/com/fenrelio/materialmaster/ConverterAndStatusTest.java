/*
 * Unit tests, with no Android runtime, for the temperature formulas and the fallbacks of the two
 * code-to-enum lookups.
 */
package tw.com.fenrelio.materialmaster;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import tw.com.fenrelio.materialmaster.converter.TemperatureConverter;
import tw.com.fenrelio.materialmaster.enums.ResultStatus;
import tw.com.fenrelio.materialmaster.enums.TemperatureUnit;

/** The plain rules under the unit switch and the results colours. */
public class ConverterAndStatusTest {

    @Test
    public void conversionsKeepTheFractionRoundedToTwoDecimals() {
        // 100 °F is (100 − 32) × 5 / 9 = 37.777…, kept as 37.78; a delta of 0 asks for that exact
        // rounded float.
        assertEquals(37.78f, TemperatureConverter.fahrenheitToCelsius(100), 0f);
        assertEquals(98.6f, TemperatureConverter.celsiusToFahrenheit(37), 0f);
        // -40 is the one reading equal on both scales.
        assertEquals(-40f, TemperatureConverter.celsiusToFahrenheit(-40), 0f);
        assertEquals(-17.78f, TemperatureConverter.fahrenheitToCelsius(0), 0f);
    }

    @Test
    public void unknownCodesFallBackToInsufficientDataAndCelsius() {
        assertEquals(ResultStatus.STATUS_INSUFFICIENT_DATA, ResultStatus.fromValue(0));
        assertEquals(ResultStatus.STATUS_CONDITIONAL, ResultStatus.fromValue(3));
        // Codes past the known ones fall back rather than throw: 7 gives insufficient data, just
        // as 0 does.
        assertEquals(ResultStatus.STATUS_INSUFFICIENT_DATA, ResultStatus.fromValue(7));
        assertEquals(TemperatureUnit.UNIT_F, TemperatureUnit.fromValue(1));
        // -1 is no unit code and falls back to Celsius.
        assertEquals(TemperatureUnit.UNIT_C, TemperatureUnit.fromValue(-1));
    }
}
