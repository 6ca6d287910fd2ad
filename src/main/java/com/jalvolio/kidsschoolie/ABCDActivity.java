/*
 * Shows the shared letter list one page at a time in a ViewPager and lets the child move through
 * it by hand or by autoplay. Autoplay is a Handler chain: startPlay posts playRunnable, which
 * moves one page forward and calls startPlay again, and stopPlay removes the pending post. The
 * play flag and the sound flag are kept in KidsSchooliePreferences, so setButtons can rebuild the
 * button state from them. While autoplay runs, the pager overlay blocks touch and only the pause
 * button shows. Text-to-speech goes through the shared Constants.tts engine, and an interstitial
 * ad is loaded here and shown on back if it is ready.
 */
package com.jalvolio.kidsschoolie;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jalvolio.kidsschoolie.adapter.ABCDPageAdapter;
import com.jalvolio.kidsschoolie.constant.Constants;
import com.jalvolio.kidsschoolie.constant.Data;
import com.jalvolio.kidsschoolie.fragment.ABCDFragment;
import com.jalvolio.kidsschoolie.object.ContentListItem;
import com.jalvolio.kidsschoolie.preference.KidsSchooliePreferences;
import com.jalvolio.kidsschoolie.widget.TouchBlackHoleView;

import java.util.ArrayList;
import java.util.HashMap;

public class ABCDActivity extends FragmentActivity implements View.OnClickListener {

	public ViewPager pager;
	ABCDPageAdapter abcdPageadapter;
	ArrayList<ContentListItem> abcdList;
	/**
	 * playRunnable checks this flag before it moves a page.
	 */
	boolean isActivityFinished = false;
	// **Action Buttons
	ImageView playButton, pauseButton, backButton, forwardButton,
			soundButton, resetButton;

	// Touch
	public TouchBlackHoleView transView;
	
	/**
	 * startPlay blocks touch on this overlay and stopPlay unblocks it, so the child cannot swipe
	 * pages during autoplay.
	 */
	TouchBlackHoleView transViewPager;
	
	
	/**
	 * startPlay replaces this with a new Handler each time, and stopPlay removes callbacks only
	 * from the latest one.
	 */
	Handler mHandler;

