package actions;

import android.view.View;

import app.databinding.EditTopicsBinding;

/**
 * The wide touch areas of the edit-topics header pass a tap on to their control: kind 0 to the
 * close icon, any other kind to the done text.
 */
public final class ViewActionListener implements View.OnClickListener {
    public final EditTopicsBinding binding;
    public final int kind;

    public ViewActionListener(EditTopicsBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            binding.ivClose.performClick();
        } else {
            binding.tvDone.performClick();
        }
    }
}
