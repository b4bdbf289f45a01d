/*
 * Adapts the stored Function for a DynamicScheme: apply casts its argument to DynamicScheme and
 * passes it with that function to DynamicColor.k for index 0, or to DynamicColor.Bkjhu78MJH for
 * any other index.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

/**
 * Forwards to one of two DynamicColor helpers, chosen by the index given at construction.
 */
public final class HGYghjHdyh implements Function {
    public final int Bkjhu78MJH;
    public final Function hbjhTREKHF;

    public HGYghjHdyh(int i, Function function) {
        this.Bkjhu78MJH = i;
        this.hbjhTREKHF = function;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.Bkjhu78MJH;
        Function function = this.hbjhTREKHF;
        switch (i) {
            case 0:
                return DynamicColor.k(function, (DynamicScheme) obj);
            default:
                return DynamicColor.Bkjhu78MJH(function, (DynamicScheme) obj);
        }
    }
}
