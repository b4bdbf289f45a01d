package query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

/** {@link AsyncQueryHandler} that keeps the default callbacks. */
public final class ContentQueryHandler extends AsyncQueryHandler {

    /**
     * The resolver goes to the base class, and no callbacks are overridden.
     */
    public ContentQueryHandler(ContentResolver resolver) {
        super(resolver);
    }
}
