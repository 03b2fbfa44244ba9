package com.valberex.comi.entity;

import java.util.List;

/**
 * The program's pictures to draw over, with a fourth kind for the print style.
 */
public class ImageModel extends bear.notes.qten.entity.ImageModel {

    public static List<String> getPrints() {
        return images("print");
    }
}
