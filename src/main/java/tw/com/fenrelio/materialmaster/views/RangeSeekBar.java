/*
 * A range slider drawn on an ImageView, with two thumb bitmaps (or only the max thumb when
 * singleThumb is set) over a bar image. Selected values are stored as fractions from 0 to 1 of the
 * span between absoluteMinValue and absoluteMaxValue. Touch handling picks the thumb under the
 * finger, turns its x into a fraction with screenToNormalized, clamps that against the mid limits
 * and redraws. onDraw turns the fractions back into x positions and into numbers for the labels.
 * Listeners get the values when the finger lifts, and also on each move if notify-while-dragging
 * is on. A touch outside either end of the track reports that side to the keyboard-position
 * listener.
 */
package tw.com.fenrelio.materialmaster.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zheno.materialmaster.R;

import java.math.BigDecimal;

import tw.com.fenrelio.materialmaster.utils.DisplayUtils;

public class RangeSeekBar<T extends Number> extends ImageView {
    /**
     * Used when no attributes are given or an attribute is missing; setDefaultRange casts these
     * Integers to T unchecked, so the number type becomes INTEGER.
     */
    public Integer defaultMin = -1000, defaultMax = 3500;
    public static final int defaultColor = Color.argb(0xFF, 0x33, 0xb5, 0xe5);
    /**
     * Height of the bar passed to dpToPx, not the height of the thumb bitmap.
     */
    private final int thumbHeight = 21;

    public enum Thumb {
        LEFT, RIGHT
    }

    public interface OnRangeChangeListener<T> {
        void onRangeChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    public interface OnCallKeyboardPositionListener {
        void onCallKeyboardPosition(Thumb keyboardPosition);
    }

    /**
     * Thumb size is read from lowThumb only, so placement and hit testing use the same width and
     * height for both thumbs.
     */
    private final float thumbWidth;
    private final float halfThumbWidth;
    private final float halfThumbHeight;
    private final Paint paint;
    private final Bitmap lowThumb;
    private final Bitmap highThumb;
    private boolean singleThumb;
    /**
     * normalizedMin and normalizedMax are fractions of the range, kept within 0 to 1 by the
     * setters and the touch mapping.
     */
    private double normalizedMin;
    private double normalizedMax;
    private OnRangeChangeListener<T> rangeListener;
    private OnCallKeyboardPositionListener keyBoardPositionListener;
    private double rangeMin;
    private double rangeMax;
    private T absoluteMaxValue;
    private T absoluteMinValue;
    private NumberType numberType;
    /**
     * Null while no thumb is held; getPressedThumb sets it on down and ACTION_UP clears it.
     */
    private ValueThumb pressedThumb;
    private boolean notifyWhileDragging;
    private int activePointerId;
    private float leftMargin;
    /**
     * x position of fraction 0. It stays 0 until the first onDraw, which recomputes it from the
     * label glyph widths; touch mapping uses the value from the most recent draw.
     */
    private float trackLeft;
    private int barTop;
    /**
     * Limits on the thumbs: the min thumb cannot go above normalizedMidMin and the max thumb
     * cannot go below normalizedMidMax. Both start at 0, so the min thumb is held at 0 until
     * setSelectedMidMinValue raises its limit.
     */
    private double normalizedMidMin,normalizedMidMax;
    private int textSize;
    private int textPadding;

    private RectF barRect;
    private boolean dragging;
    private float lastTouchX;
    private int touchSlop;

    public void setOnRangeSeekBarChangeListener(OnRangeChangeListener<T> listener) {
        rangeListener = listener;
    }

    public void setOnCallKeyBoardPosition(OnCallKeyboardPositionListener listener) {
        keyBoardPositionListener = listener;
    }

