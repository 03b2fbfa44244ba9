/*
 * Record with a title, movie address and visit address that LitePal can store, plus a Gson helper
 * that turns a JSON array into a list of these records.
 */
package com.valberex.comi.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Description 抖音页面支持存的类。
 */
public class TiktokBean extends LitePalSupport {
    public String title;
    public String movUrl;
    public String visitUrl;

    public static List<TiktokBean> arrayTiktokBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // TiktokBean objects rather than maps.
        Type listType = new TypeToken<ArrayList<TiktokBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }
}
