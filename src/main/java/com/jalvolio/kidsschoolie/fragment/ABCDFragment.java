/*
 * Shows one alphabet page. The index passed to newInstance picks an entry in Data.contentList, and
 * that entry's big capital letter image fills the view. A bounce animation on the image starts on
 * page 0 at creation, on a tap, or from animate(). The fragment listens to its own animation, so
 * each bounce calls ABCDActivity.speak() and shows the activity's transView, and the bounce on
 * page 25 ends with stopPlay().
 */
package com.jalvolio.kidsschoolie.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.jalvolio.kidsschoolie.ABCDActivity;
import com.jalvolio.kidsschoolie.R;
import com.jalvolio.kidsschoolie.constant.Data;

public class ABCDFragment extends Fragment implements OnClickListener, AnimationListener {
	int mNum;
	Animation animBounce;
	ImageView capitalImage;

	public static ABCDFragment newInstance(int num) {
		ABCDFragment f = new ABCDFragment();

		// Supply num input as an argument.
		Bundle args = new Bundle();
		args.putInt("num", num);
		f.setArguments(args);

		return f;
	}

	/**
	 * When creating, retrieve this instance's number from its arguments.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments the index falls back to 0, which shows the first entry and starts its
		// bounce automatically.
		mNum = getArguments() != null ? getArguments().getInt("num") : 0;
	}

	/**
	 * Shows the big capital letter for this instance's number.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_abcd, container,
				false);
		animBounce = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
		animBounce.setAnimationListener(this);
		capitalImage = (ImageView) rootView.findViewById(R.id.capitalImage);
		// mNum must be a valid index into Data.contentList or get() throws.
		capitalImage
				.setImageResource(Data.contentList.get(mNum).getBigCapitalLetterImageId());
		capitalImage.setOnClickListener(this);
		// Only the first page bounces on creation; other pages wait for a tap or a call to
		// animate().
		if(mNum == 0){
			animate();
		}
		return rootView;
	}

	public void animate() {
		// Both fields are assigned in onCreateView, so a call made before the view exists does
		// nothing.
		if(animBounce != null && capitalImage != null){
			capitalImage.startAnimation(animBounce);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.capitalImage:
			capitalImage.startAnimation(animBounce);
			break;

		default:
			break;
		}

	}

	/**
	 * Each bounce start plays the activity's speech, shows transView and calls
	 * disable_touch(true); onAnimationEnd hides it and re-enables touch.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
		((ABCDActivity)getActivity()).speak();	
		((ABCDActivity)getActivity()).transView.setVisibility(View.VISIBLE);
		((ABCDActivity)getActivity()).transView.disable_touch(true);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		((ABCDActivity)getActivity()).transView.setVisibility(View.GONE);
		((ABCDActivity)getActivity()).transView.disable_touch(false);
		// Last letter reached: stop playing.
		if(mNum == 25){
			((ABCDActivity)getActivity()).stopPlay();
		}
	}
}
