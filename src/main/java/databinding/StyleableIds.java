/*
 * Constant attribute-id arrays: one holding a single value, one holding seven values in ascending
 * order.
 */
package databinding;

public abstract class StyleableIds {

    public static final int[] singleStyleable = {
            2130903634
    };

    public static final int[] styleableAttributes = {
            16842766,
            2130903468,
            2130903487,
            2130904009,
            2130904010,
            2130904089,
            2130904103
    };
}
