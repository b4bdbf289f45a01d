package app.prefs;

import app.articles.enums.a_2;
import app.data.store.UserPrefs;
import com.mobile.imi.base.BaseViewModel;
import coroutines.hgfcWErjhg;
import k9.c_2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes a stored Boolean to the callback. An unset value is first written back as true.
 */
public final class LoadingCollector implements FlowCollector
{
    public final BaseViewModel viewModel;
    public final UserPrefs request;
    public final c_2 callback;

    public LoadingCollector ( BaseViewModel viewModel , UserPrefs request , final c_2 callback )
    {
        this.viewModel = viewModel;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object emit ( Object value , final hgfcWErjhg continuation )
    {
        Boolean flag = (Boolean) value;
        final c_2 callback = this.callback;
        // Null means nothing is stored yet, so true is saved for this request and then reported.
        if ( flag == null )
        {
            final UserPrefs request = this.request;
            this.viewModel.setPreferenceFlag(request , true);
            flag = true;
            callback.invoke(flag);
        }
        else
        {
            callback.invoke(flag);
        }

        return a_2.Bkjhu78MJH;
    }
}