    /**
     * Bitmaps load first because their sizes feed the layout numbers further down. getWidth() is
     * still 0 here, so the horizontal edges of barRect are only placeholders that onDraw
     * overwrites.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lowThumb = BitmapFactory.decodeResource(getResources(), R.mipmap.common_temp_point_low);
        highThumb = BitmapFactory.decodeResource(getResources(), R.mipmap.common_temp_point_high);
        thumbWidth = lowThumb.getWidth();
        halfThumbWidth = 0.5f * thumbWidth;
        halfThumbHeight = 0.5f * lowThumb.getHeight();

        normalizedMin = 0d;
        normalizedMax = 1d;
        pressedThumb = null;
        notifyWhileDragging = false;
        activePointerId = 255;

        // if attributes are not given, use the default range
        if (attrs == null) {
            setDefaultRange();
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RangeSeekBar,
                    0, 0);

            // Styleable index 1 gives the minimum and index 0 the maximum; index 3 sets
            // singleThumb.
            final T minValue = getAttrValue(a, 1,defaultMin);
            final T maxValue = getAttrValue(a, 0,defaultMax);
            setAbsoluteValues(minValue, maxValue);

            singleThumb = a.getBoolean(3, false);
            a.recycle();
        }

        updateRange();
        leftMargin = DisplayUtils.dpToPx(15);
        textSize = DisplayUtils.dpToPx(14);
        textPadding = DisplayUtils.dpToPx(8);
        // Leaves room for the label row above the bar: textSize plus dpToPx(8) plus textPadding,
        // which is 14 + 8 + 8 = 30 in dpToPx units.
        barTop = textSize + DisplayUtils.dpToPx(8) + textPadding;
        float barHeight = DisplayUtils.dpToPx(thumbHeight);
        // Centers the bar vertically on the thumb's middle line, barTop + halfThumbHeight.
        barRect = new RectF(trackLeft, barTop+halfThumbHeight - barHeight / 2, getWidth() - trackLeft, barTop+halfThumbHeight + barHeight / 2);

        setFocusable(true);
        setFocusableInTouchMode(true);

        // Movement smaller than this slop does not start a drag in ACTION_MOVE.
        touchSlop = ViewConfiguration.get((getContext())).getScaledTouchSlop();
    }

    // 设置整个滑动条的最大最小值
    @SuppressWarnings("unchecked")
    private void setDefaultRange() {
        absoluteMinValue = (T) defaultMin;
        absoluteMaxValue = (T) defaultMax;
        updateRange();
    }

    @SuppressWarnings("unchecked")
    private T getAttrValue(TypedArray a, int index, int defaultValue) {
        TypedValue tv = a.peekValue(index);
        if (tv == null) {
            return (T) Integer.valueOf(defaultValue);
        }
        return tv.type == TypedValue.TYPE_FLOAT ? (T) Float.valueOf(a.getFloat(index, defaultValue))
                : (T) Integer.valueOf(a.getInteger(index, defaultValue));
    }

    //设置整个滑动条的值
    public void setAbsoluteValues(T minValue, T maxValue) {
        absoluteMinValue = minValue;
        absoluteMaxValue = maxValue;
        updateRange();
    }

    // Recalculates the numeric range and number type from the absolute minimum and maximum
    private void updateRange() {
        rangeMin = absoluteMinValue.doubleValue();
        rangeMax = absoluteMaxValue.doubleValue();
        // The number type follows the class of the minimum value only; a Number class that
        // fromNumber does not list throws IllegalArgumentException.
        numberType = NumberType.fromNumber(absoluteMinValue);
    }

    /**
     * Sets value of the minimum thumb (lower)
     * @param minValue   Current Minimum Value
     */
    // 设置滑动条当前的值
    public void setSelectedMinValue(T minValue) {
            // Example over -1000..3500: 800 gives (800 + 1000) / 4500 = 0.4, which is then capped
            // by normalizedMidMin, so while that limit is 0 the result is 0.
            setNormalizedMinValue(normalize(minValue));
    }

    public void setSelectedMaxValue(T maxValue) {
        // With a zero span the max thumb goes to the right end (1), while normalize would have
        // returned 0.
        setNormalizedMaxValue(0 == rangeMax - rangeMin ? 1d : normalize(maxValue));
    }

    public void setSelectedMidMinValue(T midMinValue){
        // Mid limits are stored unclamped and do not redraw; they only affect later calls to
        // setNormalizedMinValue and setNormalizedMaxValue.
        normalizedMidMin = normalize(midMinValue);
    }

