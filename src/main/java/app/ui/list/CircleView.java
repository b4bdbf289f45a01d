/*
 * View that draws one circle of fixed radius with the supplied Paint, centred in its own bounds.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class CircleView extends View {

    public final Paint paint;
    public final float radius;

    public CircleView(Context context, Paint paint, float radius) {
        super(context);
        this.paint = paint;
        this.radius = radius;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Integer division truncates, e.g. width 101 gives centre x 50, not 50.5.
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;

        canvas.drawCircle(cx, cy, radius, paint);
    }
}
