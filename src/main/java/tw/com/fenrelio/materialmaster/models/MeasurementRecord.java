package tw.com.fenrelio.materialmaster.models;

/**
 * A plain holder of four float readings and their text details, with no checks on any value.
 */
public class MeasurementRecord {

    float reading1 = 0;

    float reading2 = 0;

    float reading3 = 0;

    float reading4 = 0;

    /**
     * remark and source start as empty strings, but label starts null.
     */
    String remark = "", source = "";

    String label;

    boolean valid = true;

    public float getReading3() {
        return reading3;
    }

    public void setReading3(float reading3) {
        this.reading3 = reading3;
    }

    /**
     * -1 marks a record whose index has not been set.
     */
    int index = -1;

    public MeasurementRecord() {
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public float getReading4() {
        return reading4;
    }

    public void setReading4(float reading4) {
        this.reading4 = reading4;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLabel() {
        return label;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setReading1(float reading1) {
        this.reading1 = reading1;
    }

    public float getReading1() {
        return reading1;
    }

    public void setReading2(float reading2) {
        this.reading2 = reading2;
    }

    public String getRemark() {
        return remark;
    }

    public String getSource() {
        return source;
    }

    public float getReading2() {
        return reading2;
    }

    public boolean getValid() {
        return valid;
    }

    public int getIndex() {
        return index;
    }
}
