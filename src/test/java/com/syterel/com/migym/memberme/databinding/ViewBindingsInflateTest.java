/*
 * Scans its own package folder on the classpath for class files named *Binding, inflates each one
 * through its generated static inflate method with an activity's inflater, and gathers every
 * failure so one run lists all broken bindings together.
 */
package com.syterel.com.migym.memberme.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingsInflateTest {

    /**
     * Inflates every binding class found in this package through its own inflate method; bind()
     * throws when a view it needs is missing from the layout or of another type.
     */
    @Test
    public void everyBindingFindsItsViewsInItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        String pkg = getClass().getPackage().getName();
        // The same classes folder can be listed more than once by the sandbox class loader.
        Set<String> names = new TreeSet<>();
        // Resources are found by path, so dots become slashes; a URL that is not a file folder,
        // such as one inside a jar, is skipped.
        for (URL url : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
            String[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith("Binding.class")) {
                    // Keeps the simple name; nested classes such as SomeBinding$1.class don't end
                    // in Binding.class and are left out.
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        // Fails rather than passing silently when no folder could be listed.
        assertTrue("no binding classes found", !names.isEmpty());
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> binding = Class.forName(pkg + "." + name);
            try {
                try {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class);
                    inflate.invoke(null, inflater);
                } catch (NoSuchMethodException mergeLayout) {
                    // Bindings of merge layouts have only inflate(LayoutInflater, ViewGroup),
                    // since a merge root needs a parent, so they get a throwaway FrameLayout.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflate.invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (InvocationTargetException e) {
                // The cause is what inflate or bind threw, such as a missing view; other
                // exceptions, like ClassNotFoundException, are not caught and stop the test.
                failures.add(name + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
