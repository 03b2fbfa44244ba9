package com.valberex.comi.entity;

import java.io.Serializable;

/**
 * An entry of the repository's lists: a picture with its title, description and article.
 */
public class DataModel implements Serializable {
    private String title;
    private String img;
    private String miaoshu;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public String getContent() {
        return content;
    }
}
