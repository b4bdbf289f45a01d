/*
 * Inflates every layout listed under a "layout/" key of the data binding layout map. For each one,
 * it checks that a binding results and that the binding's root maps back to that same binding.
 * Keys are copied into a TreeMap first, so layouts are tried in sorted key order and a failure
 * names the first failing key. Inflation uses a themed activity's inflater and an unattached
 * FrameLayout as parent, so layout parameters resolve without the views being added.
 */
package com.fentaria.tnn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.the.national.R;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import databinding.LayoutFileMap;

/** Every layout of the app's data binding mapper inflates through DataBindingUtil into a binding with its root. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {


    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the inflater is taken, so layouts that read theme attributes can
        // resolve them.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        Map<String, Integer> layouts = new TreeMap<>();
        for (Object key : LayoutFileMap.layoutKeys.keySet()) {
            // Keys without the "layout/" prefix are skipped.
            if (((String) key).startsWith("layout/")) {
                layouts.put((String) key, (Integer) LayoutFileMap.layoutKeys.get(key));
            }
        }
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.inflate(inflater, layout.getValue(), parent, false);
            } catch (RuntimeException e) {
                // A failure while building is rethrown as an assertion error that names the layout
                // and keeps the cause.
                throw new AssertionError("binding of " + layout.getKey() + " cannot be built: " + e, e);
            }
            if (binding == null) {
                fail("no binding for " + layout.getKey());
            }
            assertNotNull(layout.getKey(), binding.getRoot());
            // getBinding on the root must return this very instance, not merely an equal one.
            assertSame(layout.getKey(), binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
    }
}
