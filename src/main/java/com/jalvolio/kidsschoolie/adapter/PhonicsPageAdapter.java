/*
 * Supplies pager pages, one PhonicsFragment per list entry, with the list size setting the page
 * count. dataChange replaces the list and notifies the pager so it re-reads the count.
 */
package com.jalvolio.kidsschoolie.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jalvolio.kidsschoolie.fragment.PhonicsFragment;
import com.jalvolio.kidsschoolie.object.ContentListItem;
import com.jalvolio.kidsschoolie.widget.SmartFragmentStatePagerAdapter;

import java.util.ArrayList;

public class PhonicsPageAdapter extends SmartFragmentStatePagerAdapter {
    private ArrayList<ContentListItem> phonicsList;

    public PhonicsPageAdapter(FragmentManager fm, ArrayList<ContentListItem> phonicsList) {
        super(fm);
        this.phonicsList = phonicsList;
    }

    public void dataChange(ArrayList<ContentListItem> phonicsList) {
        this.phonicsList = phonicsList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment receives just the position; no item data goes with it.
        return PhonicsFragment.newInstance(position);

    }

    @Override
    public int getCount() {
        // Zero for an empty list; a null list throws.
        return phonicsList.size();
    }
}
