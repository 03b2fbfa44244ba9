/*
 * Shows one category of picture entries in a two-column staggered grid and reports a tapped entry
 * to a listener. The category index comes from the arguments bundle written by newInstance, and it
 * picks one of four ImageModel lists. Loading is deferred: initView posts loadDatas, which fills
 * datas and then posts again to hand the list to the adapter.
 */
package com.valberex.comi.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.valberex.comi.ad.AdFragment;
import com.valberex.comi.adapter.TypesAdapter;
import com.valberex.comi.entity.ImageModel;
import com.valberex.comi.util.OnTypeSelectedListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import tai.diary.products.R;

public class TypeFragment extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    private int type;
    private TypesAdapter typesAdapter;
    private OnTypeSelectedListener listener;
    private String selectedItem;

    /**
     * The index goes into the arguments bundle, while the listener is set directly on the new
     * instance.
     */
    public static TypeFragment newInstance(int type, OnTypeSelectedListener listener) {
        TypeFragment fragment = new TypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        return fragment;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped entry is kept in selectedItem and passed on. If there is no listener, the
        // report is skipped.
        selectedItem = typesAdapter.getItem(position);
        if (listener != null) {
            listener.onTypeSelected(selectedItem);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    private List<String> datas;


    @Override
    protected void initView() {
        // Needs the arguments set by newInstance, and the key must match the one written there.
        type = getArguments().getInt("type");
        list1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        typesAdapter = new TypesAdapter();
        list1.setAdapter(typesAdapter);
        typesAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        postLoadDatas();
    }

    private void setAdapterData() {
        typesAdapter.setList(datas);
    }

    private void loadDatas() {
        // Indexes 0 to 3 each map to one list. Any other value matches no case and leaves datas
        // unchanged, which is null at first.
        switch (type) {
            case 0:
                datas = ImageModel.getPatterns();
                break;
            case 1:
                datas = ImageModel.getSketches();
                break;
            case 2:
                datas = ImageModel.getAbstracts();
                break;
            case 3:
                datas = ImageModel.getPrints();
                break;
        }

        // Posted to list1 again, so the adapter update runs on a later pass of the main-thread
        // queue.
        list1.post(() -> setAdapterData());
    }

    private void postLoadDatas() {
        // Loading is posted rather than run inline, so initView returns before any list is
        // fetched.
        list1.post(() -> loadDatas());
    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }
}
