/*
 * Shows every letter in a grid and highlights each one in turn, once, when the screen opens.
 * speakFull fakes a tap on a cell, so the item-click listener sets currentPlayPosition and tells
 * the adapter which cell to mark. playRunnable steps to the next cell every ABCD_PLAY_TIME until
 * the last cell, then clears isPlayingFull and lets touch through again. onStop removes the
 * pending step and onRestart posts it again while the run is unfinished.
 */
package com.jalvolio.kidsschoolie;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.jalvolio.kidsschoolie.adapter.ABCDFullAdapter;
import com.jalvolio.kidsschoolie.constant.Constants;
import com.jalvolio.kidsschoolie.constant.Data;
import com.jalvolio.kidsschoolie.object.ContentListItem;
import com.jalvolio.kidsschoolie.widget.TouchBlackHoleView;

import java.util.ArrayList;
import java.util.HashMap;

public class ABCDFullActivity extends Activity {
	
	
	/**
	 * Stays true until the last cell is reached, and onRestart resumes the timer only while it is
	 * true.
	 */
	boolean isPlayingFull = true;
	/**
	 * Only the item-click listener changes this, whether the tap is real or faked by speakFull.
	 */
	int currentPlayPosition = 0;
	boolean isActivityFinished = false;
	
	ArrayList<ContentListItem> abcdList;
	ABCDFullAdapter abcdFullAdapter;
	GridView gridView;
	
	// Touch
	TouchBlackHoleView transView;
	
	Handler mHandler; 
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_abcd_full);
		transView = (TouchBlackHoleView) findViewById(R.id.transView);
		
		gridView = (GridView) findViewById(R.id.gridView1);
		abcdList = Data.contentList;
		abcdFullAdapter = new ABCDFullAdapter(this, abcdList,false);
		gridView.setAdapter( abcdFullAdapter);
		
		gridView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
		    @Override
		    public void onItemClick(AdapterView<?> a, View v, int position, long id) 
		    {
		    	currentPlayPosition = position;
		    	// Passes the tapped position to the adapter so it can redraw with that cell
		    	// marked.
		    	abcdFullAdapter.dataChange(abcdList, position);
		    }
		}); 
		
		// The first cell is marked at once, and the timer then marks each cell after it.
		speakFull(currentPlayPosition);
		startPlay();
		
		// Touch stays blocked for the whole run, and playRunnable unblocks it after the last cell.
		transView.disable_touch(true);
	}
	
	public void speak(String text) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			ttsGreater21(text);
		} else {
			ttsUnder20(text);
		}
	}
	
	private void startPlay(){
		mHandler = new Handler();
		// A new Handler is made on each step; onStop and onBackPressed remove playRunnable only
		// from the latest one.
		mHandler.postDelayed(playRunnable, Constants.ABCD_PLAY_TIME);
	}
	
	@Override
	public void onBackPressed() {
		// Setting the flag before removing callbacks also stops a run that has already started
		// from doing anything.
		isActivityFinished=true;
		if(mHandler!= null)mHandler.removeCallbacks(playRunnable);
		finish();
	}
	
	Runnable playRunnable = new Runnable() {
		
		@Override
		public void run() {
			if(!isActivityFinished){
				// With 26 items, the step from position 24 marks 25 and schedules again; at 25 the
				// test fails and the run ends.
				if(currentPlayPosition < abcdList.size()-1){
					speakFull(currentPlayPosition+1);
					startPlay();
				}else{
					isPlayingFull = false;
					transView.disable_touch(false);
				}
			}
		}
	};
	
	// Simulates a tap on the grid cell so the adapter highlights it
	private void speakFull(int pos){
		// getView with a null convertView and null parent builds a throwaway view just to pass to
		// performItemClick; the listener, not this view, decides what is highlighted.
		gridView.performItemClick(gridView.getAdapter().getView(pos, null, null), pos,  gridView.getAdapter().getItemId(pos));
	}
	
	@SuppressWarnings("deprecation")
	private void ttsUnder20(String text) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
		Constants.tts.speak(text, TextToSpeech.QUEUE_FLUSH, map);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void ttsGreater21(String text) {
		String utteranceId = this.hashCode() + "";
		Constants.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
	}

	@Override
	public void onStop() {
		// Constants.tts can be null if the engine was never created. The run waits while the
		// screen is hidden and goes on from onRestart.
		if (Constants.tts != null)
			Constants.tts.stop();
		if(mHandler!= null)mHandler.removeCallbacks(playRunnable);
		super.onStop();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// isPlayingFull is false after the run ends, so coming back to a finished grid does not
		// restart it.
		if(isPlayingFull)startPlay();
	}
	
}
