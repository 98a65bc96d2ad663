/*
 * Holds the id, title, difficulty and image names of one drawing. The step count is stored apart
 * from the step list. The step vector is kept by reference, so changes made through its getter
 * reach this object.
 */
package com.vallezo.howtodrawchibi.model;

import java.io.Serializable;
import java.util.Vector;

public class Drawing implements Serializable {
    /**
     * Difficulty levels; XMLHelper maps any unrecognised text to HARD.
     */
    public enum DIFFICULTY {
        EASY,
        NORMAL,
        HARD
    }

    private int id;
    private String title;
    private int stepsNumber;
    private DIFFICULTY difficulty;
    private String featuredImgId;
    private Vector<String> stepsImgsIds;

    public Drawing(int id, String title, int stepsNumber, DIFFICULTY difficulty, String featuredImgId, Vector<String> steps) {
        this.id = id;
        this.title = title;
        this.stepsNumber = stepsNumber;
        this.difficulty = difficulty;
        this.featuredImgId = featuredImgId;
        this.stepsImgsIds = steps;
    }

    public int getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }
    public int getStepsNumber() {
        return stepsNumber;
    }
    public DIFFICULTY getDifficulty() {
        return difficulty;
    }
    public String getFeaturedImgId() {
        return featuredImgId;
    }
    public Vector<String> getStepsImgsIds() {
        return stepsImgsIds;
    }
}
