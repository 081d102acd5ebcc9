/*
 * Holds one material: a name, a code, sixteen integer scores, and flags for selection and
 * enablement. MaterialAdapter matches items by name and toggles selected. getScores gathers the
 * scores into one array. Because the class is Serializable, an item can be written out with its
 * scores and flags as plain fields.
 */
package tw.com.fenrelio.materialmaster.models;

import java.io.Serializable;

public class MaterialItem implements Serializable {

    String name, code;

    /**
     * All sixteen scores start at 0 until a setter assigns them.
     */
    int score1 = 0;
    int score2 = 0;
    int score3 = 0;
    int score4 = 0;
    int score5 = 0;
    int score6 = 0;
    int score7 = 0;
    int score8 = 0;
    int score9 = 0;
    int score10 = 0;
    int score11 = 0;
    int score12 = 0;
    int score13 = 0;
    int score14 = 0;
    int score15 = 0;
    int score16 = 0;
    /**
     * Only enabled is initialised to true; selected starts false, the default for a boolean field.
     */
    boolean selected, enabled = true;

    public String getName() {
        return name;
    }

    public void setScore1(int score1) {
        this.score1 = score1;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getScore1() {
        return score1;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getScore2() {
        return score2;
    }

    public void setScore2(int score2) {
        this.score2 = score2;
    }

    public int getScore3() {
        return score3;
    }

    public void setScore3(int score3) {
        this.score3 = score3;
    }

    public int getScore4() {
        return score4;
    }

    public void setScore4(int score4) {
        this.score4 = score4;
    }

    public int getScore5() {
        return score5;
    }

    public void setScore5(int score5) {
        this.score5 = score5;
    }

    public int getScore6() {
        return score6;
    }

    public void setScore6(int score6) {
        this.score6 = score6;
    }

    public int getScore7() {
        return score7;
    }

    public void setScore7(int score7) {
        this.score7 = score7;
    }

    public int getScore8() {
        return score8;
    }

    public void setScore8(int score8) {
        this.score8 = score8;
    }

    public int getScore9() {
        return score9;
    }

    public void setScore9(int score9) {
        this.score9 = score9;
    }

    public int getScore10() {
        return score10;
    }

    public void setScore10(int score10) {
        this.score10 = score10;
    }

    public int getScore11() {
        return score11;
    }

    public void setScore11(int score11) {
        this.score11 = score11;
    }

    public int getScore12() {
        return score12;
    }

    public void setScore12(int score12) {
        this.score12 = score12;
    }

    public int getScore13() {
        return score13;
    }

    public void setScore13(int score13) {
        this.score13 = score13;
    }

    public int getScore14() {
        return score14;
    }

    public void setScore14(int score14) {
        this.score14 = score14;
    }

    public int getScore15() {
        return score15;
    }

    public void setScore15(int score15) {
        this.score15 = score15;
    }

    public int getScore16() {
        return score16;
    }

    public void setScore16(int score16) {
        this.score16 = score16;
    }

    /**
     * Read by MaterialAdapter to set each row's selected state and to check whether all items are
     * selected.
     */
    public boolean getSelected() {
        return selected;
    }

    /**
     * Returns a new array of length 16 on each call, in field order, so index 0 is score1 and
     * index 15 is score16. Changing the array does not change the item.
     */
    public int[] getScores(){
        return new int[]{
                score1, score2, score3, score4, score5, score6, score7, score8, score9, score10,
                score11, score12, score13, score14, score15, score16};
    }

}
