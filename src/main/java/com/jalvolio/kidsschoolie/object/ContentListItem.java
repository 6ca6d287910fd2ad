/*
 * Plain mutable holder for seven int identifiers and four strings, each read and written through
 * its own getter and setter with no checks, defaults applied or derived values.
 */
package com.jalvolio.kidsschoolie.object;

public class ContentListItem {
    /**
     * Int fields start at 0 until their setter runs, so a caller cannot tell an unset identifier
     * from one deliberately set to 0.
     */
    private int capitalLetterImageId;
    private int bigCapitalLetterImageId;
    private int smallLetterImageId;
    private int verySmallLetterImageId;

    /**
     * The numbered image identifiers line up by number with textImage1 to textImage3 below, but
     * nothing here keeps each pair in step, so callers must set both halves themselves.
     */
    private int image1Id;
    private int image2Id;
    private int image3Id;

    /**
     * String fields stay null until set, and their getters return that null rather than an empty
     * string.
     */
    private String textLetter;
    private String textImage1;
    private String textImage2;
    private String textImage3;

    public int getCapitalLetterImageId() {
        return capitalLetterImageId;
    }

    /**
     * Setters store whatever value arrives, including negatives or 0, and overwrite any earlier
     * value without a trace.
     */
    public void setCapitalLetterImageId(int capitalLetterImageId) {
        this.capitalLetterImageId = capitalLetterImageId;
    }

    public int getBigCapitalLetterImageId() {
        return bigCapitalLetterImageId;
    }

    public void setBigCapitalLetterImageId(int bigCapitalLetterImageId) {
        this.bigCapitalLetterImageId = bigCapitalLetterImageId;
    }

    public int getSmallLetterImageId() {
        return smallLetterImageId;
    }

    public void setSmallLetterImageId(int smallLetterImageId) {
        this.smallLetterImageId = smallLetterImageId;
    }

    public int getVerySmallLetterImageId() {
        return verySmallLetterImageId;
    }

    public void setVerySmallLetterImageId(int verySmallLetterImageId) {
        this.verySmallLetterImageId = verySmallLetterImageId;
    }

    public int getImage1Id() {
        return image1Id;
    }

    public void setImage1Id(int image1Id) {
        this.image1Id = image1Id;
    }

    public int getImage2Id() {
        return image2Id;
    }

    public void setImage2Id(int image2Id) {
        this.image2Id = image2Id;
    }

    public int getImage3Id() {
        return image3Id;
    }

    public void setImage3Id(int image3Id) {
        this.image3Id = image3Id;
    }

    public String getTextLetter() {
        return textLetter;
    }

    public void setTextLetter(String textLetter) {
        this.textLetter = textLetter;
    }

    public String getTextImage1() {
        return textImage1;
    }

    public void setTextImage1(String textImage1) {
        this.textImage1 = textImage1;
    }

    public String getTextImage2() {
        return textImage2;
    }

    public void setTextImage2(String textImage2) {
        this.textImage2 = textImage2;
    }

    public String getTextImage3() {
        return textImage3;
    }

    public void setTextImage3(String textImage3) {
        this.textImage3 = textImage3;
    }
}
