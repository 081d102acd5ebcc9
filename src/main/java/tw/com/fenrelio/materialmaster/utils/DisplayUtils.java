/*
 * Converts dp to pixels with the system display density and rounds to the nearest whole pixel,
 * e.g. 10 dp × 2.625 = 26.25 → 26.
 */
package tw.com.fenrelio.materialmaster.utils;

import android.content.res.Resources;

public class DisplayUtils {

    /**
     * 將dp轉換成px
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
