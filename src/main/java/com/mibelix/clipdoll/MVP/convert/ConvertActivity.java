/*
 * Lets the user pick dolls they own and convert them against the item passed in the intent. A
 * horizontal row of slots, one per required doll, starts as placeholders, and a grid below lists
 * the eligible owned dolls. Tapping a grid doll moves it into the next free slot, tapping a filled
 * slot sends it back, and filledCount tracks how many leading slots hold dolls. When every slot is
 * filled, confirm posts the slotted doll ids as JSON to convertDolls. On success the slots are
 * cleared and a collect-word dialog may be fetched and shown. Eligible dolls come from getMyDoll
 * when data is initialised.
 */
package com.mibelix.clipdoll.MVP.convert;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.adapter.ConvertCardAdapter;
import com.mibelix.clipdoll.adapter.MyPackageAdapter;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.fragment.CollectWordDialogFragment;
import com.mibelix.clipdoll.model.entity.AddressSortEntity;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.clipdoll.model.entity.SkuEntity;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;
import com.mibelix.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConvertActivity extends BaseActivity {
    @BindView(R.id.convert_Rv)
    RecyclerView convertRv;
    @BindView(R.id.myDollRv)
    RecyclerView myDollRv;
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.convert_confirm)
    TextView convertConfirm;
    @BindView(R.id.convertNum)
    TextView convertNum;
    /**
     * Dolls from the last getMyDoll response that pass the filter in onMyDollsLoaded; the list is
     * cleared and refilled on each load.
     */
    private List<MyDollEntity> candidateDolls;
    /**
     * Target item read from the data extra. Its change_number sets how many slots must be filled.
     */
    private MyDollEntity convertDoll;
    /**
     * Count of filled slots. Filled dolls stay in slots 0 to filledCount - 1 with placeholders
     * after them, because every handler that changes the slots keeps this order.
     */
    int filledCount;
    /**
     * Read from the convertTypeId extra, or 0 when the extra is absent; it selects the filter
     * branch in onMyDollsLoaded.
     */
    public int convertTypeId;

    private MyPackageAdapter myDollAdapter;
    private ConvertCardAdapter convertAdapter;

    public ConvertActivity() {
        super(R.layout.activity_convert2);
        candidateDolls = new ArrayList<>();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        showTip("兑换", R.color.colorPrimary, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSlideOut();
            }
        });
        // The data extra is required: without it convertDoll is null and the next statement that
        // uses it throws.
        convertDoll = (MyDollEntity) getIntent().getSerializableExtra("data");
        convertTypeId = getIntent().getIntExtra("convertTypeId",0);
        convertNum.setText(convertDoll.getChange_number() + "个娃娃可兑换");
        convertRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        myDollRv.setLayoutManager(new GridLayoutManager(this, 3));
        convertAdapter = new ConvertCardAdapter(new ArrayList<>());
        convertRv.setAdapter(convertAdapter);
        convertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyDollEntity data = (MyDollEntity) convertAdapter.getData().get(position);
                // A slot whose id is 0 is treated as empty, so tapping a placeholder does nothing.
                if (data.getId() != 0) {
                    // Removing the slot and appending a placeholder keeps the filled slots packed
                    // at the front. For example, with slots A, B, empty and filledCount 2, tapping
                    // A leaves B, empty, empty and filledCount 1.
                    convertAdapter.remove(position);
                    convertAdapter.addData(new MyDollEntity());
                    // The doll goes back to the end of the grid, not to its former position.
                    myDollAdapter.addData(data);
                    filledCount--;
                }
            }
        });
        //添加兑换娃娃占位图
        for (int i = 0; i < convertDoll.getChange_number(); i++) {
            convertAdapter.addData(new MyDollEntity());
        }
        convertAdapter.notifyDataSetChanged();

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the slot row 180 pixels to the left; the right arrow scrolls the same
                // distance the other way.
                convertRv.smoothScrollBy(-180, 0);
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convertRv.smoothScrollBy(180, 0);
            }
        });

        myDollAdapter = new MyPackageAdapter(new ArrayList<>());
        myDollRv.setAdapter(myDollAdapter);
        myDollAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on the grid are ignored once every slot is filled.
                if (filledCount < convertDoll.getChange_number()) {
                    //可兑换的娃娃
                    MyDollEntity data = myDollAdapter.getData().get(position);
                    // Replaces the placeholder at index filledCount in place. For example, with
                    // change_number 3 and filledCount 1, the doll lands in slot 1 and filledCount
                    // becomes 2.
                    convertAdapter.remove(filledCount);
                    convertAdapter.addData(filledCount, data);
                    convertRv.smoothScrollToPosition(filledCount);
                    filledCount++;
                    // The doll leaves the grid once placed, so one doll cannot fill two slots.
                    myDollAdapter.remove(position);
                }
            }

        });

        convertConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits only when the count equals change_number exactly, so every id sent
                // belongs to a real doll.
                if (filledCount != convertDoll.getChange_number()) {
                    ToastUtil.show("加入兑换的娃娃数量不够哦！");
                } else {
                    submitConvert();
                    // This toast appears as soon as the request starts, before any result arrives.
                    ToastUtil.show("兑换中");
                }

            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        loadMyDolls();

    }

    /**
     * Fetches the user's dolls, filters them into candidateDolls and shows them in the grid.
     * onMyDollsLoaded uses myDollAdapter, so initStatusBar must have created it before this runs.
     */
    private void loadMyDolls() {

        ClipDollApplication
                .getClipDollService()
                .getMyDoll()
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver<List<MyDollEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes to the activity before the progress indicator shows,
                        // and both completion paths dismiss the indicator.
                        addDisposable(d);
                        showProgress();
                    }

                    @Override
                    public void onNext(List<MyDollEntity> entityList) {
                        onMyDollsLoaded(entityList);
                    }

                    public void onMyDollsLoaded(List<MyDollEntity> entityList) {
                        // Clearing first makes a reload replace the grid contents instead of
                        // appending to them.
                        candidateDolls.clear();
                        for (MyDollEntity entity : entityList) {
                            // This branch skips the in-order, invalid and price checks that the
                            // other branch applies.
                            if (convertTypeId == 38) {
                                //只取商品id在488到492之间的娃娃
                                if (entity.getGoods().getId() >=488 && entity.getGoods().getId() <=492) {
                                    candidateDolls.add(entity);
                                }
                            } else {
                                // The id test here excludes goods ids 488 through 491 only, so a
                                // doll with goods id 492 can still qualify in this branch.
                                if (!entity.isInOrder() && !entity.isIn_invalid()
                                        && entity.getGoods().getPrice() >= 190
                                        && !(entity.getGoods().getId() >=488 && entity.getGoods().getId() <492)) {
                                    //没有在发货及失效中、且价格不低于190
                                    candidateDolls.add(entity);
                                }
                            }
                        }
                        myDollAdapter.setNewData(candidateDolls);
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });

    }

    /**
     * Collects the id of every slot; all slots are filled whenever confirm allows this call. The
     * ids are wrapped in an AddressSortEntity and posted with convertDoll's id to convertDolls.
     */
    private void submitConvert() {
        AddressSortEntity entity = new AddressSortEntity();
        ArrayList<Integer> dolls = new ArrayList<>();
        for (MyDollEntity data : (List<MyDollEntity>) convertAdapter.getData()) {
            dolls.add(data.getId());
        }
        entity.setIds(dolls);
        // Gson serialises the entity, and the body is sent as application/json with UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8")
                , new Gson().toJson(entity));
        ClipDollApplication
                .getClipDollService()
                .convertDolls(convertDoll.getId(), requestBody)
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showProgress();
                    }

                    @Override
                    public void onNext(String s) {
                        onConvertResult(s);
                    }

                    public void onConvertResult(String s) {
                        dismissLoading();
                        // An empty string from the service means success. Any other text is shown
                        // as a message, and then the screen closes.
                        if (TextUtils.isEmpty(s)) {
                            // The converted dolls leave the slots, which return to placeholders.
                            for (int i = 0; i < filledCount; i++) {
                                convertAdapter.remove(0);
                                convertAdapter.addData(new MyDollEntity());
                            }
                            // Reset so the next grid tap fills slot 0 again.
                            filledCount = 0;

                            ToastUtil.show("兑换成功");
                            showReceiveDialog(491);
                        } else {
                            ToastUtil.show(s);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike a non-empty result, a failure keeps the screen open with the
                        // slots still filled.
                        super.onError(e);
                        dismissLoading();
                        ToastUtil.show("兑换失败");
                    }
                });

    }
    /**
     * Does nothing when SpUtils already holds a key equal to the id as text. Otherwise it calls
     * receiveWord on the io scheduler, and on the main thread it shows a CollectWordDialogFragment
     * tagged with the id, but only when the response state is the string "0".
     */
    public void showReceiveDialog(final int id) {
        if (!SpUtils.contains(String.valueOf(id))) {
            ClipDollApplication.getClipDollService()
                    .receiveWord(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseModel<SkuEntity>>() {
                        @Override
                        public void accept(BaseModel<SkuEntity> skuEntityBaseModel) {
                            if ("0".equals(skuEntityBaseModel.getState())) {
                                CollectWordDialogFragment collectWordDialogFragment = new CollectWordDialogFragment();
                                collectWordDialogFragment.show(getFragmentManager(), String.valueOf(id));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Concatenation turns a null message into the text "null" instead of
                            // passing null to the toast.
                            ToastUtil.show("" + throwable.getMessage());
                        }
                    });
        }
    }
}
