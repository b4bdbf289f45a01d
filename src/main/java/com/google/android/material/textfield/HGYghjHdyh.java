/*
 * run dispatches on the index given at construction. Index 0 casts the stored delegate to
 * ClearTextEndIconDelegate and calls ng3YTg9HJb on it; any other index casts it to
 * DropdownMenuEndIconDelegate and calls kj5hhjh76F. A delegate of the other type throws
 * ClassCastException.
 */
package com.google.android.material.textfield;

/**
 * Runs a deferred action on either a clear-text or a dropdown-menu end icon delegate.
 */
public final class HGYghjHdyh implements Runnable {
    public final int a;
    public final EndIconDelegate b;

    public HGYghjHdyh(EndIconDelegate endIconDelegate, int i) {
        this.a = i;
        this.b = endIconDelegate;
    }

    @Override
    public final void run() {
        int i = this.a;
        EndIconDelegate endIconDelegate = this.b;
        switch (i) {
            case 0:
                ClearTextEndIconDelegate.ng3YTg9HJb((ClearTextEndIconDelegate) endIconDelegate);
                return;
            default:
                DropdownMenuEndIconDelegate.kj5hhjh76F((DropdownMenuEndIconDelegate) endIconDelegate);
                return;
        }
    }
}
