/*
 * Lists strings as choice rows and marks the title view selected on the row at selectedPosition.
 */
package com.valberex.comi.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tai.diary.products.R;

public class ChoiceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public ChoiceAdapter(List<String> data) {
        super(R.layout.item_choice, data);
        // The first entry starts selected.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
        // The row index is looked up by value, so duplicate strings share the first copy's index.
        int curPosition = getItemPosition(item);
        helper.getView(R.id.title).setSelected(selectedPosition == curPosition);
    }
}
