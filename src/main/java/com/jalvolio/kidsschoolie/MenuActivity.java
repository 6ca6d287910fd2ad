/*
 * Home screen that sends each button to a screen. The four text buttons open the ABCD pager,
 * phonics, the full ABCD grid and the test, and the test list is prepared before the test opens.
 * The info button opens the about screen, share sends a text message, and four image buttons open
 * links read from string resources. An interstitial ad starts loading when the menu is created,
 * and its listener shows the ad as soon as loading finishes.
 */
package com.jalvolio.kidsschoolie;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jalvolio.kidsschoolie.constant.Store;

public class MenuActivity extends Activity implements View.OnClickListener {

	TextView button1, button2, button3, button4;
	/**
	 * Each of the last four image views opens a link held in a string resource through openUrl.
	 */
	ImageView infoButton, shareButton, stepedometer, qibla, moodDetector, unitConverter;
	
	
	InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);

		button1 = (TextView) findViewById(R.id.button1);
		button1.setOnClickListener(this);

		button2 = (TextView) findViewById(R.id.button2);
		button2.setOnClickListener(this);

		button3 = (TextView) findViewById(R.id.button3);
		button3.setOnClickListener(this);

		button4 = (TextView) findViewById(R.id.button4);
		button4.setOnClickListener(this);

		infoButton  = (ImageView) findViewById(R.id.infoButton);
		infoButton.setOnClickListener(this);
		
		shareButton  = (ImageView) findViewById(R.id.shareButton);
		shareButton.setOnClickListener(this);
		
		stepedometer  = (ImageView) findViewById(R.id.stepedometer);
		stepedometer.setOnClickListener(this);
		
		qibla  = (ImageView) findViewById(R.id.qibla);
		qibla.setOnClickListener(this);
		
		moodDetector  = (ImageView) findViewById(R.id.moodDetector);
		moodDetector.setOnClickListener(this);
		
		unitConverter  = (ImageView) findViewById(R.id.unitConverter);
		unitConverter.setOnClickListener(this);
		
		 mInterstitialAd = new InterstitialAd(this);
			 
			 mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			 mInterstitialAd.loadAd(new AdRequest.Builder().build());
			 
			 // The listener shows the ad as soon as it loads, with no user action, over whatever
			 // screen is in front.
			 mInterstitialAd.setAdListener(new AdListener() {
					
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						mInterstitialAd.show();
					}
				});
		
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			Intent intent = new Intent(this, ABCDActivity.class);
			startActivity(intent);
			break;
			
		case R.id.button2:
			Intent intent1 = new Intent(this, PhonicsActivity.class);
			startActivity(intent1);
			break;
			
		case R.id.button3:
			Intent intent2 = new Intent(this, ABCDFullActivity.class);
			startActivity(intent2);
			break;
			
		case R.id.button4:
			// The test list must be built before TestActivity starts, so the new screen has data
			// to read.
			Store.prepareTestList();
			Intent intent3 = new Intent(this, TestActivity.class);
			startActivity(intent3);
			break;
			
		case R.id.infoButton:
			Intent intent4 = new Intent(this, AboutUsActivity.class);
			startActivity(intent4);
			break;
		case R.id.shareButton:
			shareIntent();
			break;
		case R.id.stepedometer:
		{
			// Each link case reads its address from resources and hands it to openUrl.
			openUrl(getResources().getString(R.string.stepedometer_link));
		}
		break;
		case R.id.qibla:
		{
			openUrl(getResources().getString(R.string.qibla_link));
		}
		break;
		case R.id.moodDetector:
		{
			openUrl(getResources().getString(R.string.mood_detector_link));
		}
		break;
		case R.id.unitConverter:
		{
			openUrl(getResources().getString(R.string.unit_converter_link));
		}
		break;
		}

	}
	/**
	 * Sends the share message from string resources as plain text through the system chooser, and
	 * any failure to launch is ignored.
	 */
	public void shareIntent(){
		   Intent intent = new Intent();
		   intent.setAction(Intent.ACTION_SEND);
		   String shareString = getResources().getString(R.string.share_msg);
		   intent.putExtra(Intent.EXTRA_TEXT,shareString);
		   intent.setType("text/plain");
		   try{
			 startActivity(Intent.createChooser(intent, "Sending File..."));
		   }catch(Exception e){}
		}

	/**
	 * Opens the given address in whatever app handles ACTION_VIEW for it; unlike the share and
	 * email actions, this call has no try block.
	 */
	private void openUrl(String url) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
		
	}
}
