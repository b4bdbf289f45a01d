/*
 * Forwards each Preferences snapshot's value for one key to a downstream collector as a hand-built
 * suspending state machine. On first entry, emit reads the value (null when the key is unset) and
 * passes it on with a new frame chosen by mode. If the downstream suspends, COROUTINE_SUSPENDED
 * goes back to the caller. On resumption, resumedResult recognises the frame, clears its label and
 * yields the stored result, which is rethrown if it failed and otherwise ends emit with Unit,
 * without reading the value again.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * PreferenceFlow's collector: hands the value of its key in each Preferences on to the collector.
 * Where that collector suspends, the emit waits in a frame of its mode (EmitStep1 for mode 0 up
 * to EmitStep10 for modes 9 and 10), which re-enters emit when it resumes.
 */
public final class ModeCollector implements FlowCollector
{
    /**
     * A private sentinel that no result can equal, so emit can tell a first call from a resumption
     * even when the resumed result is null.
     */
    private static final Object FIRST_ENTRY = new Object();

    public final FlowCollector collector;
    public final Preferences.Key key;
    public final int mode;

    public ModeCollector ( final FlowCollector collector , final Preferences.Key key , final int mode )
    {
        this.collector = collector;
        this.key = key;
        this.mode = mode;
    }

    /**
     * The continuation may be a frame from an earlier suspension of this same collector; only such
     * a frame carries a result.
     */
    @Override
    public final Object emit ( final Object value , final Continuation continuation )
    {
        final Object resumed = resumedResult(continuation);
        if ( resumed != FIRST_ENTRY )
        {
            // A failed downstream emit resumes with a failure result, and throwOnFailure rethrows
            // its exception instead of returning Unit.
            ResultKt.throwOnFailure(resumed);
            return Unit.INSTANCE;
        }
        // The cast assumes the upstream flow emits Preferences; any other value throws
        // ClassCastException.
        final Object result = this.collector.emit(((Preferences) value).get(this.key) , frame(continuation));
        // Any non-suspended return from downstream is replaced by Unit, emit's completed result.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    private ContinuationImpl frame ( final Continuation continuation )
    {
        // Modes 9, 10 and any other value outside 0 to 8, negative ones included, fall to
        // EmitStep10.
        switch ( this.mode )
        {
            case 0: return new EmitStep1(this , continuation);
            case 1: return new EmitStep2(this , continuation);
            case 2: return new EmitStep3(this , continuation);
            case 3: return new EmitStep4(this , continuation);
            case 4: return new EmitStep5(this , continuation);
            case 5: return new EmitStep6(this , continuation);
            case 6: return new EmitStep7(this , continuation);
            case 7: return new EmitStep8(this , continuation);
            case 8: return new EmitStep9(this , continuation);
            default: return new EmitStep10(this , continuation);
        }
    }

    /** The result a frame of this collector resumed with (its label's sign bit set), else FIRST_ENTRY. */
    private Object resumedResult ( final Continuation c )
    {
        // The owner check stops a frame built by another ModeCollector from being taken as this
        // one's resumption, and resetting the label to 0 marks the result as consumed.
        if ( c instanceof EmitStep1 s && s.owner == this && s.label < 0 ) { s.label = 0; return s.result; }
        if ( c instanceof EmitStep2 s && s.owner == this && s.label < 0 ) { s.label = 0; return s.result; }
        if ( c instanceof EmitStep3 s && s.owner == this && s.label < 0 ) { s.label = 0; return s.result; }
        if ( c instanceof EmitStep4 s && s.owner == this && s.label < 0 ) { s.label = 0; return s.result; }
        if ( c instanceof EmitStep5 s && s.owner == this && s.label < 0 ) { s.label = 0; return s.result; }
        if ( c instanceof EmitStep6 s && s.owner == this && s.label < 0 ) { s.label = 0; return s.result; }
        if ( c instanceof EmitStep7 s && s.owner == this && s.label < 0 ) { s.label = 0; return s.result; }
        if ( c instanceof EmitStep8 s && s.owner == this && s.label < 0 ) { s.label = 0; return s.result; }
        if ( c instanceof EmitStep9 s && s.owner == this && s.label < 0 ) { s.label = 0; return s.result; }
        if ( c instanceof EmitStep10 s && s.owner == this && s.label < 0 ) { s.label = 0; return s.result; }
        return FIRST_ENTRY;
    }
}
