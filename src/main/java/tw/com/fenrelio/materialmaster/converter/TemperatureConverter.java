/*
 * Converts whole-degree temperatures between Fahrenheit and Celsius, rounding each result to two
 * decimals with a US-locale pattern whose '.' separator Float.parseFloat can read back.
 */
package tw.com.fenrelio.materialmaster.converter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TemperatureConverter {

    private static DecimalFormat formatter= new DecimalFormat("##.00", new DecimalFormatSymbols(Locale.US));

    public static float fahrenheitToCelsius(int fahrenheit) {
        // The integer product is divided by 9f, so no digits are lost: 100°F gives 340/9f =
        // 37.777…, returned as 37.78.
        float celsius=(fahrenheit-32)*5/9f;
        return Float.parseFloat(formatter.format(celsius));
    }

    public static float celsiusToFahrenheit(int celsius) {
        float fahrenheit=celsius*9/5f+32;
        return Float.parseFloat(formatter.format(fahrenheit));
    }
}
