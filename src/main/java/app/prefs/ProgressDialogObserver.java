/*
 * LiveData observer that controls a single dialog. Mode 0 ignores the value and dismisses the
 * dialog only if it is showing. Any other mode reads the value as a Boolean: true shows the
 * dialog, false dismisses it.
 */
package app.prefs;

import android.app.Dialog;

import androidx.lifecycle.Observer;

public final class ProgressDialogObserver implements Observer
{
    public final int mode;
    public final Dialog progressDialog;

    public ProgressDialogObserver ( final Dialog progressDialog , final int mode )
    {
        this.mode = mode;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onChanged ( Object value )
    {
        final int mode = this.mode;
        final Dialog dialog = this.progressDialog;
        int defaultFlag;
        boolean show;
        switch ( mode )
        {
            case 0:
                defaultFlag = BaseBindingFragment.DEFAULT_FLAG;
                if ( dialog.isShowing() )
                {
                    dialog.dismiss();
                    return;
                }
                break;
            default:
                // The value must be a non-null Boolean here; unboxing a null would throw.
                show = ( (Boolean) value ).booleanValue();
                defaultFlag = BaseBindingFragment.DEFAULT_FLAG;
                if ( show )
                {
                    dialog.show();
                    return;
                }

                dialog.dismiss();
        }
    }
}
