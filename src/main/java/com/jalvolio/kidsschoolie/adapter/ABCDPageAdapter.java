/*
 * Supplies pager pages, one ABCDFragment per list entry, with the list size as the page count.
 * dataChange swaps in a new list and notifies the pager so the count is read again.
 */
package com.jalvolio.kidsschoolie.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jalvolio.kidsschoolie.fragment.ABCDFragment;
import com.jalvolio.kidsschoolie.object.ContentListItem;
import com.jalvolio.kidsschoolie.widget.SmartFragmentStatePagerAdapter;

import java.util.ArrayList;

public class ABCDPageAdapter extends SmartFragmentStatePagerAdapter {
    private ArrayList<ContentListItem> abcdList;

    public ABCDPageAdapter(FragmentManager fm, ArrayList<ContentListItem> abcdList) {
        super(fm);
        this.abcdList = abcdList;
    }

    public void dataChange(ArrayList<ContentListItem> abcdList) {
        this.abcdList = abcdList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Only the index is passed, not the list entry.
        return ABCDFragment.newInstance(position);

    }

    @Override
    public int getCount() {
        // An empty list gives zero pages; a null list would throw here.
        return abcdList.size();
    }
}
