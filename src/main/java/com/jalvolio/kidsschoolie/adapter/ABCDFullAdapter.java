package com.jalvolio.kidsschoolie.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalvolio.kidsschoolie.ABCDFullActivity;
import com.jalvolio.kidsschoolie.object.ContentListItem;

import java.util.ArrayList;

/**
 * Grid of every letter's very small image. The chosen cell is drawn highlighted and its letter is
 * spoken through the activity.
 */
public class ABCDFullAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<ContentListItem> abcdList;
	private boolean isSelected;
	private int selectedPosition;

	public ABCDFullAdapter(Context context, ArrayList<ContentListItem> abcdList, boolean isSelected) {
		this.context = context;
		this.abcdList = abcdList;
		this.isSelected = isSelected;
	}

	/**
	 * Keeps the caller's list, marks the chosen cell, speaks its letter and redraws the grid.
	 */
	public void dataChange(ArrayList<ContentListItem> abcdList, int position) {
		this.abcdList = abcdList;
		isSelected = true;
		selectedPosition = position;
		((ABCDFullActivity) context).speak(abcdList.get(position).getTextLetter());
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return abcdList.size();
	}

	@Override
	public Object getItem(int position) {
		return abcdList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// The parent may be null: ABCDFullActivity builds a cell only to pass it as the clicked view.
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(context);
		cell.setAdjustViewBounds(true);
		cell.setPadding(8, 8, 8, 8);
		cell.setImageResource(abcdList.get(position).getVerySmallLetterImageId());
		cell.setBackgroundColor(isSelected && position == selectedPosition ? Color.YELLOW : Color.TRANSPARENT);
		return cell;
	}
}
