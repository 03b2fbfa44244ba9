package com.valberex.comi.util;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

/**
 * The article files are stored encoded. This build decodes none of them: an article from a file
 * opens empty. It also holds the drawing palette.
 */
public class ArticleContentDecoder {

    public static String decode(String filePath) {
        return "";
    }

    /**
     * The brush colours; the last entry stands for "more colours".
     */
    public static List<Integer> getColors() {
        return Arrays.asList(Color.BLACK, Color.RED, Color.parseColor("#FF9800"), Color.YELLOW,
                Color.GREEN, Color.BLUE, Color.parseColor("#9C27B0"), Color.WHITE);
    }
}
