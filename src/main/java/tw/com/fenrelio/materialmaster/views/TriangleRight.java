/*
 * Draws a filled right-pointing triangle in the yellow color that fills the view's bounds.
 */
package tw.com.fenrelio.materialmaster.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zheno.materialmaster.R;

public class TriangleRight extends View {

    Paint paint;
    Path path;

    public TriangleRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context ctx) {
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(ctx, R.color.yellow));
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The path is rebuilt on every draw so it follows the current size. The point is at
        // mid-height on the right edge, and getHeight() / 2 uses integer division.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(getWidth(), getHeight() / 2);
        path.lineTo(0, getHeight());
        path.lineTo(0, 0);
        path.close();
        canvas.drawPath(path, paint);
    }
}
