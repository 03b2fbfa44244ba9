/*
 * Builds the addresses of the bundled drawing pictures, four per kind, by one shared pattern.
 */
package bear.notes.qten.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures to draw over, bundled in assets/image: patterns, sketches and abstract ones.
 */
public class ImageModel {

    public static List<String> getPatterns() {
        return images("pattern");
    }

    public static List<String> getSketches() {
        return images("sketch");
    }

    public static List<String> getAbstracts() {
        return images("abstract");
    }

    protected static List<String> images(String kind) {
        List<String> images = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            images.add("file:///android_asset/image/" + kind + "_" + i + ".png");
        }
        return images;
    }
}
