/*
 * Holds typed references to the views of one screen layout: a BottomNavigationView, a
 * ConstraintLayout, an ImageView, an AppCompatTextView and the NoInternetLayoutBinding of an
 * included layout. It has no variables or binding logic, and a subclass passes the views in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import t4.NoInternetLayoutBinding;

public abstract class BottomNavBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final NoInternetLayoutBinding noInternetInclude;
    public final AppCompatTextView titleView;

    /**
     * The arguments come in a different order from the field declarations, so a subclass must pass
     * views in exactly this order. The 0 given to ViewDataBinding means no observable fields are
     * tracked.
     */
    public BottomNavBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNavigation2, ImageView imageView2, NoInternetLayoutBinding noInternetInclude2, ConstraintLayout contentLayout2, AppCompatTextView titleView2) {
        super(_bindingComponent, _root, 0);
        this.bottomNavigation = bottomNavigation2;
        this.imageView = imageView2;
        this.noInternetInclude = noInternetInclude2;
        this.contentLayout = contentLayout2;
        this.titleView = titleView2;
    }
}
