/*
 * Robolectric tests for the gallery screen that read back saved text files as pager pages. Before
 * each test, three files are written to app-private storage. A helper then launches the screen,
 * with or without the "isNotes" extra, and collects the text of every page the ViewPager has
 * built. The two tests check which files appear and how each file's content is shown.
 */
package com.example.sukhi_gulati.id8app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Before
    public void saveFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // There are two files with the associate_ prefix and one named note_1. Only the prefix
        // decides which screen mode should list each file.
        String[][] files = {{"associate_20260101_100000_", "a\nb"}, {"associate_20260101_100001_", "c"}, {"note_1", "n"}};
        for (String[] file : files) {
            // MODE_PRIVATE overwrites any file of the same name, so repeated setup leaves exactly
            // these three files.
            FileOutputStream out = context.openFileOutput(file[0], Context.MODE_PRIVATE);
            out.write(file[1].getBytes());
            out.close();
        }
    }

    private List<String> pages(boolean withNotesExtra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), gallery.class);
        if (withNotesExtra) {
            intent.putExtra("isNotes", true);
        }
        ViewPager pager = (ViewPager) Robolectric.buildActivity(gallery.class, intent).setup().get().findViewById(R.id.pager);
        List<String> texts = new ArrayList<String>();
        // Only the pages the pager has actually instantiated are children, so the next assertion
        // checks that every page was built.
        for (int i = 0; i < pager.getChildCount(); i++) {
            texts.add(((TextView) pager.getChildAt(i)).getText().toString());
        }
        assertEquals(pager.getAdapter().getCount(), texts.size());
        // Sorting makes the comparison independent of the order in which pages were created.
        Collections.sort(texts);
        return texts;
    }

    @Test
    public void showsAssociationsWithoutExtras() {
        // Each stored line comes back followed by a newline, so "a\nb" is expected as "a\nb\n".
        // The note file must not appear here.
        assertEquals(Arrays.asList("a\nb\n", "c\n"), pages(false));
    }

    @Test
    public void showsNotesWhenAsked() {
        // With "isNotes" set, only the note_1 file should appear, and "n" is shown as "n\n".
        assertEquals(Arrays.asList("n\n"), pages(true));
    }
}
