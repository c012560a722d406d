/*
 * Robolectric checks that packaged resources match the build: the package version, fixed string,
 * color and integer values, that every drawable and mipmap loads, and that every raw resource
 * starts with the TrueType signature.
 */
package app.elbelio.fediplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void packageAndValuesMatchTheBuild() throws Exception {
    PackageInfo p = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, p.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, p.versionName);
    assertEquals("fediplan", res.getString(R.string.app_name));
    assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertEquals(0xffffffff, res.getColor(R.color.splashscreen_background, null));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void everyDrawableAndMipmapLoads() throws Exception {
    // Reads every static int field of the generated R classes by reflection, so a newly added
    // drawable or mipmap is covered without editing the test, and the field name labels any
    // failure.
    for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class}) {
      for (Field f : type.getFields()) {
        assertNotNull(f.getName(), res.getDrawable(f.getInt(null), null));
      }
    }
  }

  @Test
  public void everyRawIsATrueTypeFont() throws Exception {
    for (Field f : R.raw.class.getFields()) {
      try (DataInputStream in = new DataInputStream(res.openRawResource(f.getInt(null)))) {
        // DataInputStream reads the first four bytes big-endian, and a TrueType file opens with
        // version 0x00010000, so any other font format or a non-font file fails.
        assertEquals(f.getName(), 0x00010000, in.readInt());
      }
    }
  }
}
