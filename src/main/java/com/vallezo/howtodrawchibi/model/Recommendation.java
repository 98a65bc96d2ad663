/*
 * Holds the id, image name and title of one recommended item, all as strings set once in the
 * constructor.
 */
package com.vallezo.howtodrawchibi.model;

public class Recommendation {
    private String id;
    private String imgId;
    private String title;

    public Recommendation(String id, String imgId, String title) {
        this.id = id;
        this.imgId = imgId;
        this.title = title;
    }


    public String getId() {
        return id;
    }
    public String getImgId() {
        return imgId;
    }

    public String getTitle() {
        return title;
    }
}
