/*
 * Adapts an array of strings into ViewPager pages, each a TextView holding one string. The pager
 * calls instantiateItem to add a page to its container and destroyItem to take it out again, and
 * the two must match, since the added view is also the page's key object.
 */
package com.example.sukhi_gulati.id8app;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Pages of gallery: one TextView per string.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private String[] texts;

    public ViewPagerAdapter(Context context, String[] texts) {
        this.context = context;
        this.texts = texts;
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the TextView itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        // position runs from 0 to getCount() - 1, so it is always a valid index into texts.
        page.setText(texts[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
