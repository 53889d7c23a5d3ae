/*
 * Robolectric tests that reflect over every nested class of R to check that each generated id
 * resolves back to its package, type and field name, then read a few resources to confirm their
 * values load.
 */
package com.norroria.wildwoodunderground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Style resource names use dots where the generated field names use underscores, so a
        // field a_b is expected as a.b.
        String name = type.getSimpleName().equals("style")
            ? field.getName().replace('_', '.') : field.getName();
        assertEquals("com.norroria.wildwoodunderground:" + type.getSimpleName() + "/" + name,
            resources.getResourceName(field.getInt(null)));
        count++;
      }
    }
    // Total fields across all R classes, so adding or removing any resource changes this count.
    assertEquals(54, count);
  }

  @Test
  public void valuesReadBackThroughR() throws Exception {
    assertEquals("Wildwood Underground", resources.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xFF023C69, resources.getColor(R.color.colorPrimary, null));
    Bitmap logo = BitmapFactory.decodeResource(resources, R.drawable.splashscreen_logo);
    assertEquals(1, logo.getWidth());
    // read() returns -1 on an empty stream, so this requires at least one byte.
    try (InputStream keep = resources.openRawResource(R.raw.keep)) {
      assertTrue(keep.read() >= 0);
    }
  }
}