	InterstitialAd mInterstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phonics);
		
		transView = (TouchBlackHoleView) findViewById(R.id.transView);
		transViewPager = (TouchBlackHoleView) findViewById(R.id.transViewPager);
		
		// This holds the same list object as Data.contentList, not a copy, so the page count and
		// the last-page test in moveForward follow that shared list.
		abcdList = Data.contentList;
		abcdPageadapter = new ABCDPageAdapter (getSupportFragmentManager(),abcdList);
		pager = (ViewPager) findViewById(R.id.viewpager);
		  pager.setAdapter(abcdPageadapter);
		  pager.setCurrentItem(0);
		  
		  pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				
				@Override
				public void onPageSelected(int position) {
					// The null check skips the animation when the adapter has no fragment
					// registered for the selected position.
					ABCDFragment frag = (ABCDFragment) abcdPageadapter.getRegisteredFragment(position);
					if (frag != null) {
						frag.animate();
					}
				}
				
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					
				}
				
				@Override
				public void onPageScrollStateChanged(int state) {
				
				}
			});
		  
		  backButton = (ImageView) findViewById(R.id.backButton);
			backButton.setOnClickListener(this);
			
			playButton = (ImageView) findViewById(R.id.playButton);
			playButton.setOnClickListener(this);
			
			pauseButton = (ImageView) findViewById(R.id.pauseButton);
			pauseButton.setOnClickListener(this);
			
			forwardButton = (ImageView) findViewById(R.id.forwardButton);
			forwardButton.setOnClickListener(this);
			
			soundButton = (ImageView) findViewById(R.id.soundButton);
			soundButton.setOnClickListener(this);
			
			resetButton = (ImageView) findViewById(R.id.resetButton);
			resetButton.setOnClickListener(this);
			
			
			// This must run after every button field above is assigned, because it changes the
			// sound icon and the visibility of the play, pause, back and forward views.
			setButtons();
			
			 mInterstitialAd = new InterstitialAd(this);
			 
				mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
				
		}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backButton:
			moveBack();
			break;
			
		case R.id.forwardButton:
			moveForward();
			break;
			
		case R.id.pauseButton:
			pause();
			break;
			
		case R.id.playButton:
			play();
			break;
		case R.id.resetButton:
			// Reset jumps to the first page and then ends autoplay, so the play button shows
			// again.
			pager.setCurrentItem(0);
			stopPlay();
			break;
			
		case R.id.soundButton:
			// The saved sound flag is flipped and the icon follows it; speak() reads the same flag
			// before it talks.
			if(KidsSchooliePreferences.getSound(this)){
				KidsSchooliePreferences.setSound(this,false);
				soundButton.setImageResource(R.drawable.soundmute);
			}else{
				KidsSchooliePreferences.setSound(this,true);
				soundButton.setImageResource(R.drawable.sound);
			}
			break;
		}
	}
	
	

	/**
	 * Rebuilds the buttons from saved preferences; for example, if the play flag is true, the
	 * pause button shows and back and forward are hidden.
	 */
	private void setButtons(){
		if(KidsSchooliePreferences.getSound(this)){
			soundButton.setImageResource(R.drawable.sound);
		}else{
			soundButton.setImageResource(R.drawable.soundmute);
		}
		
		if(KidsSchooliePreferences.getPlay(this)){
			showPauseButton();
		}else{
			showPlayButton();
		}
	}
	private void showPlayButton() {
		playButton.setVisibility(View.VISIBLE);
		pauseButton.setVisibility(View.GONE);
		forwardButton.setVisibility(View.VISIBLE);
		backButton.setVisibility(View.VISIBLE);
		
	}

	/**
	 * During autoplay, manual navigation is hidden, so the only way to step pages is the timer or
	 * pause.
	 */
	private void showPauseButton() {
		playButton.setVisibility(View.GONE);
		pauseButton.setVisibility(View.VISIBLE);
		forwardButton.setVisibility(View.GONE);
		backButton.setVisibility(View.GONE);
	}

	public void moveForward(){
		int count = pager.getCurrentItem();
		// The last index is size minus 1; with 26 items, a call on page 25 calls stopPlay instead
		// of wrapping to page 0.
		if(count != (abcdList.size()-1)){
			pager.setCurrentItem(count + 1 );
		}else{
			stopPlay();
		}
	}
	
	public void moveBack(){
		int count = pager.getCurrentItem();
		// On the first page a back tap does nothing.
		if(count != 0){
			pager.setCurrentItem(count -1);
		}
	}
	
	public void play(){
		// The guard lets only the first tap start a timer chain, so repeated play taps do not post
		// a second playRunnable.
		if(!KidsSchooliePreferences.getPlay(this)){
			KidsSchooliePreferences.setPlay(this, true);
			startPlay();
		}
	}
	
	
	public void pause(){
		stopPlay();
	}
	
	public void speak(){
		if(KidsSchooliePreferences.getSound(this)){
			int count = pager.getCurrentItem();
			// Speaks the letter text of the page now on screen, and only when the sound preference
			// is on.
			speak(abcdList.get(count).getTextLetter());
		}
	}
	
	
	private void speak(String text) {
		// API 21 and later use the four-argument speak with an utterance id string; older versions
		// pass the id through a params map.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			ttsGreater21(text);
		} else {
			ttsUnder20(text);
		}
	}

	
	@SuppressWarnings("deprecation")
	private void ttsUnder20(String text) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
		// QUEUE_FLUSH drops any speech still queued, so only the newest letter is heard.
		Constants.tts.speak(text, TextToSpeech.QUEUE_FLUSH, map);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void ttsGreater21(String text) {
		String utteranceId = this.hashCode() + "";
		Constants.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
	}

	@Override
	public void onStop() {
		// Constants.tts may be null if the engine was never created.
		if (Constants.tts != null)
			Constants.tts.stop();
		// Ending autoplay here stops the timer while the screen is hidden and saves the play flag
		// as false.
		stopPlay();
		super.onStop();
	}
	
	/**
	 * Each run moves one page forward and then schedules the next run through startPlay.
	 */
	Runnable playRunnable = new Runnable() {
		
		@Override
		public void run() {
			if(!isActivityFinished){
				moveForward();
				startPlay();
			}
		}
	};
	
	public void stopPlay(){
		if(mHandler!= null)mHandler.removeCallbacks(playRunnable);
		KidsSchooliePreferences.setPlay(this, false);
		showPlayButton();
		transViewPager.disable_touch(false);
	}
	
	private void startPlay(){
		// A Handler made with no arguments uses the looper of the calling thread, which is the UI
		// thread for the click and lifecycle calls here.
		mHandler = new Handler();
		mHandler.postDelayed(playRunnable, Constants.PAGE_CHANGE_TIME_ABCD);
		showPauseButton();
		transViewPager.disable_touch(true);
	}
	
	@Override
	public void onBackPressed() {
		
		// Both branches end autoplay first. A loaded ad is shown and the activity finishes;
		// otherwise the normal back action runs.
		if (mInterstitialAd.isLoaded()) {
			stopPlay();
			mInterstitialAd.show();
			finish();
		} else {
			stopPlay();
			super.onBackPressed();
		}
		
	}
}
