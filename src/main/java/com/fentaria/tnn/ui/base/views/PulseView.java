/*
 * Draws a repeating pulse: one CircleView child, centered and painted with a Paint configured from
 * XML attributes, grows its radius from a start value to an end value while fading from opaque to
 * transparent, looping forever. The constructor reads the attributes, builds the paint, the child
 * and the AnimatorSet, and starts the animation at once. The window attach and detach hooks then
 * cancel and restart that same AnimatorSet. In the layout editor, or when the first attribute is
 * false, construction stops early, leaving no child and a null AnimatorSet, so both hooks do
 * nothing.
 */
package com.fentaria.tnn.ui.base.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.the.national.R;

import app.ui.list.CircleView;

public final class PulseView extends RelativeLayout {

    public Paint paint;
    public CircleView circle;

    public AnimatorSet animatorSet;

    /**
     * Set only once the constructor has started the pulse; onAttachedToWindow uses it to tell a
     * cancelled pulse from one that was never configured.
     */
    public boolean started;

    public PulseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }

        // The numeric indices below are positions in the RipplePulseLayout styleable array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RipplePulseLayout);
        boolean running = typedArray.getBoolean(0, true);
        if (!running) {
            typedArray.recycle();
            return;
        }

        // Get the values of the properties to the main object
        int color = typedArray.getColor(
                3,
                getResources().getColor(R.color.black)
        );
        float from = typedArray.getDimension(
                5,
                getMeasuredWidth()
        );
        float to = typedArray.getDimension(
                2,
                getMeasuredWidth() * 2
        );
        float strokeWidth = typedArray.getDimension(
                6,
                4f
        );
        int duration = typedArray.getInteger(
                1,
                2000
        );
        String property = typedArray.getString(4);
        if (TextUtils.isEmpty(property)) {
            property = "0";
        }
        typedArray.recycle();

        // Define the appearance for the pulses
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        // Only the value "1" selects an outlined ring using the stroke width; a missing, empty or
        // any other value falls back to a filled disc with zero stroke.
        if (property.equals("1")) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0f);
        }

        // Initialize the main circle
        circle = new CircleView(getContext(), paint, from);
        // The child is a square of twice the end radius plus stroke so the largest ring fits. The
        // cast happens before doubling: strokeWidth 4 and to 50.5 give (int) 54.5 = 54, then 108
        // px per side.
        LayoutParams param = new LayoutParams((int) (strokeWidth + to) * 2, (int) (strokeWidth + to) * 2);
        param.addRule(CENTER_IN_PARENT, TRUE);
        addView(circle, param);
        circle.setVisibility(View.INVISIBLE);

        // Create the animation set for the pulses - scale and fade out
        animatorSet = new AnimatorSet();
        // ObjectAnimator sets "radius" and "alpha" on the circle through setters of those names;
        // both repeat forever and share the set's duration and interpolator, so each cycle expands
        // and fades in step.
        ValueAnimator scaleAnimator = ObjectAnimator.ofFloat(circle, "radius", from, to);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);

        ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(circle, "alpha", 1.0f, 0.0f);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(scaleAnimator, alphaAnimator);

        // started is still false here, so whenever the attributes allow running, the pulse becomes
        // visible and starts immediately.
        if (!started) {
            // Start the animation for the view
            circle.setVisibility(View.VISIBLE);
            animatorSet.start();
            started = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts a set that a detach cancelled; isStarted keeps an already running set from
        // being started again.
        if (started && animatorSet != null && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animatorSet != null) {
            // Cancelling stops the infinite animators from continuing to update a view that has
            // left the window.
            animatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }

}
