/*
 * Finds every class whose file name ends in Binding.class in the databinding package's output
 * folders and calls its static inflate. A layout whose binding no longer fits it fails here. The
 * inflater uses the app's theme.
 */
package com.rensafen.bidder.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

/**
 * Every compiled view binding inflates its layout: the root type, ids, view types and includes match.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in AppTheme lets theme attribute references in the layouts
        // resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The compiled classes of the package, wherever the build put them (-Dbuild.dir).
        List<String> names = new ArrayList<>();
        // getResources returns the package folder from every classpath entry that has it. Only
        // plain folders are listed, so bindings packed in jars are not checked.
        Enumeration<URL> dirs = getClass().getClassLoader().getResources("com/rensafen/bidder/databinding");
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            if ("file".equals(dir.getProtocol())) {
                names.addAll(Arrays.asList(new File(dir.toURI()).list((d, name) -> name.endsWith("Binding.class"))));
            }
        }
        // Guards against passing when no bindings are found at all.
        assertTrue(!names.isEmpty());
        for (String name : names) {
            Class<?> type = Class.forName("com.rensafen.bidder.databinding." + name.replace(".class", ""));
            ViewBinding binding;
            try {
                binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (NoSuchMethodException mergeLayout) {
                binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                        .invoke(null, inflater, new FrameLayout(context));
            }
            assertNotNull(name, binding.getRoot());
        }
    }
}
