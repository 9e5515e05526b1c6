/*
 * Shows each user in a game's user list as an avatar only, loaded as a circle from the user's
 * avatar picture URL; no name or other text is bound.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.UserEntity;
import com.mibelix.common.util.ImageLoader2;

import java.util.List;

public class GameUserAdapter extends BaseQuickAdapter<UserEntity, BaseViewHolder> {
    public GameUserAdapter(@Nullable List<UserEntity> data) {
        super(R.layout.item_game_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity item) {
        bindUser(helper, item);

    }

    protected void bindUser(BaseViewHolder holder, UserEntity entity) {
        ImageView iv = holder.getView(R.id.item_game_user_avatar);
        // getAvatar_picture() must be non-null, or binding the row throws.
        ImageLoader2.loadCircle(mContext, entity.getAvatar_picture().getUrl(), iv);
    }
}
