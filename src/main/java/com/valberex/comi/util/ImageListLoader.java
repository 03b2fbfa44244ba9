/*
 * Reads a whole asset into a UTF-8 string and hands it either to Gson, as a list of ImgBean, or to
 * VideoModel.arrayJson for the video list. load and loadVideos differ only in that parsing step.
 */
package com.valberex.comi.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valberex.comi.entity.ImgBean;
import com.valberex.comi.entity.VideoModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the wallpaper and video lists from the app's assets.
 */
public class ImageListLoader {

    public static List<ImgBean> load(Context context, String assetPath) {
        return new Gson().fromJson(read(context, assetPath), new TypeToken<ArrayList<ImgBean>>() {
        }.getType());
    }

    public static List<VideoModel> loadVideos(Context context, String assetPath) {
        return VideoModel.arrayJson(read(context, assetPath));
    }

    /**
     * Copies the asset in 8 KB chunks until read returns -1 at the end, then decodes the bytes as
     * UTF-8. The stream closes on every path, and an absent asset surfaces as an
     * UncheckedIOException.
     */
    private static String read(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
