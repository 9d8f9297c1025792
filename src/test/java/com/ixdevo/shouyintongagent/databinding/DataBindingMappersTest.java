/*
 * Checks that DataBindingUtil reaches the generated binding mappers of the app, jinjian and main
 * packages and inflates their layouts to the right binding classes. The inflater built in setUp is
 * shared by every test and rebuilt before each one. The first four tests inflate single layouts
 * and check one bound variable, view ids, the root's tag and an included layout. The last test
 * instantiates each mapper by reflection, asks all of them about every R.layout field, inflates
 * each layout they name, and gathers every failure so that one assertion reports them all.
 */
package com.ixdevo.shouyintongagent.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.jinjian.databinding.PartialSignedStepBinding;
import com.ixdevo.shouyintongagent.main.databinding.ActivitySplashNewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * DataBindingUtil reaches the app, onboarding and splash mappers, and every layout they name
 * inflates to its binding class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingMappersTest {

    /**
     * Rebuilt in setUp before each test; it inflates with the app's AppTheme instead of the bare
     * application's theme.
     */
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(themed);
    }

    @Test
    public void appMapperBindsAVariableToItsView() {
        // A null parent with attachToRoot false gives a standalone root.
        LayoutItemRateBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_item_rate, null, false);
        binding.setRate("0.38%");
        // Data binding applies variables lazily. Without this call the text view would not yet
        // hold the rate when it is read.
        binding.executePendingBindings();
        assertEquals("0.38%", binding.subtitleView.getText().toString());
    }

    @Test
    public void onboardingMapperBindsItsViews() {
        PartialSignedStepBinding binding = DataBindingUtil.inflate(inflater, R.layout.partial_signed_step, null, false);
        assertEquals(R.id.second_step_view, binding.secondStepView.getId());
        // getBinding on the root returns the same instance, so the binding is attached to its root
        // view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void splashMapperBindsItsViews() {
        ActivitySplashNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_splash_new, null, false);
        assertEquals(R.id.text_version, binding.textVersion.getId());
    }

    @Test
    public void includedLayoutsBindThroughTheirOwnMapper() {
        // partial_signed_step belongs to the onboarding mapper, store_activity_register to the app's
        StoreActivityRegisterBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.store_activity_register, null, false);
        // The included layout's binding is a field of the outer binding, created by the other
        // package's mapper.
        assertNotNull(binding.partialSignedStep);
        assertTrue(binding.partialSignedStep.firstStepView instanceof TextView);
    }

    @Test
    public void everyLayoutOfTheMappersInflatesToItsBindingClass() throws Exception {
        List<DataBinderMapper> mappers = new ArrayList<>();
        for (String mapper : new String[] {"com.ixdevo.shouyintongagent.DataBinderMapperImpl",
                "com.ixdevo.shouyintongagent.jinjian.DataBinderMapperImpl",
                "com.ixdevo.shouyintongagent.main.DataBinderMapperImpl"}) {
            // Each mapper is created through its no-arg constructor. A missing class or
            // constructor throws and fails the test.
            mappers.add((DataBinderMapper) Class.forName(mapper).getDeclaredConstructor().newInstance());
        }
        List<String> named = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // This is the tag a generated mapper looks up for a layout's default configuration.
            // For example, layout_item_rate becomes "layout/layout_item_rate_0". getLayoutId
            // returns 0 for a tag the mapper does not know.
            String tag = "layout/" + field.getName() + "_0";
            for (DataBinderMapper mapper : mappers) {
                if (mapper.getLayoutId(tag) != 0) {
                    // A layout named by two mappers is added twice and counted twice in the total
                    // below.
                    named.add(field.getName());
                }
            }
        }
        // Pins the total, so any layout gained or lost by a mapper changes the count and fails
        // here.
        assertEquals(243, named.size());
        List<String> failed = new ArrayList<>();
        for (String name : named) {
            // getInt(null) reads the static id field.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                // For example, store_activity_register must inflate to
                // StoreActivityRegisterBindingImpl.
                String expected = camel(name) + "BindingImpl";
                if (binding == null || !binding.getClass().getSimpleName().equals(expected)) {
                    failed.add(name + " -> " + (binding == null ? null : binding.getClass().getSimpleName()));
                }
            } catch (RuntimeException | LinkageError e) {
                failed.add(name + " -> " + e);
            }
        }
        // The message is the full list, so every failing layout shows in one run.
        assertEquals(failed.toString(), 0, failed.size());
    }


    /**
     * Capitalises the first letter of each underscore-separated part and joins the parts. Each
     * part must be non-empty, or charAt(0) throws.
     */
    private static String camel(String layout) {
        StringBuilder out = new StringBuilder();
        for (String part : layout.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
