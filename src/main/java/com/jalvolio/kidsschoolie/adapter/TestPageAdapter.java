/*
 * Builds one TestFragment per quiz entry, copying that entry's question image and text, correct
 * answer position and text, and answer image ids into the fragment's argument Bundle. dataChange
 * replaces the list and notifies the pager, and because getItemPosition reports POSITION_NONE,
 * existing pages are dropped and rebuilt from the new list.
 */
package com.jalvolio.kidsschoolie.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvolio.kidsschoolie.fragment.TestFragment;
import com.jalvolio.kidsschoolie.object.QuizListItem;

import java.util.ArrayList;

public class TestPageAdapter extends FragmentStatePagerAdapter {
    private ArrayList<QuizListItem> quizList;

    @SuppressWarnings("deprecation")
    public TestPageAdapter(FragmentManager fm, ArrayList<QuizListItem> quizList) {
        super(fm);
        this.quizList = quizList;
    }

    public void dataChange(ArrayList<QuizListItem> quizList) {
        this.quizList = quizList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is made on each call; position must be below getCount, or the list
        // lookups throw.
        Fragment testFragment = new TestFragment();
        Bundle data = new Bundle();
        data.putInt("questionImage", quizList.get(position).getQuestionImage());
        data.putString("questionText", quizList.get(position).getQuestionText());
        data.putInt("correctAnswerPosition", quizList.get(position).getCorrectAnswerPosition());
        data.putString("correctAnswerText", quizList.get(position).getCorrectAnswerText());
        data.putIntArray("answerImageId", quizList.get(position).getAnswerImageId());
        testFragment.setArguments(data);
        return testFragment;
    }

    @Override
    public int getCount() {
        // The pager's page count follows the current list, so an empty list shows no questions.
        return quizList.size();
    }

    // Forces all pages to be recreated when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
