/*
 * Failure variant of Result that keeps the thrown exception.
 */
package app.prefs;

public final class Failure extends Result
{
    public final Exception exception;

    public Failure ( final String errorMessage , final Exception throwable )
    {
        super();
        this.exception = throwable;
    }

    public Failure ( final Exception exception )
    {
        // When the exception has no localized message, an empty string is passed instead of null.
        this(exception.getLocalizedMessage() == null ? "" : exception.getLocalizedMessage() , exception);
    }
}
