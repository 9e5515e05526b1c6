/*
 * ListView adapter that mixes two row kinds from one list of GameListType: chat (danmaku) messages
 * and room-entry notices. getItemViewType chooses the kind, and getView inflates and fills the
 * matching layout from that item's DanmakuEntity or EnterRoomPersonBean. New entries arrive
 * through addItem, which appends to the shared list and refreshes the ListView. getView inflates a
 * new row on every call.
 */
package com.mibelix.clipdoll.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.EnterRoomPersonBean;
import com.mibelix.clipdoll.model.entity.GameListType;

import java.util.List;

/**
 * 弹幕评论界面的适配器
 *
 */
public class DanmakuAdapter extends BaseAdapter {
    private static final String TAG = "DanmakuAdapter";
    Activity activity;
    /**
     * This is the caller's list, held by reference; addItem changes it, so it must be mutable.
     */
    public List<GameListType> items;       //数据源
    /**
     * Each of these two constants matches a case in getView; a type that matched neither case
     * would make getView return the unchanged convertView.
     */
    final int TYPE_DANMU = 1;
    final int TYPE_COME = 2;

    //构造方法，将数据绑定到adapter中
    public DanmakuAdapter(Activity ac, List<GameListType> objects) {
        activity = ac;
        items = objects;
    }

    public void addItem(GameListType gameListType){
        items.add(gameListType);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        GameListType itemData = items.get(position);
        // "DanMu" is matched ignoring case, so "danmu" also counts. Every other type string
        // becomes an entry notice, and a null type throws NullPointerException.
        return itemData.getType().equalsIgnoreCase("DanMu") ? TYPE_DANMU : TYPE_COME;
    }

    @Override
    public int getCount() {
        return items.size();            //子项的个数
    }

    @Override
    public Object getItem(int position) {
        // The position itself is returned, not the GameListType at that position.
        return position;                //获取索引
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //自定义view
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DanmuViewHolder danmuHolder = null;
        ComeViewHolder comeViewHolder=null;
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_DANMU:
                Log.i(TAG, "弹幕 弹幕: " + type);
                // Inflating with a null parent means the root's layout params from the XML are not
                // applied.
                convertView = activity.getLayoutInflater().inflate(R.layout.danmaku_item, null);
                danmuHolder = new DanmuViewHolder();
                danmuHolder.content = (TextView) convertView.findViewById(R.id.tv_contents);
                danmuHolder.nickname = (TextView) convertView. findViewById(R.id.tv_nickname);
                convertView.setTag(danmuHolder);
                // A danmaku row needs a DanmakuEntity with a user; the nickname gets ":" appended
                // before the content.
                danmuHolder.nickname.setText(items.get(position).getDanmakuEntity().getUser().getNickname()+":");
                danmuHolder.content.setText(items.get(position).getDanmakuEntity().getContent());
                break;
            case TYPE_COME:
                Log.i(TAG, "弹幕  来人: " + type);
                convertView = activity.getLayoutInflater().inflate(R.layout.danmaku_item_come, null);
                comeViewHolder = new ComeViewHolder();
                comeViewHolder.nickname= (TextView)convertView. findViewById(R.id.tv_nicknames);
                comeViewHolder.levelIcon=(ImageView) convertView.findViewById(R.id.user_level_Iv);
                convertView.setTag(comeViewHolder);

                EnterRoomPersonBean enterRoomPersonBean = items.get(position).getEnterRoomPersonBean();
                 // Show values 1, 2 and 3 pick the three level icons. Any other value keeps
                 // whatever image the freshly inflated layout defines.
                 if (enterRoomPersonBean.getShow()==1){
                    comeViewHolder.levelIcon.setImageResource(R.mipmap.ic_come_level_one);
                }else  if (enterRoomPersonBean.getShow()==2){
                    comeViewHolder.levelIcon.setImageResource(R.mipmap.ic_come_level_two);
                }else  if (enterRoomPersonBean.getShow()==3){
                    comeViewHolder.levelIcon.setImageResource(R.mipmap.ic_come_level_three);
                }
                // An entry row reads the EnterRoomPersonBean and its user again, and appends a
                // trailing space to the nickname.
                comeViewHolder.nickname.setText(items.get(position).getEnterRoomPersonBean().getUser().getNickname()+" ");
                break;
        }
        return convertView;
    }
    class DanmuViewHolder {
        public TextView nickname;
        public TextView content;
    }
       class ComeViewHolder {
        public TextView nickname;
        public ImageView levelIcon;
    }
}
