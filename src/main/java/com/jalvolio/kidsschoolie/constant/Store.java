/*
 * Builds the app's shared alphabet data and draws quizzes from it. fillData fills the static
 * Data.contentList with 26 entries, a through z in that order. Each entry holds four drawable ids
 * for its letter, three picture ids with their captions and the letter's text, with the strings
 * read from resources through the given Context. prepareTestList then reads that list by index 0
 * to 25 and fills the static Data.testList with quiz items, each pairing one picture of a letter
 * with four capital-letter images, one of them correct. fillData must run before prepareTestList,
 * since the quiz code assumes the content list holds all 26 letters at those positions.
 */
package com.jalvolio.kidsschoolie.constant;

import android.content.Context;

import com.jalvolio.kidsschoolie.R;
import com.jalvolio.kidsschoolie.object.ContentListItem;
import com.jalvolio.kidsschoolie.object.QuizListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * This class stores the application data.
 */
public class Store {

	/**	Fill content list */
	public static boolean fillData(Context context) {

		// Fetch the content list
		ArrayList<ContentListItem> contentList = Data.contentList;

		// Emptying the shared list first keeps it at exactly 26 entries however many times this
		// runs, so the indices prepareTestList relies on stay valid.
		contentList.clear();

		// One reference reused for every letter; each block assigns a fresh ContentListItem before
		// setting fields, so entries already added are not changed by later blocks.
		ContentListItem object;

		// This entry lands at index 0. The add order fixes each letter's index (a is 0, b is 1,
		// through z at 25), and prepareTestList maps its numbers 0 to 25 straight onto these
		// positions.
		object = new ContentListItem();
		// The capital letter image is the one prepareTestList places among the four answer
		// choices, for the correct answer and for the distractors alike.
		object.setCapitalLetterImageId(R.drawable.a);
		// The other three letter images are stored for display elsewhere; the quiz code in this
		// class does not read them.
		object.setBigCapitalLetterImageId(R.drawable.a_2);
		object.setSmallLetterImageId(R.drawable.a_1);
		object.setVerySmallLetterImageId(R.drawable.a_3);
		// The three picture ids are the pool from which prepareTestList picks a question image,
		// each with equal chance. The caption with the same number must stay paired with it, since
		// the quiz copies both from the same slot.
		object.setImage1Id(R.drawable.a1);
		object.setImage2Id(R.drawable.a2);
		object.setImage3Id(R.drawable.a3);
		// The letter text becomes the correct answer text of any quiz item that asks about this
		// letter.
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_a));
		// Captions are resolved through the Context's resources, so they follow that Context's
		// current configuration, such as its locale.
		object.setTextImage1(context.getResources().getString(R.string.a1));
		object.setTextImage2(context.getResources().getString(R.string.a2));
		object.setTextImage3(context.getResources().getString(R.string.a3));
		// Added only after every field is set, so the list never holds a half-filled entry.
		contentList.add(object);

		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.b);
		object.setBigCapitalLetterImageId(R.drawable.b_2);
		object.setSmallLetterImageId(R.drawable.b_1);
		object.setVerySmallLetterImageId(R.drawable.b_3);
		object.setImage1Id(R.drawable.b1);
		object.setImage2Id(R.drawable.b2);
		object.setImage3Id(R.drawable.b3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_b));
		object.setTextImage1(context.getResources().getString(R.string.b1));
		object.setTextImage2(context.getResources().getString(R.string.b2));
		object.setTextImage3(context.getResources().getString(R.string.b3));
		contentList.add(object);

		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.c);
		object.setBigCapitalLetterImageId(R.drawable.c_2);
		object.setSmallLetterImageId(R.drawable.c_1);
		object.setVerySmallLetterImageId(R.drawable.c_3);
		object.setImage1Id(R.drawable.c1);
		object.setImage2Id(R.drawable.c2);
		object.setImage3Id(R.drawable.c3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_c));
		object.setTextImage1(context.getResources().getString(R.string.c1));
		object.setTextImage2(context.getResources().getString(R.string.c2));
		object.setTextImage3(context.getResources().getString(R.string.c3));
		contentList.add(object);

		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.d);
		object.setBigCapitalLetterImageId(R.drawable.d_2);
		object.setSmallLetterImageId(R.drawable.d_1);
		object.setVerySmallLetterImageId(R.drawable.d_3);
		object.setImage1Id(R.drawable.d1);
		object.setImage2Id(R.drawable.d2);
		object.setImage3Id(R.drawable.d3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_d));
		object.setTextImage1(context.getResources().getString(R.string.d1));
		object.setTextImage2(context.getResources().getString(R.string.d2));
		object.setTextImage3(context.getResources().getString(R.string.d3));
		contentList.add(object);

		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.e);
		object.setBigCapitalLetterImageId(R.drawable.e_2);
		object.setSmallLetterImageId(R.drawable.e_1);
		object.setVerySmallLetterImageId(R.drawable.e_3);
		object.setImage1Id(R.drawable.e1);
		object.setImage2Id(R.drawable.e2);
		object.setImage3Id(R.drawable.e3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_e));
		object.setTextImage1(context.getResources().getString(R.string.e1));
		object.setTextImage2(context.getResources().getString(R.string.e2));
		object.setTextImage3(context.getResources().getString(R.string.e3));
		contentList.add(object);

		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.f);
		object.setBigCapitalLetterImageId(R.drawable.f_2);
		object.setSmallLetterImageId(R.drawable.f_1);
		object.setVerySmallLetterImageId(R.drawable.f_3);
		object.setImage1Id(R.drawable.f1);
		object.setImage2Id(R.drawable.f2);
		object.setImage3Id(R.drawable.f3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_f));
		object.setTextImage1(context.getResources().getString(R.string.f1));
		object.setTextImage2(context.getResources().getString(R.string.f2));
		object.setTextImage3(context.getResources().getString(R.string.f3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.g);
		object.setBigCapitalLetterImageId(R.drawable.g_2);
		object.setSmallLetterImageId(R.drawable.g_1);
		object.setVerySmallLetterImageId(R.drawable.g_3);
		object.setImage1Id(R.drawable.g1);
		object.setImage2Id(R.drawable.g2);
		object.setImage3Id(R.drawable.g3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_g));
		object.setTextImage1(context.getResources().getString(R.string.g1));
		object.setTextImage2(context.getResources().getString(R.string.g2));
		object.setTextImage3(context.getResources().getString(R.string.g3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.h);
		object.setBigCapitalLetterImageId(R.drawable.h_2);
		object.setSmallLetterImageId(R.drawable.h_1);
		object.setVerySmallLetterImageId(R.drawable.h_3);
		object.setImage1Id(R.drawable.h1);
		object.setImage2Id(R.drawable.h2);
		object.setImage3Id(R.drawable.h3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_h));
		object.setTextImage1(context.getResources().getString(R.string.h1));
		object.setTextImage2(context.getResources().getString(R.string.h2));
		object.setTextImage3(context.getResources().getString(R.string.h3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.i);
		object.setBigCapitalLetterImageId(R.drawable.i_2);
		object.setSmallLetterImageId(R.drawable.i_1);
		object.setVerySmallLetterImageId(R.drawable.i_3);
		object.setImage1Id(R.drawable.i1);
		object.setImage2Id(R.drawable.i2);
		object.setImage3Id(R.drawable.i3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_i));
		object.setTextImage1(context.getResources().getString(R.string.i1));
		object.setTextImage2(context.getResources().getString(R.string.i2));
		object.setTextImage3(context.getResources().getString(R.string.i3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.j);
		object.setBigCapitalLetterImageId(R.drawable.j_2);
		object.setSmallLetterImageId(R.drawable.j_1);
		object.setVerySmallLetterImageId(R.drawable.j_3);
		object.setImage1Id(R.drawable.j1);
		object.setImage2Id(R.drawable.j2);
		object.setImage3Id(R.drawable.j3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_j));
		object.setTextImage1(context.getResources().getString(R.string.j1));
		object.setTextImage2(context.getResources().getString(R.string.j2));
		object.setTextImage3(context.getResources().getString(R.string.j3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.k);
		object.setBigCapitalLetterImageId(R.drawable.k_2);
		object.setSmallLetterImageId(R.drawable.k_1);
		object.setVerySmallLetterImageId(R.drawable.k_3);
		object.setImage1Id(R.drawable.k1);
		object.setImage2Id(R.drawable.k2);
		object.setImage3Id(R.drawable.k3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_k));
		object.setTextImage1(context.getResources().getString(R.string.k1));
		object.setTextImage2(context.getResources().getString(R.string.k2));
		object.setTextImage3(context.getResources().getString(R.string.k3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.l);
		object.setBigCapitalLetterImageId(R.drawable.l_2);
		object.setSmallLetterImageId(R.drawable.l_1);
		object.setVerySmallLetterImageId(R.drawable.l_3);
		object.setImage1Id(R.drawable.l1);
		object.setImage2Id(R.drawable.l2);
		object.setImage3Id(R.drawable.l3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_l));
		object.setTextImage1(context.getResources().getString(R.string.l1));
		object.setTextImage2(context.getResources().getString(R.string.l2));
		object.setTextImage3(context.getResources().getString(R.string.l3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.m);
		object.setBigCapitalLetterImageId(R.drawable.m_2);
		object.setSmallLetterImageId(R.drawable.m_1);
		object.setVerySmallLetterImageId(R.drawable.m_3);
		object.setImage1Id(R.drawable.m1);
		object.setImage2Id(R.drawable.m2);
		object.setImage3Id(R.drawable.m3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_m));
		object.setTextImage1(context.getResources().getString(R.string.m1));
		object.setTextImage2(context.getResources().getString(R.string.m2));
		object.setTextImage3(context.getResources().getString(R.string.m3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.n);
		object.setBigCapitalLetterImageId(R.drawable.n_2);
		object.setSmallLetterImageId(R.drawable.n_1);
		object.setVerySmallLetterImageId(R.drawable.n_3);
		object.setImage1Id(R.drawable.n1);
		object.setImage2Id(R.drawable.n2);
		object.setImage3Id(R.drawable.n3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_n));
		object.setTextImage1(context.getResources().getString(R.string.n1));
		object.setTextImage2(context.getResources().getString(R.string.n2));
		object.setTextImage3(context.getResources().getString(R.string.n3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.o);
		object.setBigCapitalLetterImageId(R.drawable.o_2);
		object.setSmallLetterImageId(R.drawable.o_1);
		object.setVerySmallLetterImageId(R.drawable.o_3);
		object.setImage1Id(R.drawable.o1);
		object.setImage2Id(R.drawable.o2);
		object.setImage3Id(R.drawable.o3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_o));
		object.setTextImage1(context.getResources().getString(R.string.o1));
		object.setTextImage2(context.getResources().getString(R.string.o2));
		object.setTextImage3(context.getResources().getString(R.string.o3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.p);
		object.setBigCapitalLetterImageId(R.drawable.p_2);
		object.setSmallLetterImageId(R.drawable.p_1);
		object.setVerySmallLetterImageId(R.drawable.p_3);
		object.setImage1Id(R.drawable.p1);
		object.setImage2Id(R.drawable.p2);
		object.setImage3Id(R.drawable.p3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_p));
		object.setTextImage1(context.getResources().getString(R.string.p1));
		object.setTextImage2(context.getResources().getString(R.string.p2));
		object.setTextImage3(context.getResources().getString(R.string.p3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.q);
		object.setBigCapitalLetterImageId(R.drawable.q_2);
		object.setSmallLetterImageId(R.drawable.q_1);
		object.setVerySmallLetterImageId(R.drawable.q_3);
		object.setImage1Id(R.drawable.q1);
		object.setImage2Id(R.drawable.q2);
		object.setImage3Id(R.drawable.q3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_q));
		object.setTextImage1(context.getResources().getString(R.string.q1));
		object.setTextImage2(context.getResources().getString(R.string.q2));
		object.setTextImage3(context.getResources().getString(R.string.q3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.r);
		object.setBigCapitalLetterImageId(R.drawable.r_2);
		object.setSmallLetterImageId(R.drawable.r_1);
		object.setVerySmallLetterImageId(R.drawable.r_3);
		object.setImage1Id(R.drawable.r1);
		object.setImage2Id(R.drawable.r2);
		object.setImage3Id(R.drawable.r3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_r));
		object.setTextImage1(context.getResources().getString(R.string.r1));
		object.setTextImage2(context.getResources().getString(R.string.r2));
		object.setTextImage3(context.getResources().getString(R.string.r3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.s);
		object.setBigCapitalLetterImageId(R.drawable.s_2);
		object.setSmallLetterImageId(R.drawable.s_1);
		object.setVerySmallLetterImageId(R.drawable.s_3);
		object.setImage1Id(R.drawable.s1);
		object.setImage2Id(R.drawable.s2);
		object.setImage3Id(R.drawable.s3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_s));
		object.setTextImage1(context.getResources().getString(R.string.s1));
		object.setTextImage2(context.getResources().getString(R.string.s2));
		object.setTextImage3(context.getResources().getString(R.string.s3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.t);
		object.setBigCapitalLetterImageId(R.drawable.t_2);
		object.setSmallLetterImageId(R.drawable.t_1);
		object.setVerySmallLetterImageId(R.drawable.t_3);
		object.setImage1Id(R.drawable.t1);
		object.setImage2Id(R.drawable.t2);
		object.setImage3Id(R.drawable.t3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_t));
		object.setTextImage1(context.getResources().getString(R.string.t1));
		object.setTextImage2(context.getResources().getString(R.string.t2));
		object.setTextImage3(context.getResources().getString(R.string.t3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.u);
		object.setBigCapitalLetterImageId(R.drawable.u_2);
		object.setSmallLetterImageId(R.drawable.u_1);
		object.setVerySmallLetterImageId(R.drawable.u_3);
		object.setImage1Id(R.drawable.u1);
		object.setImage2Id(R.drawable.u2);
		object.setImage3Id(R.drawable.u3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_u));
		object.setTextImage1(context.getResources().getString(R.string.u1));
		object.setTextImage2(context.getResources().getString(R.string.u2));
		object.setTextImage3(context.getResources().getString(R.string.u3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.v);
		object.setBigCapitalLetterImageId(R.drawable.v_2);
		object.setSmallLetterImageId(R.drawable.v_1);
		object.setVerySmallLetterImageId(R.drawable.v_3);
		object.setImage1Id(R.drawable.v1);
		object.setImage2Id(R.drawable.v2);
		object.setImage3Id(R.drawable.v3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_v));
		object.setTextImage1(context.getResources().getString(R.string.v1));
		object.setTextImage2(context.getResources().getString(R.string.v2));
		object.setTextImage3(context.getResources().getString(R.string.v3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.w);
		object.setBigCapitalLetterImageId(R.drawable.w_2);
		object.setSmallLetterImageId(R.drawable.w_1);
		object.setVerySmallLetterImageId(R.drawable.w_3);
		object.setImage1Id(R.drawable.w1);
		object.setImage2Id(R.drawable.w2);
		object.setImage3Id(R.drawable.w3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_w));
		object.setTextImage1(context.getResources().getString(R.string.w1));
		object.setTextImage2(context.getResources().getString(R.string.w2));
		object.setTextImage3(context.getResources().getString(R.string.w3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.x);
		object.setBigCapitalLetterImageId(R.drawable.x_2);
		object.setSmallLetterImageId(R.drawable.x_1);
		object.setVerySmallLetterImageId(R.drawable.x_3);
		object.setImage1Id(R.drawable.x1);
		object.setImage2Id(R.drawable.x2);
		object.setImage3Id(R.drawable.x3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_x));
		object.setTextImage1(context.getResources().getString(R.string.x1));
		object.setTextImage2(context.getResources().getString(R.string.x2));
		object.setTextImage3(context.getResources().getString(R.string.x3));
		contentList.add(object);
		
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.y);
		object.setBigCapitalLetterImageId(R.drawable.y_2);
		object.setSmallLetterImageId(R.drawable.y_1);
		object.setVerySmallLetterImageId(R.drawable.y_3);
		object.setImage1Id(R.drawable.y1);
		object.setImage2Id(R.drawable.y2);
		object.setImage3Id(R.drawable.y3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_y));
		object.setTextImage1(context.getResources().getString(R.string.y1));
		object.setTextImage2(context.getResources().getString(R.string.y2));
		object.setTextImage3(context.getResources().getString(R.string.y3));
		contentList.add(object);
		
		// Last entry, index 25. The quiz's numbers run 0 to 25, so adding or removing a letter
		// block would also require changing the 26 in prepareTestList.
		object = new ContentListItem();
		object.setCapitalLetterImageId(R.drawable.z);
		object.setBigCapitalLetterImageId(R.drawable.z_2);
		object.setSmallLetterImageId(R.drawable.z_1);
		object.setVerySmallLetterImageId(R.drawable.z_3);
		object.setImage1Id(R.drawable.z1);
		object.setImage2Id(R.drawable.z2);
		object.setImage3Id(R.drawable.z3);
		object.setTextLetter(context.getResources()
				.getString(R.string.capital_z));
		object.setTextImage1(context.getResources().getString(R.string.z1));
		object.setTextImage2(context.getResources().getString(R.string.z2));
		object.setTextImage3(context.getResources().getString(R.string.z3));
		// After this add the list holds exactly 26 entries, because the clear at the top removed
		// any earlier ones.
		contentList.add(object);

		// The result is always true; no path returns false, so a failing resource lookup surfaces
		// as an exception from getString rather than through this value.
		return true;
	}
	
	/**	Prepare quiz list */
	public static void prepareTestList() {
		// Fetch the quiz list
		ArrayList<QuizListItem> testList = Data.testList;
		// Clearing first means each call replaces the previous quiz instead of appending to it.
		testList.clear();
		
		// Fetch the content list
		ArrayList<ContentListItem> contentList = Data.contentList;
		
		// Iterator and variables
		int i, j, num, answer;
		
		// To shuffle the numbers of the alphabets
		ArrayList<Integer> numbers = new ArrayList<Integer>();
		// Holds the letter indices still free to be asked. Each round removes the one it asks, so
		// no letter is the question twice in one quiz.
		for(i=0; i<26; i++) numbers.add(i);
		
		// To pick the question image and the answer position
		Random random = new Random();
		// The bound is inclusive, so the loop makes QUIZ_SIZE + 1 items. Each round removes one
		// number and then reads positions 0 to 3 of what remains, so at least four numbers must be
		// left after the last removal. With 26 letters this holds while QUIZ_SIZE + 1 is at most
		// 22; beyond that, get throws IndexOutOfBoundsException.
		for(i=0; i<=Constants.QUIZ_SIZE; i++) {
			QuizListItem object = new QuizListItem();
			// Shuffling the whole remaining list each round randomizes both the question letter at
			// position 0 and the distractor candidates at positions 1 to 4.
			Collections.shuffle(numbers);
			num = numbers.get(0); 
			// Removing the asked letter before choosing distractors keeps it out of positions 0 to
			// 3, so the correct letter never appears twice among the choices. Distractors are not
			// removed, so they can still be asked in later rounds.
			numbers.remove(0);
			// nextInt(3) yields 0, 1 or 2 and each has a case, so every item gets a question image
			// and its matching caption.
			switch(random.nextInt(3)) {
				case 0: {
					// The image id and caption come from the same slot of the same entry, so the
					// question text always matches the picture shown.
					object.setQuestionImage(contentList.get(num).getImage1Id());
					object.setQuestionText(contentList.get(num).getTextImage1());
					break;
				}
				case 1: {
					object.setQuestionImage(contentList.get(num).getImage2Id());
					object.setQuestionText(contentList.get(num).getTextImage2());
					break;
				}
				case 2: {
					object.setQuestionImage(contentList.get(num).getImage3Id());
					object.setQuestionText(contentList.get(num).getTextImage3());
					break;
				}
			}
			// A new array each round, so items never share answer arrays; unset slots hold 0 until
			// the lines below fill them.
			int[] temp = new int[4];
			// nextInt(4) gives 0 to 3, the slot that will hold the correct image; the same value
			// is stored so the item records which slot is right.
			answer = random.nextInt(4);
			object.setCorrectAnswerPosition(answer);
			// The correct letter's capital image goes into the chosen slot, and its letter text is
			// recorded alongside as the expected answer.
			temp[answer] = contentList.get(num).getCapitalLetterImageId();
			object.setCorrectAnswerText(contentList.get(num).getTextLetter());
			// Distractors come from numbers.get(j) for each slot j other than the answer, so three
			// of the first four remaining indices are used and the one at the answer's position is
			// skipped. For example, if after the shuffle numbers starts 7, 2, 19, 0, 11, then num
			// is 7 (letter h) and the list becomes 2, 19, 0, 11. With answer 2, slot 2 gets h,
			// slot 0 gets index 2 (c), slot 1 gets 19 (t), slot 3 gets 11 (l), and index 0 goes
			// unused. Since numbers holds distinct indices, the four choices are always four
			// different letters.
			for(j=0; j<4; j++) {
				if(j != answer) {
					temp[j] = contentList.get(numbers.get(j)).getCapitalLetterImageId();
				}
			}
			object.setAnswerImageId(temp);
			// Items are appended in creation order, so testList position i is the i-th question
			// drawn in this call.
			testList.add(object);
		}		
	}
}