    public void setSelectedMidMaxValue(T midMaxValue){
        normalizedMidMax = normalize(midMaxValue);
    }

    public T getSelectedMinValue() {
        return denormalize(normalizedMin);
    }


    public T getSelectedMaxValue() {
        return denormalize(normalizedMax);
    }


    public void setNotifyWhileDragging(boolean flag) {
        notifyWhileDragging = flag;
    }

    /**
     * Returns the absolute maximum value of the range that has been set.
     * @return The absolute maximum value of the range.
     */
    public T getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    /**
     * Returns the absolute minimum value of the range that has been set.
     * @return The absolute minimum value of the range.
     */
    public T getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    private void setNormalizedMinValue(double value) {
        // First caps the value at the mid-min limit, then keeps it in [0, 1].
        normalizedMin = Math.max(0d, Math.min(1, Math.min(value, normalizedMidMin)));
        invalidate();
    }

    private void setNormalizedMaxValue(double value) {
        // First raises the value to at least the mid-max limit, then keeps it in [0, 1].
        normalizedMax = Math.max(0d, Math.min(1, Math.max(value,normalizedMidMax)));
        invalidate();
    }


    // Converts a normalized value into a Number object in the value space between absolute minimum and maximum
    @SuppressWarnings("unchecked")
    private T denormalize(double value) {
        // Maps the fraction back to the range and rounds to hundredths before converting, e.g. 0.4
        // over -1000..3500 gives -1000 + 0.4 * 4500 = 800.0; integer types then drop any fraction.
        value = rangeMin + value * (rangeMax - rangeMin);
        return (T) numberType.toNumber(Math.round(100 * value) / 100d);
    }

    //Converts a value between absolute minimum and maximum into a normalized value
    private double normalize(T value) {
        // A zero span maps every value to 0 so the division below cannot divide by zero.
        if (0 == rangeMax - rangeMin) {
            return 0;
        }
        return (value.doubleValue() - rangeMin) / (rangeMax - rangeMin);

    }
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Order matters: trackLeft is recomputed here before normalizedToScreen is used, and touch
        // mapping reuses it until the next draw. The mark and bar bitmaps are decoded on every
        // draw.
        super.onDraw(canvas);

