/*
 * Binds the settings screen to a SettingsViewModel. Two nested LiveData values, the
 * push-notification state and the app version, drive the visibility of two option rows and three
 * texts. setViewModel stores the model and sets bit 2. executeBindings reads each LiveData,
 * registers it as local field 0 or 1 and writes the views. When a registered LiveData changes,
 * onFieldChange sets bit 0 or bit 1, so the next pass refreshes only the matching views. Flags are
 * read and cleared under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.mobile.imi.ui.settings.SettingsViewModel;
import com.the.national.R;

public final class SettingsBinding extends FragmentSettingsBinding {

    /**
     * Id-to-slot map for nine views; slots 0 to 5 are located through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: push state, bit 1: app version, bit 2: view model, bit 3: full rebind
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cl_push, 6);
        sViewsWithIds.put(R.id.section_contact_us, 7);
        sViewsWithIds.put(R.id.text_help, 8);
        sViewsWithIds.put(R.id.section_terms, 9);
        sViewsWithIds.put(R.id.text_about_us, 10);
        sViewsWithIds.put(R.id.text_terms_and_conditions, 11);
        sViewsWithIds.put(R.id.text_privacy_policy, 12);
        sViewsWithIds.put(R.id.preferences, 13);
        sViewsWithIds.put(R.id.text_text_size, 14);
    }

    public SettingsBinding(View root, DataBindingComponent dataBindingComponent) {
        // Fifteen slots, numbered 0 to 14.
        this(root, dataBindingComponent, SettingsBinding.mapBindings(dataBindingComponent, root, 15, null, SettingsBinding.sViewsWithIds));
    }

    // Slots 6 (cl_push), 7 (section_contact_us), 9 (section_terms) and 13 (preferences) are mapped
    // but not passed on.
    private SettingsBinding(View root, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, root, ((MaterialButton)bindings[4]), ((MaterialButton)bindings[3]), ((AppCompatTextView)bindings[10]), ((AppCompatTextView)bindings[8]), ((AppCompatTextView)bindings[12]), ((AppCompatTextView)bindings[11]), ((AppCompatTextView)bindings[14]), ((AppCompatTextView)bindings[5]), ((AppCompatTextView)bindings[2]), ((AppCompatTextView)bindings[1]));
        // invalidateAll below replaces this with bit 3 (8) before the first pass.
        this.mDirtyFlags = -1L;
        this.sixthOption.setTag(null);
        this.fifthOption.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.tvAppVersion.setTag(null);
        this.tvEnablePushDesc.setTag(null);
        this.tvEnablePush.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override  // app.databinding.FragmentSettingsBinding
    public final void setViewModel(SettingsViewModel settingsViewModel) {
        // Bit 2 lies in both the push mask (13) and the version mask (14), so a new view model
        // refreshes every bound view and re-registers both LiveData values.
        this.viewModel = settingsViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        // Property id 3 matches the variable id that setVariable routes here.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsViewModel settingsViewModel = this.viewModel;
        int disableVisibility = View.VISIBLE;
        int enableVisibility;
        String versionText;
        String pushTitle;
        String pushDescription;
        // Mask 15 means any of the four bits; if none is set, no view is written.
        if((dirtyFlags & 15L) != 0L) {
            // 13 covers bits 0, 2 and 3: push state changed, new view model, or full rebind.
            long pushFlags = dirtyFlags & 13L;
            if(pushFlags != 0L) {
                // The value held by getSwitchState() is itself a MutableLiveData, and that inner
                // one is observed; a null view model gives null here.
                MutableLiveData pushEnabledData = settingsViewModel == null ? null : ((MutableLiveData)settingsViewModel.getSwitchState().getValue());
                // Registering under local id 0 makes later changes of this LiveData arrive in
                // onFieldChange with localFieldId 0.
                this.updateLiveDataRegistration(0, pushEnabledData);
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // shows the enable texts, with fifthOption visible and sixthOption gone.
                boolean enabled = ViewDataBinding.safeUnbox(pushEnabledData == null ? null : ((Boolean)pushEnabledData.getValue()));
                if(pushFlags != 0L) {
                    if(enabled) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L;
                    }
                }
                pushDescription = this.tvEnablePushDesc.getResources().getString((enabled ? R.string.push_notifications_enabled_desc_label : R.string.enable_push_notifications_desc_label));
                // Example: enabled true gives fifthOption GONE and sixthOption VISIBLE, plus the
                // enabled labels; false gives the reverse.
                enableVisibility = enabled ? View.GONE : View.VISIBLE;
                pushTitle = this.tvEnablePush.getResources().getString((enabled ? R.string.push_notifications_enabled_label : R.string.enable_push_notifications_label));
                disableVisibility = enabled ? View.VISIBLE : View.GONE;
            }
            else {
                // These defaults are never applied, because the push views are written only when
                // mask 13 matches, and in this branch it does not.
                disableVisibility = View.VISIBLE;
                enableVisibility = View.VISIBLE;
                pushDescription = null;
                pushTitle = null;
            }
            // 14 covers bits 1, 2 and 3: version changed, new view model, or full rebind.
            if((dirtyFlags & 14L) != 0L) {
                MutableLiveData versionData = settingsViewModel == null ? null : ((MutableLiveData)settingsViewModel.getVersionName().getValue());
                // Local id 1, so version changes come back as onFieldChange with localFieldId 1.
                this.updateLiveDataRegistration(1, versionData);
                String version = versionData == null ? null : ((String)versionData.getValue());
                // The version, which may be null, is formatted into the app_version_place_holder
                // string.
                versionText = this.tvAppVersion.getResources().getString(R.string.app_version_place_holder, new Object[]{version});
            }
            else {
                versionText = null;
            }
        }
        else {
            // No bit is set, so nothing below is applied.
            enableVisibility = View.VISIBLE;
            pushTitle = null;
            versionText = null;
            pushDescription = null;
        }
        // Example: the push LiveData changes and onFieldChange sets bit 0, giving flags 1. 1 & 13
        // is non-zero, so the push views update; 1 & 14 is 0, so the version text is left alone.
        if((13L & dirtyFlags) != 0L) {
            this.sixthOption.setVisibility(disableVisibility);
            this.fifthOption.setVisibility(enableVisibility);
            TextViewBindingAdapter.setText(this.tvEnablePushDesc, pushDescription);
            TextViewBindingAdapter.setText(this.tvEnablePush, pushTitle);
        }
        if((14L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvAppVersion, versionText);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the pending bits with bit 3, which is in both masks, so the next pass
            // rewrites every bound view.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        MutableLiveData liveData;
        // localFieldId is the id passed to updateLiveDataRegistration: 0 for the push state, 1 for
        // the version.
        switch(localFieldId) {
            case 0: {
                liveData = (MutableLiveData)object;
                // Only fieldId 0, which is the id a LiveData change reports, marks a bit;
                // returning true asks ViewDataBinding for a rebind.
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                liveData = (MutableLiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            }
            default: {
                // Unknown local ids are ignored.
                return false;
            }
        }
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 3 goes through setViewModel, so the same dirty bit and notification apply.
        if(3 == variableId) {
            this.setViewModel(((SettingsViewModel)value));
        }
        else {
            return false;
        }
        return true;
    }
}
