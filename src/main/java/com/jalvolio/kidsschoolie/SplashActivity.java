/*
 * Full-screen splash that fills the shared data and initialises Constants in onCreate, then opens
 * MenuActivity after Constants.SPLASH_TIME and finishes itself. The timer is posted in each
 * onResume and cancelled in onPause, so returning from the background restarts the full wait.
 */
package com.jalvolio.kidsschoolie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.jalvolio.kidsschoolie.constant.Constants;
import com.jalvolio.kidsschoolie.constant.Store;

public class SplashActivity extends Activity {

    Handler mHandler;
    boolean isActivityFinished = false;

    /**
     * Guarded by the flag set on back, so a pending run does not open the menu after the user has
     * left.
     */
    Runnable splashRunnable = new Runnable() {
        public void run() {
            if (!isActivityFinished) {
                Intent i = new Intent(SplashActivity.this, MenuActivity.class);
                startActivity(i);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** Remove title bar */
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        /** Remove notification bar */
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Runs before the menu opens, so the data is ready for later screens.
        Store.fillData(this);

        Constants.initalize(getApplicationContext());


    }

    @Override
    protected void onPause() {
        if (mHandler != null)
            mHandler.removeCallbacks(splashRunnable);
        super.onPause();
    }

    /**
     * A fresh handler and a full delay are used on each resume, because onPause removed the
     * previous post.
     */
    @Override
    protected void onResume() {
        mHandler = new Handler();
        mHandler.postDelayed(splashRunnable, Constants.SPLASH_TIME);
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, which leaves the splash, sets the flag so the pending timer does not open the menu.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            isActivityFinished = true;
        return super.onKeyDown(keyCode, event);
    }
}
