/*
 * Maps integer result codes to named statuses and back, through getValue and fromValue.
 */
package tw.com.fenrelio.materialmaster.enums;

public enum ResultStatus {

    STATUS_SATISFACTORY(1), STATUS_FAIR(2), STATUS_CONDITIONAL(3), STATUS_UNSATISFACTORY(4), STATUS_INSUFFICIENT_DATA(0);
    private int value;

    ResultStatus(int value) {
        this.value = value;
    }

    public static ResultStatus fromValue(int value) {
        for (ResultStatus resultStatus: ResultStatus.values()) {
            if (resultStatus.getValue() == value) {
                return resultStatus;
            }
        }
        // Any code with no match, e.g. 7 or -1, falls back to insufficient data, the same status
        // as code 0.
        return STATUS_INSUFFICIENT_DATA;
    }

    public int getValue() {
        return value;
    }
}
