/*
 * Shows the user's missions in a vertical list. initStatusBar builds the title bar and an empty
 * adapter. initData then asks the server for taskList and either replaces the adapter's data with
 * the answer or shows a toast with the error message. The adapter field links the two, so initData
 * relies on initStatusBar having run first.
 */
package com.mibelix.clipdoll.MVP.Home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.model.entity.MissionEntity;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.error.transformer.BaseModelTransformer;
import com.mibelix.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Lists the user's missions; a mission with status 1 carries the same red dot as the Mine tab.
 */
public class MissionActivity extends BaseActivity {

    private BaseQuickAdapter<MissionEntity, BaseViewHolder> adapter;

    public MissionActivity() {
        super(R.layout.activity_mission);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        showTip("任务列表", R.color.colorAccent, R.color.white);
        // The back arrow closes the screen through finishSlideOut rather than a plain finish.
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSlideOut();
            }
        });
        RecyclerView missionRv = (RecyclerView) findViewById(R.id.mission_rv);
        missionRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list, so the screen stays blank until taskList answers.
        adapter = new BaseQuickAdapter<MissionEntity, BaseViewHolder>(R.layout.item_mission, new ArrayList<MissionEntity>()) {
            @Override
            protected void convert(BaseViewHolder helper, MissionEntity item) {
                // The dot shows only when status equals 1; every other status, 0 included, hides
                // it.
                helper.setText(R.id.mission_name, item.getName())
                        .setVisible(R.id.mission_dot, item.getStatus() == 1);
            }
        };
        missionRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // BaseModelTransformer is applied before subscribe, so the first Consumer receives the
        // whole BaseModel and takes the list out with getData.
        ClipDollApplication.getClipDollService().taskList().compose(new BaseModelTransformer<List<MissionEntity>>()).subscribe(new Consumer<BaseModel<List<MissionEntity>>>() {
            @Override
            public void accept(BaseModel<List<MissionEntity>> listBaseModel) throws Exception {
                adapter.setNewData(listBaseModel.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failure leaves the adapter's earlier data in place and only shows the
                // throwable's message.
                ToastUtil.show(throwable.getMessage());
            }
        });
    }
}
