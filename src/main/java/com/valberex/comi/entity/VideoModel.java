/*
 * Holds one video's title, image, duration and address, built directly or parsed from a JSON array
 * with Gson; getVideos returns a fixed two-item list.
 */
package com.valberex.comi.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Description 视频对象
 */
public class VideoModel {
    public String title;
    public String img;
    public String duration;
    public String url;


    public VideoModel(String title, String img, String duration, String url) {
        this.title = title;
        this.img = img;
        this.duration = duration;
        this.url = url;

    }

    /**
     * TypeToken keeps ArrayList<VideoModel> at runtime so Gson builds VideoModel elements; a JSON
     * null gives null.
     */
    public static List<VideoModel> arrayJson(String str) {

        Type listType = new TypeToken<ArrayList<VideoModel>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Builds a new mutable list on each call, holding two entries whose four fields are all empty
     * strings.
     */
    public static List<VideoModel> getVideos() {
        List<VideoModel> videoList = new ArrayList<>();
        videoList.add(new VideoModel("", "", "", ""));
        videoList.add(new VideoModel("", "", "", ""));

        return videoList;
    }

}
