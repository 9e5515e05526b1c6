/*
 * Shows the machines inside one folded room, then opens GameTXActivity with the tapped item.
 * initView reads the SkuEntity passed under "data" and shows its foldRoom name and picture. It
 * then requests that room's fold list from clipDollService. The response arrives on the main
 * thread and replaces the items of the two-column grid adapter. That adapter comes from initData,
 * so initData must have run before the response is handled.
 */
package com.mibelix.clipdoll.MVP.Home

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import com.mibelix.clipdoll.ClipDollApplication
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.adapter.HomeDeviceAdapter
import com.mibelix.clipdoll.base.BaseActivity
import com.mibelix.clipdoll.model.entity.SkuEntity
import com.mibelix.common.util.ImageLoader2
import com.mibelix.common.util.ToastUtil
import com.mibelix.common.base.BaseModel
import com.mibelix.common.base.ListModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_secondary_home.*
import java.io.Serializable

class SecondaryHomeActivity : BaseActivity(R.layout.activity_secondary_home) {

    private var adapter:HomeDeviceAdapter? = null

    /**
     * Set once in initView from the launching intent. Every later read uses !! on it.
     */
    private var entity:SkuEntity? = null

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        super.initData()

        adapter = HomeDeviceAdapter(arrayListOf(),this)
        Rv_product.layoutManager = GridLayoutManager(this, 2)
        Rv_product.adapter = adapter
        Rv_product.isNestedScrollingEnabled = false

        adapter!!.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@SecondaryHomeActivity, GameTXActivity::class.java)
            val bundle = Bundle()
            // Unlike the search screen, this activity stays open after launching the game screen,
            // so back returns to the room.
            bundle.putSerializable("data",adapter!!.getItem(position) as Serializable)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }


    override fun initView() {
        super.initView()

        // The launcher must put a SkuEntity under "data". If the extra is missing or has another
        // type, this cast throws.
        entity = (this.intent.getSerializableExtra("data")) as SkuEntity
        showTip(entity!!.foldRoom.room_name.toString(),R.color.colorAccent, R.color.white)
        titleBar.setLeftButton(R.mipmap.back_btn) {
            finishSlideOut()
        }

        ImageLoader2.load(context, entity!!.foldRoom.picture.url,home_wawaimg)
        home_roomname.text = entity!!.foldRoom.room_name

        // The request uses the passed room's id and sends "false" as-is as the second argument.
        addDisposable(ClipDollApplication.clipDollService.getFoldList(entity!!.foldRoom.id,"false")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: Consumer<BaseModel<ListModel<SkuEntity>>> {
                    override fun accept(t: BaseModel<ListModel<SkuEntity>>) {

                        // The adapter starts with an empty list, so an empty room leaves the grid
                        // blank and only shows a toast.
                        if (t.data.data.size < 1) {
                            ToastUtil.show("房间没有娃娃机")
                        } else {
                            adapter!!.replaceData(t.data.data)
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                }, Consumer<Throwable> { it.printStackTrace() }))
    }
}
