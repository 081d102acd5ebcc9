package tw.com.fenrelio.materialmaster;

import com.zheno.materialmaster.R;

/** Exposes the styleable that RangeSeekBar reads. */
public final class StyleableResources {
    public static final class Styleable {
        public static final int[] RangeSeekBar = R.styleable.RangeSeekBar;
    }
}
