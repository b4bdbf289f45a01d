/*
 * Flow wrapper that collects a source flow through a ModeCollector, which receives the downstream
 * collector, the preference key and a mode number. Modes 0 through 9 are passed on unchanged. Any
 * other value, negative or above 9, is mapped to mode 10. If the source reports suspension,
 * collect returns the coroutine-suspended marker so the caller suspends too. Otherwise it returns
 * Unit, whatever the source returned. Because collection is delegated directly with the caller's
 * continuation, each collect call creates a fresh ModeCollector and keeps no state between calls.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PreferenceFlow implements Flow
{
    public final Flow source;
    public final Preferences.Key key;
    public final int mode;

    public PreferenceFlow ( final Flow source , final Preferences.Key key , final int mode )
    {
        this.mode = mode;
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object collect ( final FlowCollector collector , final Continuation continuation )
    {
        Object result;
        final Unit unit;
        final Object suspended;
        final int mode;
        final Flow source;
        // The labelled block lets the default branch jump to the shared mode-10 code after the
        // switch.
        modeSwitch:
        {
            unit = Unit.INSTANCE;
            // The suspended marker is a singleton compared by identity, so != against it tells a
            // real suspension apart from completion.
            suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            mode = this.mode;
            source = this.source;

            // The cases differ only in the mode number handed to ModeCollector; for example, mode
            // 4 builds ModeCollector(collector, key, 4).
            switch ( mode )
            {
                case 0:
                    result = source.collect(new ModeCollector(collector , this.key , 0) , continuation);
                    // A result other than the marker means the source finished without suspending,
                    // and the source's own return value is replaced by Unit.
                    if ( result != suspended )
                    {
                        result = unit;
                    }

                    return result;
                case 1:
                    result = source.collect(new ModeCollector(collector , this.key , 1) , continuation);
                    if ( result != suspended )
                    {
                        result = unit;
                    }

                    return result;
                case 2:
                    result = source.collect(new ModeCollector(collector , this.key , 2) , continuation);
                    if ( result != suspended )
                    {
                        result = unit;
                    }

                    return result;
                case 3:
                    result = source.collect(new ModeCollector(collector , this.key , 3) , continuation);
                    if ( result != suspended )
                    {
                        result = unit;
                    }

                    return result;
                case 4:
                    result = source.collect(new ModeCollector(collector , this.key , 4) , continuation);
                    if ( result != suspended )
                    {
                        result = unit;
                    }

                    return result;
                case 5:
                    result = source.collect(new ModeCollector(collector , this.key , 5) , continuation);
                    if ( result != suspended )
                    {
                        result = unit;
                    }

                    return result;
                case 6:
                    result = source.collect(new ModeCollector(collector , this.key , 6) , continuation);
                    if ( result != suspended )
                    {
                        result = unit;
                    }

                    return result;
                case 7:
                    result = source.collect(new ModeCollector(collector , this.key , 7) , continuation);
                    if ( result != suspended )
                    {
                        result = unit;
                    }

                    return result;
                case 8:
                    result = source.collect(new ModeCollector(collector , this.key , 8) , continuation);
                    if ( result != suspended )
                    {
                        result = unit;
                    }

                    return result;
                case 9:
                    result = source.collect(new ModeCollector(collector , this.key , 9) , continuation);
                    if ( result != suspended )
                    {
                        result = unit;
                    }

                    return result;
                // Out-of-range modes such as -1 or 12 leave the block and are handled the same way
                // as mode 10.
                default:
                    break modeSwitch;
            }
        }

        // Mode 10 and every mode outside 0–9 take this path, with the same suspension-or-Unit
        // return rule as the cases above.
        result = source.collect(new ModeCollector(collector , this.key , 10) , continuation);
        if ( result != suspended )
        {
            result = unit;
        }

        return result;
    }
}
