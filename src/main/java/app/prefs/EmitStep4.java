/*
 * Continuation object that stores the resumed result, flags itself as resumed and hands control
 * back to its owning collector's emit.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStep4 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final ModeCollector owner;

    public EmitStep4 ( final ModeCollector owner , final Continuation continuation )
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend ( final Object result )
    {
        this.result = result;
        // Setting the sign bit of label marks this object as a resumed call rather than a fresh
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null , this);
    }
}
