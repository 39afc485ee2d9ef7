/*
 * Walks every field of R.layout and derives the matching view-binding class name. Each layout is
 * inflated through that class's static inflate(LayoutInflater) under the app theme. Layouts with
 * no binding class are skipped. Failures are collected rather than thrown, so a single run lists
 * every layout that breaks.
 */
package weldadex.swiftninja;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Inflates every layout through its view-binding class, whose bind() looks up each view it names. */
public class LayoutInflationTest extends AppTest {

    @Test
    public void everyLayoutInflatesWithTheViewsItsBindingNames() throws Exception {
        // Applies the app theme so that themed attributes in the layouts resolve as they do in the
        // app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Field field : R.layout.class.getFields()) {
            String bindingName = bindingClassName(field.getName());
            Class<?> binding;
            try {
                binding = Class.forName("weldadex.swiftninja.databinding." + bindingName);
            } catch (ClassNotFoundException e) {
                // Layouts without a generated binding class are neither checked nor counted.
                continue;
            }
            checked++;
            try {
                ViewBinding result = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                if (result.getRoot() == null) {
                    failures.add(field.getName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps the exception thrown by inflate; its cause is the real error,
                // such as a view the binding names but the layout lacks.
                failures.add(field.getName() + ": " + e.getCause());
            }
        }
        // Also guards the loop itself: if the package or the name mapping stopped matching, no
        // layout would be checked and an empty failure list would pass.
        assertEquals(148, checked);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static String bindingClassName(String layout) {
        StringBuilder name = new StringBuilder();
        // Turns snake case into Pascal case, so a layout named activity_login maps to
        // ActivityLoginBinding.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
