/*
 * Shows a three-column grid of web games fetched from the service, and opens a tapped game in
 * WebActivity. A separate button launches one fixed web game after a confirmation dialog.
 * ButterKnife binds h5Rv and gameX in onCreateView, and setupBinding and initView use those views,
 * so they depend on that bind having run first. initView requests the list on an I/O thread and
 * delivers it to the adapter on the main thread. onDestroyView cancels that request and then
 * releases the view bindings.
 */
package com.mibelix.clipdoll.MVP.Game;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Setting.WebActivity;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.adapter.H5GameAdapter;
import com.mibelix.clipdoll.base.BaseDataBindingFragment;
import com.mibelix.clipdoll.dialog.StartGameDialog;
import com.mibelix.clipdoll.model.entity.H5GameBean;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.common.util.ToastUtil;
import com.mibelix.common.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @GameList：h5游戏列表
 */
public class H5GameFragment extends BaseDataBindingFragment {
    Unbinder unbinder2;
    @BindView(R.id.h5Rv)
    RecyclerView h5Rv;
    @BindView(R.id.game_x)
    Button gameX;
    /**
     * Set by ButterKnife.bind in onCreateView and released at the end of onDestroyView.
     */
    Unbinder butterKnifeUnbinder;
    private H5GameAdapter adapter;
    private Disposable gameListDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.h5_game_fragment;
    }

    @Override
    protected void setupBinding(ViewDataBinding binding) {
        super.setupBinding(binding);
        // Three columns: a list of 7 games lays out as rows of 3, 3 and 1.
        h5Rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new H5GameAdapter(new ArrayList<>());
        h5Rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The field is named through H5GameFragment.this because the callback's adapter
                // parameter shadows it. The position indexes its current data, and that entry's
                // name and URL go to WebActivity.start2.
                WebActivity.start2(getContext(), H5GameFragment.this.adapter.getData().get(position).getGame_name(), H5GameFragment.this.adapter.getData().get(position).getGame_url());
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        gameX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartGameDialog startGameDialog = new StartGameDialog(context, R.style.dialog, "", new StartGameDialog.StartGameResultListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean restart) {
                        // Nothing happens unless restart is true, and the dialog is dismissed only
                        // in this branch.
                        if (restart) {

                            ToastUtil.show("" + ((LoginEntity) SpUtils.getObject("user")).getUser().getId());
                            // Uri.encode keeps characters such as & or ? in the stored head-image
                            // URL inside the imgurl parameter instead of starting new ones. The
                            // user id is read from the cached login object.
                            WebActivity.start2(H5GameFragment.this.getContext(), "小鸟飞飞飞", "https://api.game-portal.example/game/odd/index.html?imgurl=" + Uri.encode(SpUtils.getString("heardimg")) + "&userid=" + ((LoginEntity) SpUtils.getObject("user")).getUser().getId());
                            dialog.dismiss();

                        }
                    }
                });
                startGameDialog.setTitle("").show();
            }
        });
        // The disposable is kept so onDestroyView can cancel the request. Results are observed on
        // the main thread, where the adapter may be changed.
        gameListDisposable = ClipDollApplication.getClipDollService().getGameList().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseModel<List<H5GameBean>>>() {
            @Override
            public void accept(BaseModel<List<H5GameBean>> h5GameBeanBaseModel) throws Exception {
                adapter.setNewData(h5GameBeanBaseModel.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view is torn down stops a late response from calling setNewData
        // after the view is gone.
        if (gameListDisposable != null) {
            gameListDisposable.dispose();
        }
        super.onDestroyView();
        if (unbinder2 != null) {
            unbinder2.unbind();
        }
        butterKnifeUnbinder.unbind();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        butterKnifeUnbinder = ButterKnife.bind(this, view);
        return view;
    }
}
