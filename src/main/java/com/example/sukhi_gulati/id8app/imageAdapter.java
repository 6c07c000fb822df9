/*
 * Supplies a grid with one ImageView per entry in a fixed array of five drawable ids, using the
 * array index as both the item id and the lookup key.
 */
package com.example.sukhi_gulati.id8app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Feeds innovate's grid: one ImageView per drawable in pictures.
 */
public class imageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Order matters: positions index this array, and callers rely on it (for example, position 1
     * is green and position 2 is blue).
     */
    private int[] pictures = {
            R.drawable.image_red, R.drawable.image_green, R.drawable.image_blue,
            R.drawable.image_yellow, R.drawable.image_purple
    };

    public imageAdapter(Context c) {
        context = c;
    }

    public int getCount() {
        return pictures.length;
    }

    public Object getItem(int position) {
        return pictures[position];
    }

    public long getItemId(int position) {
        // The id is just the position. Duplicates are impossible because each index is distinct.
        return position;
    }

    /** The drawable resource id of the image at position. */
    public int getPictureID(int position) {
        // Returns the same value as getItem, but as a plain int resource id instead of a boxed
        // Object.
        return pictures[position];
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled view when the grid passes one. The cast assumes every convertView was
        // built here as an ImageView.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setImageResource(pictures[position]);
        return imageView;
    }
}
