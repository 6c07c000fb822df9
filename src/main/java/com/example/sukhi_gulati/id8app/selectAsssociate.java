/*
 * Shows the two chosen images side by side and lets the user save typed text as a private file
 * named "associate_" plus a timestamp. Because gallery lists "associate" files when not in notes
 * mode, these saved files appear there. The gallery button opens that view without extras.
 * writeToFile returns a success flag, which saveNote turns into a toast.
 */
package com.example.sukhi_gulati.id8app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class selectAsssociate extends ActionBarActivity {
    /**
     * -1 marks no image. It stays -1 when the activity starts without extras, so nothing is drawn.
     */
    int imageOne = -1;
    int imageTwo = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_select_asssociate);

        ImageView left = (ImageView) findViewById(R.id.imageView3);
        ImageView right = (ImageView) findViewById(R.id.imageView4);

        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // getInt gives 0 for a missing key, but innovate always sends both keys.
            imageOne = extras.getInt("imageOne");
            imageTwo = extras.getInt("imageTwo");
        }
        // When no image was chosen, the view keeps whatever the layout gives it.
        if (imageOne != -1) {
            left.setImageResource(imageOne);
        }
        if (imageTwo != -1) {
            right.setImageResource(imageTwo);
        }

        Button galleryDisplay = (Button) findViewById(R.id.gallery_button);
        galleryDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToGallery();
            }
        });

        Button saving = (Button) findViewById(R.id.save_thought);
        saving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNote();
            }
        });

    }

    private void goToGallery(){
        // No "isNotes" extra is sent, so gallery shows the "associate" files that writeToFile
        // creates.
        Intent intent = new Intent(this, gallery.class);
        startActivity(intent);
    }

    private void saveNote(){
        EditText idea = (EditText) findViewById(R.id.association2);
        // Empty text is still written, producing an empty file.
        String noteText = idea.getText().toString();
        boolean saved = writeToFile(noteText);
        Toast.makeText(this, saved ? "SAVED" : "NOT SAVED", Toast.LENGTH_SHORT).show();
    }

    public boolean writeToFile(String string){
        try {
            //create date
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // The "associate" prefix is the one gallery matches when isNotes is false.
            String noteFileName = "associate_" + timeStamp + "_";
            FileOutputStream outputStream = openFileOutput(noteFileName, Context.MODE_PRIVATE);
            // getBytes uses the platform default charset, the same one gallery's FileReader uses
            // to read the file back.
            outputStream.write(string.getBytes());
            outputStream.close();
        }
        catch (IOException e) {
            // The failure is logged and reported to saveNote, which tells the user.
            Log.e("Exception", "File write failed: " + e.toString());
            return false;
        }
        // This line is reached only after a successful write and close.
        System.out.println(string);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_select_asssociate, menu);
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


    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Fragments need a public no-argument constructor so the framework can recreate them.
         */
        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the fragment's container adds the returned view
            // itself.
            View rootView = inflater.inflate(R.layout.fragment_select_asssociate, container, false);
            return rootView;
        }
    }
}
