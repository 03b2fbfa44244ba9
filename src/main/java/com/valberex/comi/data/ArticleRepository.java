/*
 * Turns a category name into the asset path repository/<category>.json and parses that file with
 * Gson into DataModel entries. The other methods are views over that one read, and each call opens
 * and parses the file again, with no caching.
 */
package com.valberex.comi.data;

import bear.notes.qten.App;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valberex.comi.entity.DataModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The lists of pictures and articles, one asset file a category: repository/<category>.json.
 */
public class ArticleRepository {

    /**
     * The reader decodes UTF-8 and is closed by try-with-resources; a missing asset becomes an
     * UncheckedIOException, so callers see no checked exception.
     */
    public static List<DataModel> getDataModels(String category) {
        try (Reader reader = new InputStreamReader(App.getInstance().getAssets().open("repository/" + category + ".json"),
                StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<ArrayList<DataModel>>() {
            }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * One img per entry, in file order, with duplicates kept.
     */
    public static List<String> getImageUrls(String category) {
        List<String> urls = new ArrayList<>();
        for (DataModel model : getDataModels(category)) {
            urls.add(model.getImg());
        }
        return urls;
    }

    public static List<DataModel> getComics() {
        return getDataModels("漫画");
    }

    public static List<DataModel> getArticles(String type) {
        return getDataModels(type);
    }
}
