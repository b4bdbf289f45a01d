/*
 * FlowCollector that passes each Boolean preference value to a callback. A null value means the
 * flag has no stored value yet: in that case the collector first writes true through the view
 * model for the given preference, then reports true. It always returns Unit and never suspends.
 */
package app.prefs;

import kotlin.Unit;
import datastore.PreferencesDataStore;
import com.mobile.imi.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoadingCollector implements FlowCollector
{
    public final BaseViewModel viewModel;
    public final PreferencesDataStore request;
    public final Function1 callback;

    public LoadingCollector ( BaseViewModel viewModel , PreferencesDataStore request , final Function1 callback )
    {
        this.viewModel = viewModel;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object emit ( Object value , final Continuation continuation )
    {
        Boolean flag = (Boolean) value;
        final Function1 callback = this.callback;
        // Persisting true before invoking the callback means the callback sees the same value that
        // was just written.
        if ( flag == null )
        {
            final PreferencesDataStore request = this.request;
            this.viewModel.setPreferenceFlag(request , true);
            flag = true;
            callback.invoke(flag);
        }
        else
        {
            callback.invoke(flag);
        }

        return Unit.INSTANCE;
    }
}
