/*
 * Mutable holder for one quiz question: a question image identifier and text, the correct answer's
 * position and text, and an array of answer image identifiers, with no checks linking them.
 */
package com.jalvolio.kidsschoolie.object;

public class QuizListItem {
    private int questionImage;
    private String questionText;

    /**
     * Nothing ties this position to answerImageId, so it may fall outside that array's bounds; the
     * class never checks it.
     */
    private int correctAnswerPosition;
    private String correctAnswerText;
    private int[] answerImageId;

    public int getQuestionImage() {
        return questionImage;
    }

    public void setQuestionImage(int questionImage) {
        this.questionImage = questionImage;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public int getCorrectAnswerPosition() {
        return correctAnswerPosition;
    }

    public void setCorrectAnswerPosition(int correctAnswerPosition) {
        this.correctAnswerPosition = correctAnswerPosition;
    }

    public String getCorrectAnswerText() {
        return correctAnswerText;
    }

    public void setCorrectAnswerText(String correctAnswerText) {
        this.correctAnswerText = correctAnswerText;
    }

    /**
     * Returns the stored array itself, so changes made through the result show up in this item.
     */
    public int[] getAnswerImageId() {
        return answerImageId;
    }

    /**
     * Keeps the caller's array reference without copying, so later edits to that array change this
     * item's answers.
     */
    public void setAnswerImageId(int[] answerImageId) {
        this.answerImageId = answerImageId;
    }
}
