/*
 * EditImageActivity with its own layout that adds a horizontal colour row. The inherited
 * setupViews runs first, so the paint view exists before any colour is set. Tapping a colour marks
 * it selected in the adapter and makes it the brush for strokes begun afterwards.
 */
package com.valberex.comi.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bear.notes.qten.activity.EditImageActivity;

import com.valberex.comi.adapter.ColorAdapter;

import tai.diary.products.R;

/**
 * The program's drawing screen with a palette: a colour picked there is the brush's.
 */
public class DrawActivity extends EditImageActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        RecyclerView colors = findViewById(R.id.colors);
        colors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ColorAdapter colorAdapter = new ColorAdapter();
        colors.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            colorAdapter.selectPosition(position);
            setBrushColor(colorAdapter.getItem(position));
        });
        // Starts with the first palette colour in place of the view's red default.
        setBrushColor(colorAdapter.getItem(0));
    }

    /**
     * Takes the same extra as EditImageActivity.start but opens this screen; a null path gives a
     * blank canvas.
     */
    public static void start(Context context, String path) {
        Intent intent = new Intent(context, DrawActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }
}
