/*
 * Abstract base for layouts made of a ViewPager2 and an included no-internet view. It passes 0 to
 * ViewDataBinding as the count of observed local fields, so no observables are watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import t4.NoInternetLayoutBinding;

public abstract class ViewPagerBinding extends ViewDataBinding
{
    public final NoInternetLayoutBinding inclNoInternet;
    public final ViewPager2 viewPager;
    
    public ViewPagerBinding(final Object o, final View view, final NoInternetLayoutBinding inclNoInternet, final ViewPager2 viewPager) {
        super(o, view, 0);
        this.inclNoInternet = inclNoInternet;
        this.viewPager = viewPager;
    }
}
