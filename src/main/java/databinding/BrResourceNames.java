package databinding;

import android.util.SparseArray;

/** Names of the data binding variables by id. */
public abstract class BrResourceNames {
    /**
     * Ids run from 0 to 3 with no gaps, and id 0 is "_all".
     */
    public static final SparseArray names = new SparseArray(4);

    static {
        names.put(0, "_all");
        names.put(1, "listItemViewModel");
        names.put(2, "options");
        names.put(3, "viewModel");
    }
}
