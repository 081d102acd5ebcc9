/*
 * Holds one measurement's bounds and display text. These are a standard range and a special range,
 * each as low and high floats, plus an info title and content, a label, a validity flag and an
 * index. Every bound starts at 0 and valid starts true. Each field is read and written only
 * through its own getter and setter.
 */
package tw.com.fenrelio.materialmaster.models;

public class MeasurementRecord {

    float standardLow = 0;

    float standardHigh = 0;

    float specialLow = 0;

    float specialHigh = 0;

    /**
     * infoTitle and infoContent start as empty strings, but label starts null.
     */
    String infoTitle = "", infoContent = "";

    String label;

    /**
     * True by default; only setValid changes it.
     */
    boolean valid = true;

    public float getSpecialLow() {
        return specialLow;
    }

    public void setSpecialLow(float specialLow) {
        this.specialLow = specialLow;
    }

    /**
     * Starts at -1 rather than 0, so getIndex returns -1 until setIndex is called.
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

    public float getSpecialHigh() {
        return specialHigh;
    }

    public void setSpecialHigh(float specialHigh) {
        this.specialHigh = specialHigh;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getLabel() {
        return label;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public void setStandardLow(float standardLow) {
        this.standardLow = standardLow;
    }

    public float getStandardLow() {
        return standardLow;
    }

    public void setStandardHigh(float standardHigh) {
        this.standardHigh = standardHigh;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public float getStandardHigh() {
        return standardHigh;
    }

    public boolean getValid() {
        return valid;
    }

    public int getIndex() {
        return index;
    }
}
