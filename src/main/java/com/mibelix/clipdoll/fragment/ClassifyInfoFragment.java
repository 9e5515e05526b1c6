/*
 * Builds a 2-column grid, then asks a new HomePresenter for the page whose typeId came in the
 * arguments. The presenter answers through the View2 callbacks, and only showSkus and
 * addDisposable act on those answers. Subscriptions the presenter hands over share one
 * CompositeDisposable, which is cleared when the view goes away.
 */
package com.mibelix.clipdoll.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibelix.clipdoll.MVP.Home.GameTXActivity;
import com.mibelix.clipdoll.MVP.Home.SecondaryHomeActivity;
import com.mibelix.clipdoll.MVP.Home.contract.HomeDataContract;
import com.mibelix.clipdoll.MVP.Home.presenter.HomePresenter;
import com.mibelix.clipdoll.adapter.HomeDeviceAdapter;
import com.mibelix.clipdoll.databinding.FragmentClassifyInfoBinding;
import com.mibelix.clipdoll.model.entity.BannerEntity;
import com.mibelix.clipdoll.model.entity.DollEntity;
import com.mibelix.clipdoll.model.entity.GoodsType;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.SkuEntity;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * One home category page: a 2-column grid of the category's machines and fold rooms (typeId 0 =
 * 全部). A machine opens its room, a fold room opens SecondaryHomeActivity.
 */
public class ClassifyInfoFragment extends Fragment implements HomeDataContract.View2 {
    private HomeDeviceAdapter adapter;
    /**
     * clear, unlike dispose, leaves the container usable, so subscriptions from a later
     * onCreateView can still be added.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /** The one Android calls when it re-creates the page; the type comes back with the arguments. */
    public ClassifyInfoFragment() {
    }

    /**
     * onCreateView reads the type only from this bundle, never from a field.
     */
    public ClassifyInfoFragment(int typeId) {
        Bundle arguments = new Bundle();
        arguments.putInt("typeId", typeId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentClassifyInfoBinding binding = FragmentClassifyInfoBinding.inflate(inflater, container, false);
        binding.classifyInfoRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Starts with no items; showSkus fills it once the presenter replies.
        adapter = new HomeDeviceAdapter(null, getContext());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                SkuEntity sku = adapter.getItem(position);
                // A SKU with no fold room, or one whose id is 0, opens the machine room. For
                // example, fold room id 7 opens SecondaryHomeActivity and fold room id 0 opens
                // GameTXActivity.
                boolean foldRoom = sku.getFoldRoom() != null && sku.getFoldRoom().getId() != 0;
                Intent intent = new Intent(getContext(), foldRoom ? SecondaryHomeActivity.class : GameTXActivity.class);
                // Either screen gets the whole SkuEntity under the extra key "data".
                intent.putExtra("data", sku);
                startActivity(intent);
            }
        });
        binding.classifyInfoRv.setAdapter(adapter);
        // The presenter is not held in a field. Its replies come through the View2 methods below,
        // after adapter is set above.
        new HomePresenter(this).loadPage(getArguments().getInt("typeId"));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests so no reply reaches a grid whose view is gone.
        dispose();
    }

    @Override
    public void showSkus(List<SkuEntity> data) {
        // Replaces the whole grid with this page's list rather than adding to it.
        adapter.setNewData(data);
    }

    /**
     * This page shows only machines, so the banner, doll, user, goods-type, empty and loading
     * callbacks do nothing.
     */
    @Override
    public void showBanners(List<BannerEntity> data) {
    }

    @Override
    public void showDolls(List<DollEntity> list, int currentSize) {
    }

    @Override
    public void showUserInfo(LoginEntity data) {
    }

    @Override
    public void showGoodsTypes(List<GoodsType> data) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void dispose() {
        disposables.clear();
    }
}
