/*
 * Maps the integer code of a temperature unit, 0 or 1, to Celsius or Fahrenheit and back.
 */
package tw.com.fenrelio.materialmaster.enums;

public enum TemperatureUnit {
    UNIT_C(0), UNIT_F(1);
    private int value;

    TemperatureUnit(int value) {
        this.value = value;
    }

    public static TemperatureUnit fromValue(int value) {
        for (TemperatureUnit unit: TemperatureUnit.values()) {
            if (unit.getValue() == value) {
                return unit;
            }
        }
        // Unknown codes such as 2 default to Celsius.
        return UNIT_C;
    }

    public int getValue() {
        return value;
    }
}
