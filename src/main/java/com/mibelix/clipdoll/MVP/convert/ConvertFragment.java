package com.mibelix.clipdoll.MVP.convert;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.adapter.ConvertDollAdapter;
import com.mibelix.clipdoll.adapter.ConvertTypeAdapter;
import com.mibelix.clipdoll.databinding.FragmentConvertBinding;
import com.mibelix.clipdoll.model.entity.GoodsType;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Tab "兑换": the convertible dolls with a row of their categories above; tapping a category
 * shows only its dolls, tapping a doll opens ConvertActivity.
 */
public class ConvertFragment extends Fragment {
    @BindView(R.id.convertType)
    RecyclerView convertType;
    @BindView(R.id.convertRv)
    RecyclerView convertRv;
    private List<MyDollEntity> dolls = new ArrayList<>();
    private List<GoodsType> types = new ArrayList<>();
    private ConvertTypeAdapter typeAdapter;
    private ConvertDollAdapter dollAdapter;
    private Disposable disposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = FragmentConvertBinding.inflate(inflater, container, false).getRoot();
        ButterKnife.bind(this, view);
        convertType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new ConvertTypeAdapter(types);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeAdapter.setSelectedPosition(position);
                List<MyDollEntity> shown = new ArrayList<>();
                for (MyDollEntity doll : dolls) {
                    if (doll.getCategory() != null && doll.getCategory().getId() == types.get(position).getId()) {
                        shown.add(doll);
                    }
                }
                dollAdapter.setNewData(shown);
            }
        });
        convertType.setAdapter(typeAdapter);
        convertRv.setLayoutManager(new LinearLayoutManager(getContext()));
        dollAdapter = new ConvertDollAdapter(new ArrayList<>());
        dollAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ConvertActivity.class);
                intent.putExtra("data", (Serializable) adapter.getData().get(position));
                GoodsType category = ((MyDollEntity) adapter.getData().get(position)).getCategory();
                if (category != null) {
                    intent.putExtra("convertTypeId", category.getId());
                }
                startActivity(intent);
            }
        });
        convertRv.setAdapter(dollAdapter);
        loadDolls();
        return view;
    }

    private void loadDolls() {
        ClipDollApplication.getClipDollService().getConvertDolls(1)
                .compose(new ResultTransformer<List<MyDollEntity>>())
                .subscribe(new ErrorObserver<List<MyDollEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<MyDollEntity> list) {
                        dolls = list;
                        types.clear();
                        for (MyDollEntity doll : list) {
                            if (doll.getCategory() != null && !hasType(doll.getCategory().getId())) {
                                types.add(doll.getCategory());
                            }
                        }
                        typeAdapter.setSelectedPosition(-1);
                        dollAdapter.setNewData(list);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroyView();
    }

    private boolean hasType(int id) {
        for (GoodsType type : types) {
            if (type.getId() == id) {
                return true;
            }
        }
        return false;
    }
}
