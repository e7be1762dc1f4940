/*
 * Checks every generated view binding class in the app's databinding source folder by reflection.
 * It derives each class name from a file name, inflates the binding with a real activity's
 * inflater, and asserts that the root and every public instance field are non-null. A layout that
 * no longer matches its binding shows up as an exception or as a failed assertion naming the
 * binding and field.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Every binding inflates its layout and finds each of its views with the declared class: bind
     * throws on a missing view, the assignment on a view of another class.
     */
    @Test
    public void everyBindingInflatesItsLayoutWithEachBoundView() throws Exception {
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        List<String> names;
        // The path is relative to the working directory, so the test must run from the module
        // folder; Files.list returns direct children only.
        try (Stream<Path> files = Files.list(Path.of("src/main/java/com/elvetor/allchinabuy/databinding"))) {
            names = files.map(p -> p.getFileName().toString().replace(".java", "")).sorted().collect(Collectors.toList());
        }
        // Guards against a wrong or empty folder, which would otherwise pass with nothing checked.
        assertTrue(names.size() >= 49);
        for (String name : names) {
            Class<?> type = Class.forName("com.elvetor.allchinabuy.databinding." + name);
            Object binding;
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class);
                binding = inflate.invoke(null, inflater);
            } catch (NoSuchMethodException merge) {
                // Bindings whose layouts have a merge root offer no one-argument inflate and need
                // a parent to attach to, so a fresh FrameLayout is passed.
                binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                        .invoke(null, inflater, new FrameLayout(inflater.getContext()));
            }
            assertNotNull(name, type.getMethod("getRoot").invoke(binding));
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
