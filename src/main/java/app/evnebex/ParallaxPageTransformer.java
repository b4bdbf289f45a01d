/*
 * Shifts each ViewPager2 page horizontally by minus parallaxFactor times its position; factor 100
 * at position 0.5 gives translationX -50.
 */
package app.evnebex;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import checks.NullChecks;

public final class ParallaxPageTransformer implements ViewPager2.PageTransformer {
    public final float parallaxFactor;

    public ParallaxPageTransformer(float f) {
        this.parallaxFactor = f;
    }

    @Override
    public final void transformPage(View view, float f) {
        NullChecks.checkParameter(view, "page");
        view.setTranslationX(-this.parallaxFactor * f);
    }
}
