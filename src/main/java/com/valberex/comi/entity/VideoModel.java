package com.valberex.comi.entity;

import d.b.a.f_2;
import d.b.a.z.a;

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
     * Parses a JSON array. The anonymous subclass keeps the generic list type available at
     * runtime.
     */
    public static List<VideoModel> arrayJson(String str) {

        Type listType = new a<ArrayList<VideoModel>>() {
        }.getType();

        return new f_2().i(str, listType);
    }

    /**
     * Returns a new mutable list of two entries whose fields are all empty strings.
     */
    public static List<VideoModel> getVideos() {
        List<VideoModel> videoList = new ArrayList<>();
        videoList.add(new VideoModel("", "", "", ""));
        videoList.add(new VideoModel("", "", "", ""));

        return videoList;
    }

}
