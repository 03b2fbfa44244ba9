package com.valberex.comi.adapter;

/**
 * The program's picture grid, filled later.
 */
public class ImageAdapter extends bear.notes.qten.adapter.ImageAdapter {

    public ImageAdapter() {
        super(null);
    }
}
