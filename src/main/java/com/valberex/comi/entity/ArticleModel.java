/*
 * Builds a fixed list of five drawing articles, each with a picture, titles and a text-file path.
 * Being Serializable, an entry can travel in an Intent or a Bundle.
 */
package com.valberex.comi.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An article kept in a file of the app: its picture, titles and the file.
 */
public class ArticleModel implements Serializable {
    public String img;
    public String title;
    public String title2;
    public String filePath;

    public ArticleModel(String img, String title, String title2, String filePath) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.filePath = filePath;
    }

    public static List<ArticleModel> getData() {
        String[] titles = {"线条练习", "色彩搭配", "构图技巧", "人物速写", "风景写生"};
        List<ArticleModel> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Pictures cycle through pattern_1 to pattern_4 by i % 4 + 1, so i = 4 gives pattern_1
            // again; the file paths run from article/1.txt to article/5.txt.
            list.add(new ArticleModel("file:///android_asset/image/pattern_" + (i % 4 + 1) + ".png",
                    titles[i], "绘画教程", "article/" + (i + 1) + ".txt"));
        }
        return list;
    }
}
