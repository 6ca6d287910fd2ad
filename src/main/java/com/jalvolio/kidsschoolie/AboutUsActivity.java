/*
 * Fullscreen about screen whose two text views hand off to other apps: one opens an email chooser
 * with the contact address filled in, and the other opens the website in a browser.
 */
package com.jalvolio.kidsschoolie;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalvolio.kidsschoolie.widget.AutofitTextView;

public class AboutUsActivity extends Activity {
	
	AutofitTextView contactText, linkText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title window feature must be requested before setContentView, or the window
		// cannot take it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_about_us);
		contactText = (AutofitTextView) findViewById(R.id.contact);
		linkText = (AutofitTextView) findViewById(R.id.linkText);
		
		contactText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_EMAIL,
						new String[] { "info@company.example" });
				// The message/rfc822 type limits the chooser to apps that handle email.
				intent.setType("message/rfc822");
				// Any failure to launch the chooser is ignored, so the tap does nothing.
				try {
					startActivity(Intent.createChooser(intent, "Sending File..."));
				} catch (Exception e) {
				}
			}
		});
		
		linkText.setOnClickListener(new View.OnClickListener() {
			private String url;

			@Override
			public void onClick(View v) {
				url = "http://www.company.example";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
	}
}
