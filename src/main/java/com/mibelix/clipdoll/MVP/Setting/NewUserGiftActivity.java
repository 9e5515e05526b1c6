/*
 * Lets a new user choose one gift from a server list and claim it. initStatusBar sets the title
 * and back button, puts a GiftAdapter in a two-column grid and wires the clicks; initData starts
 * the fetch that fills it. The adapter's selectedPosition is the shared state: item taps set it
 * and redraw, and the receive button reads it to find the SKU id to send. A successful claim shows
 * a toast and closes the screen.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.adapter.GiftAdapter;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.model.entity.SkuEntity;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;
import com.mibelix.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class NewUserGiftActivity extends BaseActivity {

    private static final String TAG = "NewUserGiftActivity";

    @BindView(R.id.giftRv)
    RecyclerView giftRv;
    @BindView(R.id.receive)
    TextView receive;

    /**
     * Holds both the gift list and the current selection. Its name is the same as the item-click
     * callback's parameter.
     */
    private GiftAdapter adapter;


    public NewUserGiftActivity() {
        super(R.layout.activity_new_user_gift);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        showTip("新用户奖励", R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSlideOut();
            }
        });


        // Starts empty, so the grid shows nothing until loadNewUserGift delivers data.
        adapter=new GiftAdapter(new ArrayList<>());
        // Span count 2 puts positions 0 and 1 on the first row, 2 and 3 on the second.
        giftRv.setLayoutManager(new GridLayoutManager(this,2));
        giftRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Qualified with the outer class to reach this field rather than the same-named
                // callback parameter. Redrawing every item clears the old highlight as well as
                // drawing the new one.
                NewUserGiftActivity.this.adapter.selectedPosition=position;
                NewUserGiftActivity.this.adapter.notifyDataSetChanged();
            }
        });
        receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no gift is chosen. For example, tapping position 2 sets
                // selectedPosition to 2, and receive then sends getData().get(2).getId().
                if(adapter.selectedPosition!=-1){
                    receiveNewUserGift(adapter.getData().get(adapter.selectedPosition).getId());
                }else{
                    ToastUtil.showMessage("请选择您的新手礼物");
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The list request is started here rather than from initStatusBar.
        loadNewUserGift();
    }

    private void loadNewUserGift() {
        // After ResultTransformer the stream yields a List<SkuEntity>. Failures are left to
        // ErrorObserver through super.onError.
        ClipDollApplication.getClipDollService()
                .getNewUserGift()
                .compose(new ResultTransformer<>())
                .subscribe(
                        new ErrorObserver<List<SkuEntity>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<SkuEntity> value) {
                                setGifts(value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            public void setGifts(List<SkuEntity> gifts) {
                                // setNewData replaces any earlier list as a whole.
                                adapter.setNewData(gifts);
                            }
                        }
                );
    }

    /**
     * skuId is the id of the SkuEntity at the selected position.
     */
    private void receiveNewUserGift(int skuId){
        ClipDollApplication.getClipDollService().reveiveNewUserGift(skuId)
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String o) {
                        showReceiveResult(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    // Any success shows the same fixed toast, then finish closes this screen.
                    public void showReceiveResult(String url){
                        ToastUtil.showMessage("新手奖励领取成功,请到娃娃页面查看");
                        finish();
                    }
                });
    }
}
