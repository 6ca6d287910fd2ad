/*
 * Holds two static lists, content items and quiz items, shared process-wide by whatever code fills
 * or reads them.
 */
package com.jalvolio.kidsschoolie.constant;

import com.jalvolio.kidsschoolie.object.ContentListItem;
import com.jalvolio.kidsschoolie.object.QuizListItem;

import java.util.ArrayList;

public class Data {
    public static ArrayList<ContentListItem> contentList = new ArrayList<>();
    public static ArrayList<QuizListItem> testList = new ArrayList<>();
}
