package com.bumptech.glide;

/** A helper the app's DI code calls on a value before using it; it leaves the value as it is. */
public final class hgfcWErjhg {
    private hgfcWErjhg() {
    }

    public static void hbjhTREKHF(Object value) {
    }
}