        paint.setTextSize(textSize);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // The wider of the two label glyphs sets the inset of the track from each side.
        float max = Math.max(paint.measureText("小"),paint.measureText("大"));
        // barTop / 2 and textSize / 3 are integer divisions.
        float y = barTop / 2 + halfThumbHeight + textSize /3;
        //绘制小标志
        Bitmap lowMark = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.common_temp_low);
        //绘制大标志
        Bitmap highMark = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.common_temp_high);
        canvas.drawBitmap(lowMark,DisplayUtils.dpToPx(8),y,paint);
        canvas.drawBitmap(highMark,getWidth() - max - DisplayUtils.dpToPx(13),y,paint);

        // The track starts after the left margin, the glyph width and half a thumb, so a thumb at
        // fraction 0 does not overlap the low mark.
        trackLeft = leftMargin + max+halfThumbWidth;

        // The background bar reaches half a thumb beyond each end of the track, so a thumb at
        // either end sits over the end of the bar.
        barRect.left = trackLeft - halfThumbWidth;
        barRect.right = getWidth() - trackLeft + halfThumbWidth;

        Bitmap barImage = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.common_temp_bar);

        canvas.drawBitmap(barImage,null,barRect,paint);

        final boolean areSelectedValuesDefault = (getSelectedMinValue().equals(getAbsoluteMinValue()) &&
                getSelectedMaxValue().equals(getAbsoluteMaxValue()));

        final int colorToUseForButtonsAndHighlightedLine = defaultColor;
        // draw seek bar active range line
        barRect.left = normalizedToScreen(normalizedMin) - halfThumbWidth;
        barRect.right = normalizedToScreen(normalizedMax) + halfThumbWidth;


        // The gradient spans only the highlighted rect, so its two colors stretch or shrink with
        // the selection.
        Shader shader = new LinearGradient(barRect.left,0,barRect.right,0,
                Color.parseColor("#009de6"),
                Color.parseColor("#e30012"),
                Shader.TileMode.MIRROR);
        paint.setShader(shader);
        Path barPath = new Path();
        // Builds a capsule shape: the top edge, a half-ellipse on the right inside a box 1.5
        // half-thumbs wide, the bottom edge, then a matching arc on the left.
        barPath.moveTo(barRect.left + halfThumbWidth, barRect.top);
        barPath.lineTo(barRect.right - halfThumbWidth, barRect.top);
        barPath.addArc(new RectF(barRect.right - halfThumbWidth * 1.5F, barRect.top,barRect.right,barRect.bottom), 270, 180);
        barPath.lineTo(barRect.right - halfThumbWidth, barRect.bottom);
        barPath.lineTo(barRect.left + halfThumbWidth, barRect.bottom);
        barPath.arcTo(new RectF(barRect.left, barRect.top,barRect.left + halfThumbWidth * 1.5F,barRect.bottom),90, 180);
        canvas.drawPath(barPath, paint);

        // In single-thumb mode only the max thumb is drawn and only that thumb's label is shown.
        if (!singleThumb) {
            drawThumb(ValueThumb.MIN, normalizedToScreen(normalizedMin),  ValueThumb.MIN.equals(pressedThumb), canvas, areSelectedValuesDefault);
        }
        drawThumb(ValueThumb.MAX, normalizedToScreen(normalizedMax),  ValueThumb.MAX.equals(pressedThumb), canvas, areSelectedValuesDefault);

        paint.setTextSize(textSize);
        paint.setColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
        // The gradient shader is cleared so the labels are drawn in the plain primary color.
        paint.setShader(null);


        int p = DisplayUtils.dpToPx(3);

        // Labels show the denormalized values as strings, so floating types print a decimal point,
        // e.g. "800.0".
        String textValueMin = String.valueOf(getSelectedMinValue());
        String textValueMax = String.valueOf(getSelectedMaxValue());

        float textWidth1 = paint.measureText(textValueMin);
        float textWidth2 = paint.measureText(textValueMax);


        if (!singleThumb) {
            paint.setTextAlign(Paint.Align.LEFT);
            // The min label is left-aligned dpToPx(8) from the left edge and the max label is
            // right-aligned the same distance from the right edge, both on baseline textPadding +
            // textSize.
            canvas.drawText(textValueMin,  DisplayUtils.dpToPx(8), textPadding + textSize, paint);
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(textValueMax, getWidth() - DisplayUtils.dpToPx(8), textPadding + textSize, paint);

    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 200 px is used only when the width is unspecified; otherwise the given size is taken as
        // is.
        int width = 200;
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(widthMeasureSpec)) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        int height = lowThumb.getHeight() + DisplayUtils.dpToPx(30);
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(heightMeasureSpec)) {
            // For AT_MOST and EXACTLY specs the height is the smaller of the natural height and
            // the given size.
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }


    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState. Only the two fractions are restored,
        // not the absolute range or the mid limits.
        final Bundle bundle = (Bundle) state;
        Parcelable superState = bundle.getParcelable("SUPER");
        super.onRestoreInstanceState(superState);
        normalizedMin = bundle.getDouble("MIN");
        normalizedMax = bundle.getDouble("MAX");
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        Parcelable superState = super.onSaveInstanceState();
        bundle.putParcelable("SUPER", superState);
        bundle.putDouble("MIN", normalizedMin);
        bundle.putDouble("MAX", normalizedMax);
        return bundle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled bars decline the gesture. Every handled action returns true so the rest of the
        // gesture keeps arriving.
        if (!isEnabled()) {
            return false;
        }

        int pointerIndex;

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                activePointerId = event.getPointerId(event.getPointerCount() - 1);
                pointerIndex = event.findPointerIndex(activePointerId);
                lastTouchX = event.getX(pointerIndex);
                pressedThumb = getPressedThumb(lastTouchX);
                // These side reports do not depend on whether a thumb was hit, and they use the
                // first pointer's x.
                if(event.getX() < trackLeft - halfThumbWidth){
                    if(this.keyBoardPositionListener != null) {
                        this.keyBoardPositionListener.onCallKeyboardPosition(Thumb.LEFT);
                    }
                }else if(event.getX() > getWidth() - trackLeft + halfThumbWidth){
                    if(this.keyBoardPositionListener != null) {
                        this.keyBoardPositionListener.onCallKeyboardPosition(Thumb.RIGHT);
                    }
                }
                // No thumb has been touched
                if (pressedThumb == null) {
                    // No thumb was hit, so no drag starts and the ImageView handles the event.
                    return super.onTouchEvent(event);
                }

                setPressed(true);
                invalidate();
                startDragging();
                trackTouchEvent(event);
                disallowParentIntercept();
                break;

            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {

                    if (dragging) {
                        trackTouchEvent(event);
                    } else {
                        // Scroll to follow the motion event
                        pointerIndex = event.findPointerIndex(activePointerId);
                        final float x = event.getX(pointerIndex);

                        // Dragging starts only once the finger has moved more than touchSlop from
                        // the down position.
                        if (Math.abs(x - lastTouchX) > touchSlop) {
                            setPressed(true);
                            invalidate();
                            startDragging();
                            trackTouchEvent(event);
                            disallowParentIntercept();
                        }
                    }

                    // Fires on every move while a thumb is held, even before the slop is crossed.
                    if (notifyWhileDragging) {
                        if (rangeListener != null)
                        {
                            rangeListener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (dragging) {
                    trackTouchEvent(event);
                    stopDragging();
                    setPressed(false);
                } else {
                    // Touch up when we never crossed the touch slop threshold
                    // should be interpreted as a tap-seek to that location.
                    startDragging();
                    trackTouchEvent(event);
                    stopDragging();
                }
                pressedThumb = null;
                invalidate();
                // The listener always gets the final values when the finger lifts.
                if (rangeListener != null) {
                    rangeListener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN: {
                // A new finger becomes the active pointer; only its x is recorded and no thumb is
                // reselected.
                final int index = event.getPointerCount() - 1;
                lastTouchX = event.getX(index);
                activePointerId = event.getPointerId(index);
                invalidate();
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(event);
                invalidate();
                break;

            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    stopDragging();
                    setPressed(false);
                }
                invalidate();
                break;
        }

        return true;
    }

    void startDragging() {
        dragging = true;
    }
    void stopDragging() {
        dragging = false;
    }

    private void disallowParentIntercept() {
        // Keeps a scrolling parent from taking over the drag.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
    }

    /**
     * 根据slider的位置确定当前值
     * Drops that value within the range's min/max values.
     * @param screenCoord The x-coordinate in screen space.
     * @return The normalized value.
     */
    private double screenToNormalized(float screenCoord) {
        int width = getWidth();
        // If the view is not wider than both insets together, there is no usable track, so 0 is
        // returned.
        if (width <= trackLeft * 2) {
            // prevent div by 0 / negative widths
            return 0d;
        } else {
            // Example with width 1000 and trackLeft 100: x = 300 gives (300 - 100) / 800 = 0.25;
            // positions beyond either end clamp to 0 or 1.
            double result = (screenCoord - trackLeft) / (width - trackLeft * 2);
            return Math.min(1d, Math.max(0d, result));
        }
    }

    /**
     * 将normalized的值转化成slider的位置
     * Converts a normalized value to a x-coordinate within the current drawable area
     * @param value The normalized value to convert.
     * @return The converted value as a x-coordinate in screen space.
     */
    private float normalizedToScreen(double value) {
        // The inverse of screenToNormalized: 0.25 gives 100 + 0.25 * 800 = 300 for the same width
        // and inset.
        double size = getWidth() - trackLeft *2;
        return (float) (trackLeft + value * size);
    }

    /**
     * 当手指移动时更新normalized的值
     * Must be called when the x-coordinate of the thumb has been updated
     */
    private void trackTouchEvent(MotionEvent event) {
        final int pointerIndex = event.findPointerIndex(activePointerId);
        final float x = event.getX(pointerIndex);

        // In single-thumb mode a press on the min thumb moves nothing.
        if (ValueThumb.MIN.equals(pressedThumb) && !singleThumb) {
            setNormalizedMinValue(screenToNormalized(x));
        } else if (ValueThumb.MAX.equals(pressedThumb)) {
            setNormalizedMaxValue(screenToNormalized(x));
        }
    }

    /**
     * Tests if the given screen coordinate lies on the thumb
     * @param touchX     The x-coordinate of the screen touch
     * @return true if the screen touch lies on the thumb.
     */
    private boolean isInThumbRange(float touchX, double normalizedThumbValue) {
        // The hit window is one thumb width, centered on the thumb's x.
        return Math.abs(touchX - normalizedToScreen(normalizedThumbValue)) <= halfThumbWidth;
    }

    /**
     * 手指抬起处理事件
     *
     * @param ev
     */
    private final void onPointerUp(MotionEvent ev) {
        // Pulls the index of the lifted pointer out of the action bits.
        final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

        final int pointerId = ev.getPointerId(pointerIndex);

        if (pointerId == activePointerId) {

            // If the active finger lifted, tracking moves to whichever of the first two pointers
            // remains.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastTouchX = ev.getX(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    /**
     * 绘制控点图标
     * @param thumb
     * @param screenCoord
     * @param pressed
     * @param canvas
     * @param areSelectedValuesDefault
     */
    private void drawThumb(ValueThumb thumb, float screenCoord, boolean pressed, Canvas canvas,
                           boolean areSelectedValuesDefault) {
        // The thumb's top edge sits at barTop, and the bitmap is centered horizontally on
        // screenCoord.
        canvas.drawBitmap(thumb == ValueThumb.MIN ? lowThumb : (thumb == ValueThumb.MAX ? highThumb : null) , screenCoord - halfThumbWidth, barTop, paint);

    }

    // Gets the correct thumb depending on where the seekbar was touched.
    private ValueThumb getPressedThumb(float touchX) {
        boolean minThumbPressed = isInThumbRange(touchX, normalizedMin);
        boolean maxThumbPressed = isInThumbRange(touchX, normalizedMax);
        if (minThumbPressed && maxThumbPressed) {
            // if both thumbs are pressed (they lie on top of each other), choose the one with more room to drag. this avoids "stealing" thumbs
            // between each other
            return (touchX / getWidth() > 0.5f) ? ValueThumb.MIN : ValueThumb.MAX;
        } else if (minThumbPressed) {
            return ValueThumb.MIN;
        } else if (maxThumbPressed) {
            return ValueThumb.MAX;
        }
        return null;
    }

    //泛型数值类型的表示
    private enum NumberType {
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

        /**
         * Checks the boxed classes in turn; any other Number class throws.
         */
        public static <E extends Number> NumberType fromNumber(E value) throws IllegalArgumentException {
            if (value instanceof Long) {
                return LONG;
            }
            if (value instanceof Double) {
                return DOUBLE;
            }
            if (value instanceof Integer) {
                return INTEGER;
            }
            if (value instanceof Float) {
                return FLOAT;
            }
            if (value instanceof Short) {
                return SHORT;
            }
            if (value instanceof Byte) {
                return BYTE;
            }
            if (value instanceof BigDecimal) {
                return BIG_DECIMAL;
            }
            throw new IllegalArgumentException("Number class '" + value.getClass().getName() + "' is not supported");
        }

        /**
         * Integer types use narrowing casts that truncate toward zero, so 799.99 becomes 799 for
         * INTEGER.
         */
        public Number toNumber(double value) {
            switch (this) {
                case LONG:
                    return (long) value;
                case DOUBLE:
                    return value;
                case INTEGER:
                    return (int) value;
                case FLOAT:
                    return (float) value;
                case SHORT:
                    return (short) value;
                case BYTE:
                    return (byte) value;
                case BIG_DECIMAL:
                    return BigDecimal.valueOf(value);
            }
            throw new InstantiationError("can't convert " + this + " to a Number object");
        }
    }

    /**
     * Internal thumb identity for dragging, separate from the public Thumb that the
     * keyboard-position callback reports.
     */
    private enum ValueThumb {
        MIN, MAX
    }
}
