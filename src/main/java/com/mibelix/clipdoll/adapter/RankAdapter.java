/*
 * Renders leaderboard rows whose look depends on list position. The first row uses a separate
 * header layout with its own name, avatar and detail, rows two and three show medal images, and
 * later rows show their one-based rank number. Every row's detail text comes from showParam, which
 * picks its wording from rankType, so setRankType must be called with a grab or pay board before
 * rows bind.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Setting.RankActivity;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.RankEntity;
import com.mibelix.common.util.ImageLoader2;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RankEntity.ListBean, BaseViewHolder> {
    //排行榜类型
    RankActivity.BillBoardEnum rankType;

    @Override
    protected void convert(BaseViewHolder helper, RankEntity.ListBean item) {
        bindView(helper, item);
    }

    public RankAdapter(@Nullable List<RankEntity.ListBean> data) {
        super(R.layout.item_rank, data);
    }

    public RankActivity.BillBoardEnum getRankType() {
        return rankType;
    }

    public void setRankType(RankActivity.BillBoardEnum rankType) {
        this.rankType = rankType;
    }

    protected void bindView(BaseViewHolder helper, RankEntity.ListBean rank) {

        // The layout position, not the item data, decides the row style, so the same entity
        // renders differently if it moves in the list.
        int position = helper.getLayoutPosition();
        // Reset to visible on each bind, because row 0 hides it and holders are recycled.
        helper.setVisible(R.id.line, true);
        switch (position) {
            //第一个特殊处理
            case 0:
                helper.setVisible(R.id.one_layout, true);
                helper.setVisible(R.id.other_layout, false);
                helper.setText(R.id.rank_one_name, rank.getNickname());
                helper.setVisible(R.id.line, false);
                helper.setText(R.id.rank_one_detail, "" + rank.getParam());

                showParam(String.valueOf(rank.getParam()), (TextView) helper.getView(R.id.rank_one_detail));

                ImageView ava = helper.getView(R.id.rank_one_ava);
                ImageLoader2.loadAvatar(mContext, rank.getIcon(), ava);
                break;
            case 1://第二个第三个显示图片
            case 2:
                helper.setVisible(R.id.one_layout, false);
                helper.setVisible(R.id.other_layout, true);
                helper.setVisible(R.id.rank_num_tv, false);
                helper.setVisible(R.id.rank_num_iv, true);

                helper.setImageResource(R.id.rank_num_iv,
                        position == 1 ? R.mipmap.ic_rank_two : R.mipmap.ic_rank_three);

                break;
            default://后面的显示序号
                helper.setVisible(R.id.one_layout, false);
                helper.setVisible(R.id.other_layout, true);
                helper.setVisible(R.id.rank_num_tv, true);
                helper.setVisible(R.id.rank_num_iv, false);
                Log.i(TAG, "convert: " + position);
                // Position is zero-based, so the fourth row shows 4.
                helper.setText(R.id.rank_num_tv, (position + 1) + "");
                break;
        }
        CharSequence s = ((TextView) helper.getView(R.id.rank_num_tv)).getText();
        Log.i(TAG, "convert: text = " + s);
        // These common fields are filled for every row, including row 0, whose other_layout is
        // hidden.
        helper.setText(R.id.rank_name, rank.getNickname());
        ImageView ava = helper.getView(R.id.rank_ava);
        ImageLoader2.loadAvatar(mContext, rank.getIcon(), ava);

        showParam(String.valueOf(rank.getParam()), (TextView) helper.getView(R.id.rank_detail));
    }

    //判断充值还是抓取排行榜，并且显示对应文字
    public void showParam(String rankItem, TextView rankTV) {
        String mst_1 = "", msg_2 = "";

        if (rankType == RankActivity.BillBoardEnum.GRAB_ALL ||
                rankType == RankActivity.BillBoardEnum.GRAB_WEEK ||
                rankType == RankActivity.BillBoardEnum.GRAB_DAY) {
            mst_1 = "已抓";
            msg_2 = "个";
        }

        if (rankType == RankActivity.BillBoardEnum.PAY_WEEK ||
                rankType == RankActivity.BillBoardEnum.PAY_ALL ||
                rankType == RankActivity.BillBoardEnum.PAY_DAY) {
            mst_1 = "已充";
            msg_2 = "指数";
        }

        String msg = mst_1 + rankItem + msg_2;

        //指定字号颜色
        SpannableString spanText = new SpannableString(msg);
        // The span range from 2 to rankItem.length()+2 covers exactly the number only because both
        // prefixes are two characters long, so rankType must be one of the six board values listed
        // above.
        spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ClipDollApplication.instance, R.color.mainColor)),
                2, rankItem.length() + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Passing true makes AbsoluteSizeSpan treat 16 as density-independent pixels.
        spanText.setSpan(new AbsoluteSizeSpan(16, true), 2, rankItem.length() + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rankTV.setText(spanText);
    }

}
