/*
 * Robolectric tests for the association screen. A helper starts the screen with two drawable ids
 * passed as the imageOne and imageTwo extras. The tests cover which images are shown, saving the
 * typed text to a file, reporting a failed save, opening the gallery, and inflating the
 * placeholder fragment. The "shown" helper identifies an image by the resource id its drawable was
 * created from, not by pixels.
 */
package com.example.sukhi_gulati.id8app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SelectAsssociateTest {

    private selectAsssociate start(int imageOne, int imageTwo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), selectAsssociate.class)
                .putExtra("imageOne", imageOne).putExtra("imageTwo", imageTwo);
        return Robolectric.buildActivity(selectAsssociate.class, intent).setup().get();
    }

    private int shown(selectAsssociate activity, int id) {
        // Throws if the ImageView has no drawable, so each slot is expected to always show
        // something.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsThePickedPair() {
        selectAsssociate activity = start(R.drawable.image_red, R.drawable.image_purple);
        assertEquals(R.drawable.image_red, shown(activity, R.id.imageView3));
        assertEquals(R.drawable.image_purple, shown(activity, R.id.imageView4));
    }

    @Test
    public void unpickedSlotKeepsLayoutImage() {
        // Passing -1 for both extras is the same value the innovate screen sends when nothing was
        // tapped.
        selectAsssociate activity = start(-1, -1);
        // These resource ids come from the layout, so a -1 extra must leave the layout's image in
        // place rather than replace it.
        assertEquals(R.drawable.placeholder_left, shown(activity, R.id.imageView3));
        assertEquals(R.drawable.placeholder_right, shown(activity, R.id.imageView4));
    }

    @Test
    public void saveWritesTheTypedAssociation() throws Exception {
        selectAsssociate activity = start(R.drawable.image_red, R.drawable.image_green);
        ((EditText) activity.findViewById(R.id.association2)).setText("red\nand green");
        activity.findViewById(R.id.save_thought).performClick();

        // The files directory is expected to contain exactly one file, so the save must not create
        // any other files.
        File[] saved = activity.getFilesDir().listFiles();
        assertEquals(1, saved.length);
        // The name is "associate_", then eight digits, an underscore, six digits, and a trailing
        // underscore. This is the prefix the gallery screen filters on.
        assertTrue(saved[0].getName().matches("associate_\\d{8}_\\d{6}_"));
        // The bytes must match the typed text exactly, including the embedded newline, with
        // nothing added at the end.
        assertArrayEquals("red\nand green".getBytes(), Files.readAllBytes(saved[0].toPath()));
        assertEquals("SAVED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedWriteIsNotReportedAsSaved() throws Exception {
        selectAsssociate activity = start(-1, -1);
        File files = activity.getFilesDir();
        // The files directory is replaced with a plain file of the same path, so any attempt to
        // open a file inside it fails.
        files.delete();
        files.createNewFile();
        activity.findViewById(R.id.save_thought).performClick();
        // The save must catch the failure and show "NOT SAVED" instead of crashing or claiming
        // success.
        assertEquals("NOT SAVED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryButtonOpensGallery() {
        selectAsssociate activity = start(-1, -1);
        activity.findViewById(R.id.gallery_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(gallery.class.getName(), intent.getComponent().getClassName());
        // Without "isNotes", the gallery lists associations rather than notes, as GalleryTest
        // checks.
        assertFalse(intent.hasExtra("isNotes"));
    }

    @Test
    public void placeholderFragmentShowsTheLayout() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so its views can be looked up straight
        // away.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new selectAsssociate.PlaceholderFragment()).commitNow();
        assertNotNull(host.findViewById(R.id.association2));
        assertNotNull(host.findViewById(R.id.save_thought));
    }
}
