/*
 * Holds the title and info text shown in a match row, plus a note that is only written here.
 */
package tw.com.fenrelio.materialmaster.models;

public class MatchItem {

    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNote(String note) {
        this.note = note;
    }

    String info;
    String note;
}
