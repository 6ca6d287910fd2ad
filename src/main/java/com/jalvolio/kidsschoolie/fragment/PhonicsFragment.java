/*
 * Shows one phonics page. The index from newInstance picks a Data.contentList entry that supplies
 * the capital and small letter images plus three pictures with captions. Three bounce animations
 * are chained across linearLayout2, linearLayout3 and linearLayout4. Each one's start calls the
 * matching speak1, speak2 or speak3 on PhonicsActivity and shows its transView with touch
 * disabled, and the end of the first two starts the next unless isStopped is set. Page 0 starts
 * the chain on creation, a tap on a picture restarts the chain from that picture, and the third
 * bounce on page 25 calls stopPlay().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvolio.kidsschoolie.PhonicsActivity;
import com.jalvolio.kidsschoolie.R;
import com.jalvolio.kidsschoolie.constant.Data;

public class PhonicsFragment extends Fragment implements OnClickListener {
	int mNum;
	Animation animBounce1, animBounce2, animBounce3;

	ImageView image1, image2, image3;
	LinearLayout linearLayout2, linearLayout3, linearLayout4;
	/**
	 * A tap sets this flag before a new bounce starts, so a bounce cut short by clearAnimation
	 * does not launch the next one. Each onAnimationStart clears it again, so the newly started
	 * bounce keeps chaining.
	 */
	boolean isStopped = false;

	public static PhonicsFragment newInstance(int num) {
		PhonicsFragment f = new PhonicsFragment();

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
		mNum = getArguments() != null ? getArguments().getInt("num") : 0;
	}

	/**
	 * Shows the letter and its three example pictures; the pictures bounce in turn.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_phonics, container,
				false);
		image2 = (ImageView) rootView.findViewById(R.id.leftImage);
		// Each get(mNum) in this method needs mNum inside Data.contentList. The left view takes
		// image 2 and the middle view image 1, matching the caption assignments below.
		image2.setImageResource(Data.contentList.get(mNum).getImage2Id());

		image1 = (ImageView) rootView.findViewById(R.id.midImage);
		image1.setImageResource(Data.contentList.get(mNum).getImage1Id());

		image3 = (ImageView) rootView.findViewById(R.id.rightImage);
		image3.setImageResource(Data.contentList.get(mNum).getImage3Id());

		linearLayout2 = (LinearLayout) rootView
				.findViewById(R.id.linearLayout2);
		linearLayout2.setOnClickListener(this);
		linearLayout3 = (LinearLayout) rootView
				.findViewById(R.id.linearLayout3);
		linearLayout3.setOnClickListener(this);
		linearLayout4 = (LinearLayout) rootView
				.findViewById(R.id.linearLayout4);
		linearLayout4.setOnClickListener(this);

		ImageView capitalImage = (ImageView) rootView
				.findViewById(R.id.capitalImage);
		capitalImage.setImageResource(Data.contentList.get(mNum)
				.getCapitalLetterImageId());

		ImageView smallImage = (ImageView) rootView
				.findViewById(R.id.smallImage);
		smallImage.setImageResource(Data.contentList.get(mNum)
				.getSmallLetterImageId());

		TextView leftText = (TextView) rootView.findViewById(R.id.leftText);
		leftText.setText(Data.contentList.get(mNum).getTextImage2());

		TextView rightText = (TextView) rootView.findViewById(R.id.rightText);
		rightText.setText(Data.contentList.get(mNum).getTextImage3());

		TextView midText = (TextView) rootView.findViewById(R.id.midText);
		midText.setText(Data.contentList.get(mNum).getTextImage1());

		// Three separate Animation objects are loaded so each listener plays its own sound and
		// knows which bounce follows.
		animBounce1 = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
		animBounce1.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				((PhonicsActivity) getActivity()).speak1();
				isStopped = false;
				((PhonicsActivity) getActivity()).transView
						.setVisibility(View.VISIBLE);
				((PhonicsActivity) getActivity()).transView.disable_touch(true);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

				// When bounce 1 finishes on its own, bounce 2 starts on linearLayout3. A tap sets
				// isStopped first, so the clearing of this bounce does not also advance the chain.
				if (!isStopped)
					animate2();
				((PhonicsActivity) getActivity()).transView
						.setVisibility(View.GONE);
				((PhonicsActivity) getActivity()).transView.disable_touch(false);
			}
		});

		animBounce2 = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
		animBounce2.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				((PhonicsActivity) getActivity()).speak2();
				isStopped = false;
				((PhonicsActivity) getActivity()).transView
						.setVisibility(View.VISIBLE);
				((PhonicsActivity) getActivity()).transView.disable_touch(true);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Same rule as bounce 1: an uninterrupted bounce 2 hands over to bounce 3 on
				// linearLayout4.
				if (!isStopped)
					animate3();
				((PhonicsActivity) getActivity()).transView
						.setVisibility(View.GONE);
				((PhonicsActivity) getActivity()).transView.disable_touch(false);
			}
		});

		animBounce3 = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
		animBounce3.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				((PhonicsActivity) getActivity()).speak3();
				isStopped = false;
				((PhonicsActivity) getActivity()).transView
						.setVisibility(View.VISIBLE);
				((PhonicsActivity) getActivity()).transView.disable_touch(true);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			// Bounce 3 ends the chain; it only restores transView and touch, except on page 25.
			@Override
			public void onAnimationEnd(Animation animation) {
				((PhonicsActivity) getActivity()).transView
						.setVisibility(View.GONE);
				((PhonicsActivity) getActivity()).transView.disable_touch(false);
				// Last letter reached: stop playing.
				if (mNum == 25) {
					((PhonicsActivity) getActivity()).stopPlay();
				}
			}
		});
		if (mNum == 0) {
			animate1();
		}
		return rootView;
	}

	public void animate1() {
		// The guard checks fields assigned in onCreateView, so calls made before the view exists
		// are ignored. Clearing the other two layouts keeps a single picture bouncing at a time.
		if (animBounce1 != null && image1 != null) {
			linearLayout2.startAnimation(animBounce1);
			linearLayout3.clearAnimation();
			linearLayout4.clearAnimation();
		}
	}

	public void animate2() {
		if (animBounce2 != null && image2 != null) {
			linearLayout3.startAnimation(animBounce2);
			linearLayout2.clearAnimation();
			linearLayout4.clearAnimation();
		}
	}

	public void animate3() {
		if (animBounce3 != null && image3 != null) {
			linearLayout4.startAnimation(animBounce3);
			linearLayout2.clearAnimation();
			linearLayout3.clearAnimation();
		}
	}

	/**
	 * A tap marks the running chain as stopped and starts that picture's bounce. For example, a
	 * tap on linearLayout3 plays speak2, then goes on to bounce 3.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.linearLayout2:
			isStopped = true;
			animate1();
			break;
		case R.id.linearLayout3:
			isStopped = true;
			animate2();
			break;
		case R.id.linearLayout4:
			isStopped = true;
			animate3();
			break;

		default:
			break;
		}

	}
}
