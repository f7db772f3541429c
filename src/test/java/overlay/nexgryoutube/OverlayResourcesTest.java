/*
 * Checks under Robolectric that every colour and drawable field in the generated R classes names a
 * resource whose entry name and by-name lookup in the overlay package both give back the same id,
 * and that each one resolves.
 */
package overlay.nexgryoutube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loads the built overlay APK as a device would and looks up every resource that R.java names. */
@RunWith(RobolectricTestRunner.class)
public class OverlayResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /** The name stands at R.java's number, and a lookup by name, as the target app makes it, finds that number. */
    private void assertNamedAsInR(Field field, String type) throws IllegalAccessException {
        // R fields are static, so the field is read with a null receiver.
        int id = field.getInt(null);
        assertEquals(field.getName(), resources.getResourceEntryName(id));
        assertEquals(field.getName(), id, resources.getIdentifier(field.getName(), type, "overlay.nexgryoutube"));
    }

    @Test
    public void everyColourResolvesToItsThemedValue() throws IllegalAccessException {
        for (Field field : R.color.class.getFields()) {
            assertNamedAsInR(field, "color");
            // The result is discarded; the check is that resolving the colour does not throw.
            resources.getColor(field.getInt(null), null);
        }
        // Expected values are ARGB ints with alpha first, so 0xb3ffffff is white at partial
        // opacity.
        assertEquals(0xff212121, resources.getColor(R.color.theme_main_window_background, null));
        assertEquals(0xb3ffffff, resources.getColor(R.color.secondary_text_default_material_dark, null));
    }

    @Test
    public void everyDrawableResolvesToADrawable() throws IllegalAccessException {
        for (Field field : R.drawable.class.getFields()) {
            assertNamedAsInR(field, "drawable");
            assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
        }
    }
}
