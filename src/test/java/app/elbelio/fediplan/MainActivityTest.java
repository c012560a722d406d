/*
 * Robolectric test that launches MainActivity and checks that AppTheme replaces the manifest
 * splash theme, both by resource id and by its effect on a fresh EditText's top padding and hint
 * color.
 */
package app.elbelio.fediplan;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsFromTheSplashIntoTheAppTheme() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(activity.getString(R.string.app_name), activity.getTitle());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    EditText text = new EditText(activity);
    assertEquals(0, text.getPaddingTop());
    assertEquals(0xffc8c8c8, text.getCurrentHintTextColor());
    // The manifest still declares the splash theme, and only onCreate swaps it, so the package
    // manager reports the splash style here.
    int splash = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme;
    assertEquals(R.style.Theme_App_SplashScreen, splash);
    int[] background = {android.R.attr.windowSplashScreenBackground};
    assertEquals(0xffffffff, activity.getTheme().obtainStyledAttributes(splash, background).getColor(0, 0));
  }
}
