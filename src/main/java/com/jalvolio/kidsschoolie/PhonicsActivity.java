/*
 * Shows a swipeable pager of phonics pages built from Data.contentList and adds an auto-play mode
 * that advances one page after each Constants.PAGE_CHANGE_TIME_PHONICS delay. While auto-play
 * runs, the manual arrows are hidden and the pager overlay's touch switch is turned on. The play
 * and sound flags live in KidsSchooliePreferences, so the buttons, speak1 to speak3 and the
 * slideshow all read the same stored state. Speech goes through the shared Constants.tts engine.
 * Back press ends playback and shows the interstitial ad if one has loaded.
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
import com.jalvolio.kidsschoolie.adapter.PhonicsPageAdapter;
import com.jalvolio.kidsschoolie.constant.Constants;
import com.jalvolio.kidsschoolie.constant.Data;
import com.jalvolio.kidsschoolie.fragment.PhonicsFragment;
import com.jalvolio.kidsschoolie.object.ContentListItem;
import com.jalvolio.kidsschoolie.preference.KidsSchooliePreferences;
import com.jalvolio.kidsschoolie.widget.TouchBlackHoleView;

import java.util.ArrayList;
import java.util.HashMap;

public class PhonicsActivity extends FragmentActivity implements View.OnClickListener {
    public ViewPager pager;
    PhonicsPageAdapter mPagerAdapter;

    TouchBlackHoleView transViewPager;

    ArrayList<ContentListItem> phonicsList;

    ImageView backButton;
    ImageView playButton;
    ImageView pauseButton;
    ImageView forwardButton;
    ImageView soundButton;
    ImageView resetButton;

    public TouchBlackHoleView transView;
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_phonics);

        transView = (TouchBlackHoleView) findViewById(R.id.transView);
        transViewPager = (TouchBlackHoleView) findViewById(R.id.transViewPager);

        // The same list reference is used by the adapter and by the page bounds in moveForward and
        // speak1 to speak3, so they always agree on the page count.
        phonicsList = Data.contentList;

        mPagerAdapter = new PhonicsPageAdapter(getSupportFragmentManager(), phonicsList);

        pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setAdapter(mPagerAdapter);
        pager.setCurrentItem(0);

        // When a page becomes current, its fragment is asked to animate. getRegisteredFragment can
        // return null if that page's fragment is not yet registered, and then nothing animates.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {

            }

            public void onPageSelected(int pos) {
                PhonicsFragment fm = (PhonicsFragment) mPagerAdapter.getRegisteredFragment(pos);
                if (fm != null) {
                    fm.animate1();
                }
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

        // Makes the button visibility and sound icon match the stored flags before any click
        // happens.
        setButtons();


        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(PhonicsActivity.this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // One default request is made per onCreate. The ad is only shown from onBackPressed, so it
        // has the whole visit to load.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Request for Ads
        mInterstitialAd.loadAd(adRequest);

    }


    /**
     * Reads both preferences and sets the icons to match. A stored play flag of true shows the
     * pause layout, otherwise the play layout.
     */
    private void setButtons() {
        if (KidsSchooliePreferences.getSound(PhonicsActivity.this)) {
            soundButton.setImageResource(R.drawable.sound);
        } else {
            soundButton.setImageResource(R.drawable.soundmute);
        }

        if (KidsSchooliePreferences.getPlay(PhonicsActivity.this)) {
            showPauseButton();
        } else {
            showPlayButton();
        }
    }

    /**
     * Idle layout: play is offered and the manual back and forward arrows are visible.
     */
    private void showPlayButton() {
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

        forwardButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Playing layout: only pause is offered, and the arrows are hidden so manual stepping cannot
     * compete with the timer.
     */
    private void showPauseButton() {
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);

        forwardButton.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                moveBack();
                break;
            case R.id.playButton:
                play();
                break;
            case R.id.pauseButton:
                pause();
                break;
            case R.id.forwardButton:
                moveForward();
                break;
            case R.id.soundButton:
                // Flips the stored sound flag and its icon together. speak1 to speak3 check this
                // flag each time they run, so the change applies to the next phrase.
                if (KidsSchooliePreferences.getSound(PhonicsActivity.this)) {
                    KidsSchooliePreferences.setSound(PhonicsActivity.this, false);
                    soundButton.setImageResource(R.drawable.soundmute);
                } else {
                    KidsSchooliePreferences.setSound(PhonicsActivity.this, true);
                    soundButton.setImageResource(R.drawable.sound);
                }
                break;
            // Returns to the first page and fully ends auto-play, including clearing the stored
            // play flag.
            case R.id.resetButton:
                pager.setCurrentItem(0);
                stopPlay();
                break;
        }
    }

    /**
     * The last index is size minus one. With 26 items, index 25 stays put and index 24 goes to 25.
     */
    public void moveForward() {
        int count = pager.getCurrentItem();
        if (count != phonicsList.size() - 1)
            pager.setCurrentItem(count + 1);
    }

    public void moveBack() {
        int count = pager.getCurrentItem();
        if (count != 0)
            pager.setCurrentItem(count - 1);
    }

    /**
     * If the stored flag is already true, the call does nothing, so a second tap cannot start a
     * second timer. Otherwise it advances one page at once and then schedules the next step.
     */
    public void play() {
        if (KidsSchooliePreferences.getPlay(PhonicsActivity.this)) {

        } else {
            KidsSchooliePreferences.setPlay(PhonicsActivity.this, true);
            moveForward();
            startPlay();
        }
    }

    public void pause() {
        stopPlay();
    }

    /**
     * Builds "<letter> for <word>" from the current page. For example, letter "A" and image text
     * "Apple" give "A for Apple". Nothing is said when sound is off.
     */
    public void speak1() {
        if (KidsSchooliePreferences.getSound(PhonicsActivity.this)) {
            int count = pager.getCurrentItem();
            speak(phonicsList.get(count).getTextLetter() + " for " + phonicsList.get(count).getTextImage1());
        }
    }

    public void speak2() {
        if (KidsSchooliePreferences.getSound(PhonicsActivity.this)) {
            int count = pager.getCurrentItem();
            speak(phonicsList.get(count).getTextLetter() + " for " + phonicsList.get(count).getTextImage2());
        }
    }

    public void speak3() {
        if (KidsSchooliePreferences.getSound(PhonicsActivity.this)) {
            int count = pager.getCurrentItem();
            speak(phonicsList.get(count).getTextLetter() + " for " + phonicsList.get(count).getTextImage3());
        }
    }


    /**
     * The four-argument speak with an utterance id string exists from API 21 on. Older devices use
     * the map-based overload.
     */
    private void speak(String speakText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ttsGreater21(speakText);
        } else {
            ttsUnder20(speakText);
        }
    }

    @SuppressWarnings("deprecation")
    private void ttsUnder20(String text) {
        HashMap<String, String> map = new HashMap<String, String>();
        // Every utterance on older devices carries the same fixed id.
        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
        Constants.tts.speak(text, TextToSpeech.QUEUE_FLUSH, map);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        String utteranceId = this.hashCode() + "";
        // QUEUE_FLUSH drops any phrase still queued, so the newest tap is heard at once.
        Constants.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    /**
     * Leaving the screen silences the shared engine and ends auto-play, which also writes false to
     * the stored play flag.
     */
    @Override
    public void onStop() {
        // Stop any ongoing speech
        if (Constants.tts != null) {
            Constants.tts.stop();
        }
        stopPlay();
        super.onStop();
    }


    /**
     * Replaced on every startPlay. stopPlay removes callbacks only through the latest instance.
     */
    Handler mHandler;
    boolean isActivityFinished = false;

    /**
     * Each run advances one page and schedules itself again, forming a chain that lasts until
     * stopPlay removes it. The flag stops a step that is already queued from moving the pager
     * after back was pressed.
     */
    Runnable pageRunnable = new Runnable() {
        public void run() {
            if (!isActivityFinished) {
                moveForward();
                startPlay();
            }
        }
    };

    /**
     * Reverses everything startPlay set up and also clears the stored play flag.
     */
    public void stopPlay() {
        if (mHandler != null)
            mHandler.removeCallbacks(pageRunnable);

        KidsSchooliePreferences.setPlay(PhonicsActivity.this, false);
        showPlayButton();
        transViewPager.disable_touch(false);
    }

    /**
     * Schedules one step and switches the controls to the playing layout. Repeated calls come from
     * pageRunnable itself.
     */
    private void startPlay() {
        mHandler = new Handler();
        mHandler.postDelayed(pageRunnable, Constants.PAGE_CHANGE_TIME_PHONICS);
        showPauseButton();
        transViewPager.disable_touch(true);
    }

    @Override
    public void onBackPressed() {
        // Both branches set the finished flag and stop play before leaving, so no queued step runs
        // during the exit.
        if (mInterstitialAd.isLoaded()) {
            isActivityFinished = true;
            stopPlay();
            mInterstitialAd.show();
            finish();
        } else {
            isActivityFinished = true;
            stopPlay();
            super.onBackPressed();
        }
    }

}
