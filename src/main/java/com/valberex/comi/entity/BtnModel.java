package com.valberex.comi.entity;

import java.util.ArrayList;
import java.util.List;

import tai.diary.products.R;

/**
 * A picture button: its icon and title.
 */
public class BtnModel {
    public int image;
    public String title;

    public BtnModel(int image, String title) {
        this.image = image;
        this.title = title;
    }

    /**
     * The wallpaper kinds, in the order of ImageActivity's types 0 to 3.
     */
    public static List<BtnModel> getWallpaperKinds() {
        List<BtnModel> list = new ArrayList<>();
        list.add(new BtnModel(R.mipmap.a_btn01_nor, "手绘"));
        list.add(new BtnModel(R.mipmap.a_btn02_nor, "动漫"));
        list.add(new BtnModel(R.mipmap.a_btn03_nor, "精选"));
        list.add(new BtnModel(R.mipmap.a_btn04_nor, "人气"));
        return list;
    }
}
