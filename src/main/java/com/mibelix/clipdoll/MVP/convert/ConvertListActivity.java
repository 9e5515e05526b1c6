/*
 * Lists items that can be converted and opens ConvertActivity for the one tapped. initStatusBar
 * sets up the list and its adapter. initData calls getConvertDolls with argument 1 on an io thread
 * and delivers the response on the main thread into that adapter. A tap passes the tapped
 * MyDollEntity and, when it has a category, the category id; ConvertActivity reads that id to
 * choose its doll filter.
 */
package com.mibelix.clipdoll.MVP.convert;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.adapter.ConvertDollAdapter;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.model.entity.GoodsType;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConvertListActivity extends BaseActivity {

    @BindView(R.id.convertRv)
    RecyclerView convertRv;
    /**
     * Holds the convertible items; each tap reads its item back from this adapter's data.
     */
    private ConvertDollAdapter convertListAdapter;

    public ConvertListActivity() {
        super(R.layout.activity_convert);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        showTip("兑换专区", R.color.colorPrimary, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSlideOut();
            }
        });


        convertRv.setLayoutManager(new LinearLayoutManager(this));
        convertListAdapter = new ConvertDollAdapter(new ArrayList<>());
        convertListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ConvertListActivity.this, ConvertActivity.class);
                // The item must be Serializable to travel in the intent.
                intent.putExtra("data", (Serializable) adapter.getData().get(position));
                // When the category is null the extra is left out, and ConvertActivity falls back
                // to 0.
                GoodsType category = ((MyDollEntity) adapter.getData().get(position)).getCategory();
                if (category != null) {
                    intent.putExtra("convertTypeId", category.getId());
                }
                startActivity(intent);
            }
        });
        convertRv.setAdapter(convertListAdapter);

    }

    @Override
    protected void initData() {
        super.initData();
        // The success consumer and the failure consumer both dismiss this indicator.
        showProgress();
        ClipDollApplication.getClipDollService()
                .getConvertDolls(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<MyDollEntity>>>() {
                    @Override
                    public void accept(BaseModel<List<MyDollEntity>> listBaseModel) throws Exception {
                        dismissLoading();

                        // The response's data list replaces the adapter contents whatever the
                        // response state.
                        convertListAdapter.setNewData(listBaseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // Any failure, of any kind, shows the same retry message and leaves the
                        // list unchanged.
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                });

    }
}
