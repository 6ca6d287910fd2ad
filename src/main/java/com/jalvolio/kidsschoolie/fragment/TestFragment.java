/*
 * Shows one quiz question built entirely from the arguments Bundle: a question image and four
 * answer images whose views carry their positions 0 to 3 as tags. A tap passes that position to
 * TestActivity.checkAnswer, and a wrong pick hides the tapped option.
 */
package com.jalvolio.kidsschoolie.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvolio.kidsschoolie.R;
import com.jalvolio.kidsschoolie.TestActivity;

public class TestFragment extends Fragment implements OnClickListener{
	
	int questionImage;
	int correctAnswerPosition;
	String questionText;
	String correctAnswerText;
	int[] answerImageId;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// These keys must match the names used when the Bundle was filled; a missing int key reads
		// as 0.
		Bundle b = getArguments();
		
		questionImage =b.getInt("questionImage");
		correctAnswerPosition =b.getInt("correctAnswerPosition");
		questionText =b.getString("questionText");
		correctAnswerText =b.getString("correctAnswerText");
		answerImageId =b.getIntArray("answerImageId");
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_test, container, false);
		
		ImageView questionImageView = (ImageView) rootView.findViewById(R.id.questionImage);
		questionImageView.setImageResource(questionImage);
		
		// Each option's tag holds its answer position.
		ImageView option1 = (ImageView) rootView.findViewById(R.id.option1);
		// answerImageId needs at least four entries, one per option view.
		option1.setImageResource(answerImageId[0]);
		option1.setTag(0);
		option1.setOnClickListener(this);
		ImageView option2 = (ImageView) rootView.findViewById(R.id.option2);
		option2.setImageResource(answerImageId[1]);
		option2.setTag(1);
		option2.setOnClickListener(this);
		ImageView option3 = (ImageView) rootView.findViewById(R.id.option3);
		option3.setImageResource(answerImageId[2]);
		option3.setTag(2);
		option3.setOnClickListener(this);
		ImageView option4 = (ImageView) rootView.findViewById(R.id.option4);
		option4.setImageResource(answerImageId[3]);
		option4.setTag(3);
		option4.setOnClickListener(this);
		return rootView;
	}
	
	@Override
	public void onClick(View v) {
		  // The tag is the autoboxed Integer set in onCreateView, so the cast recovers the
		  // option's position.
		  boolean result = ((TestActivity)getActivity()).checkAnswer((Integer)v.getTag());
		  if(!result){
			  // A wrong option is removed from the layout with GONE, so it cannot be tapped again.
			  v.setVisibility(View.GONE);
		  }
	}
}
