/*
 * Robolectric tests for the image-picking grid screen and for the options menu shared by three
 * screens. The grid tests tap items, press the innovate button, and inspect the next started
 * Intent for the two chosen drawable ids. A separate test builds a fresh menu on each screen to
 * check that a Settings item is present and that selecting it is consumed.
 */
package com.example.sukhi_gulati.id8app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InnovateTest {

    /**
     * The click should start an activity, and this returns the Intent recorded by the shadow. It
     * is null if nothing was started.
     */
    private Intent pressInnovate(innovate activity) {
        activity.findViewById(R.id.innovate).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void lastTwoTapsGoOnToSelectAsssociate() {
        innovate activity = Robolectric.setupActivity(innovate.class);
        GridView grid = (GridView) activity.findViewById(R.id.gallery);
        assertEquals(5, grid.getAdapter().getCount());
        // The test taps positions 0, 1 and 2. The item id passed equals the position, matching
        // imageAdapter.getItemId.
        for (int position = 0; position < 3; position++) {
            grid.performItemClick(null, position, position);
        }
        // The toast is checked only by its prefix, so any text after it may vary.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("SELECTED FOR ASSOCIATION"));

        Intent intent = pressInnovate(activity);
        assertEquals(selectAsssociate.class.getName(), intent.getComponent().getClassName());
        // Only the last two taps count, newest first: imageOne is the third tap (position 2, blue)
        // and imageTwo is the second (position 1, green).
        assertEquals(R.drawable.image_blue, intent.getIntExtra("imageOne", 0));
        assertEquals(R.drawable.image_green, intent.getIntExtra("imageTwo", 0));
    }

    @Test
    public void noTapsSendsMinusOne() {
        Intent intent = pressInnovate(Robolectric.setupActivity(innovate.class));
        // With no taps, both extras are expected to be -1. The default of 0 passed to getIntExtra
        // is never returned if the extra is present.
        assertEquals(-1, intent.getIntExtra("imageOne", 0));
        assertEquals(-1, intent.getIntExtra("imageTwo", 0));
    }

    @Test
    public void everyScreenHasSettingsAndConsumesIt() {
        for (Class<? extends Activity> screen : new Class[] {innovate.class, selectAsssociate.class, gallery.class}) {
            Activity activity = Robolectric.setupActivity(screen);
            // A PopupMenu supplies an empty Menu to inflate into without needing an action bar.
            Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
            assertTrue(activity.onCreateOptionsMenu(menu));
            MenuItem settings = menu.findItem(R.id.action_settings);
            assertEquals("Settings", settings.getTitle().toString());
            // Returning true means the screen itself handled the Settings item.
            assertTrue(activity.onOptionsItemSelected(settings));
        }
    }
}
