/*
 * Lets the user pick two images from a grid and passes their resource ids to selectAsssociate.
 * Grid clicks alternate between filling imageOne and imageTwo, driven by the everyOther toggle.
 * The innovate button launches selectAsssociate with both ids as extras. A value of -1 means that
 * slot was never picked.
 */
package com.example.sukhi_gulati.id8app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

public class innovate extends ActionBarActivity {
    /**
     * false means the next grid click fills imageOne, and true means it fills imageTwo.
     */
    boolean everyOther = false;
    int imageOne = -1;
    int imageTwo = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_innovate);
        final imageAdapter adapter = new imageAdapter(this);
        GridView gridview = (GridView) findViewById(R.id.gallery);
        gridview.setAdapter(adapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Toast.makeText(innovate.this, "SELECTED FOR ASSOCIATION, YOU MAY SELECT A MAXIMUM OF TWO TOTAL IMAGES. THE LAST TWO YOU CLICK WILL BE YOUR FINAL SELECTION", Toast.LENGTH_SHORT).show();
                // The two slots always hold the last two picks, but the newest one alternates
                // between them. For clicks on A, B and C, imageOne becomes A, then imageTwo
                // becomes B, then imageOne becomes C, leaving the pair C and B.
                if(everyOther == false){
                    // selectAsssociate passes these values to setImageResource, so the adapter's
                    // getPictureID must return drawable resource ids.
                    imageOne = adapter.getPictureID(position);
                }
                if(everyOther == true){
                    imageTwo = adapter.getPictureID(position);
                }
                everyOther = !everyOther;
            }
        });

        Button innovate = (Button) findViewById(R.id.innovate);
        innovate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToInnovate();
            }
        });


    }

    private void goToInnovate(){
        Intent intent = new Intent(this, selectAsssociate.class);

        // Both keys are always sent, with -1 for a slot not yet picked, and selectAsssociate skips
        // a -1 image.
        intent.putExtra("imageOne", imageOne);
        intent.putExtra("imageTwo", imageTwo);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_innovate, menu);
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
