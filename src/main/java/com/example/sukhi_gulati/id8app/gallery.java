/*
 * Shows a swipeable pager of text read from the app's private files directory. onCreate reads the
 * "isNotes" extra to choose between files whose names start with "note" and files whose names
 * start with "associate". It reads each matching file into one string, collects the strings into
 * an array and gives that array to a ViewPagerAdapter set on the pager.
 */
package com.example.sukhi_gulati.id8app;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class gallery extends ActionBarActivity {
    PagerAdapter adapter;
    ViewPager viewPager;
    /**
     * When true, the gallery lists "note" files; when false, it lists "associate" files. It is
     * false by default and also when the intent has no extras.
     */
    boolean isNotes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_main);



        ArrayList<String> fileText = new ArrayList<String>();
        isNotes = false;
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // getBoolean gives false when the key is absent, so selectAsssociate's gallery button,
            // which sends no extras, shows "associate" files.
            isNotes = extras.getBoolean("isNotes");
        }

        File directory = getFilesDir();
        // listFiles returns null if the path is not a directory or cannot be read, which leads to
        // the else branch and an empty pager.
        File[] directoryListing = directory.listFiles();
        if (directoryListing != null) {
            for (File child : directoryListing) {
                if((isNotes && child.getName().startsWith("note")) || (!isNotes && child.getName().startsWith("associate"))){

                    // If the read fails, ret stays empty and is still added, so each matching file
                    // still gets a page.
                    String ret = "";
                    StringBuilder stringBuilder = new StringBuilder();
                    try {
                        BufferedReader buf = new BufferedReader(new FileReader(child));

                        String receiveString = "";
                        while ((receiveString = buf.readLine()) != null) {
                            stringBuilder.append(receiveString);
                            // readLine strips line endings, so each one is put back; the lines "a"
                            // and "b" become "a\nb\n".
                            stringBuilder.append("\n");
                        }

                        buf.close();
                        ret = stringBuilder.toString();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    fileText.add(ret);
                }
            }
        } else {
            System.out.println("ERROR: NOT A REAL DIRECTORY");
        }
        String[] stockArr = new String[fileText.size()];
        stockArr = fileText.toArray(stockArr);
        viewPager=(ViewPager)findViewById(R.id.pager);
        // Pages follow listFiles order, which is not guaranteed to be sorted.
        adapter = new ViewPagerAdapter(this,stockArr);
        viewPager.setAdapter(adapter);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_gallery, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
