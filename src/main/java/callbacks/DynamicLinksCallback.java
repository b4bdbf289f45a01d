/*
 * Receives a single FallbackParcelable result through onResult.
 */
package callbacks;

public interface DynamicLinksCallback
{
    void onResult(final FallbackParcelable result);
}
