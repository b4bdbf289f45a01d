// Stand-in for the obfuscated view binding com.facebook.mjnkTd8GJD that two includes of the article and topic screens share (the article-not-found view, built with its views, and the follow-topic bottom sheet, bound from its root): only the members the bindings and their callers use.
package com.facebook;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class mjnkTd8GJD {
    public final View followTopicSheet;
    public final ConstraintLayout a;
    public final MaterialButton b;
    public final AppCompatImageButton c;
    public final ConstraintLayout d;
    public final AppCompatTextView e;
    public final int f;

    public mjnkTd8GJD(ConstraintLayout a, MaterialButton b, AppCompatImageButton c, ConstraintLayout d, AppCompatTextView e, int f) {
        this.followTopicSheet = a;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    private mjnkTd8GJD(View followTopicSheet) {
        this.followTopicSheet = followTopicSheet;
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = null;
        this.e = null;
        this.f = 0;
    }

    public static mjnkTd8GJD Bkjhu78MJH(View view) {
        return new mjnkTd8GJD(view);
    }
}
