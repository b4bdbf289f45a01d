/*
 * Result variant that wraps any payload and compares by value. Two instances are equal when
 * Objects.equals holds for their payloads, and hashCode uses the payload's hash, or 0 for null.
 * This keeps equal instances hashing the same.
 */
package app.prefs;

import java.util.Objects;

public final class Success extends Result
{
    public final Object successData;

    public Success ( final Object data )
    {
        this.successData = data;
    }

    @Override
    public final boolean equals ( final Object other )
    {
        // Identity shortcut: an instance always equals itself without comparing payloads.
        if ( this != other )
        {
            if ( other instanceof Success )
            {
                final Success success = (Success) other;
                if ( Objects.equals(this.successData , success.successData) )
                {
                    return true;
                }
            }

            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public final int hashCode ()
    {
        final Object data = this.successData;
        int hash;
        if ( data == null )
        {
            // A null payload hashes to 0, consistent with two Success(null) instances being equal.
            hash = 0;
        }
        else
        {
            hash = data.hashCode();
        }

        return hash;
    }

    @Override
    public final String toString ()
    {
        return "Success(successData=" + this.successData + ')';
    }
}
