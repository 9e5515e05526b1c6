/*
 * Shows a search screen whose results fill a two-column grid of SkuEntity items, and tapping an
 * item opens GameTXActivity. initData builds the adapter and the item click handler. initView
 * wires the title bar and search_view, so each search calls getData. getData queries
 * clipDollService on an IO thread and swaps the grid contents on the main thread.
 */
package com.mibelix.clipdoll.MVP.Home

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import com.umeng.analytics.MobclickAgent
import com.mibelix.clipdoll.ClipDollApplication
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.adapter.HomeDeviceAdapter
import com.mibelix.clipdoll.base.BaseActivity
import com.mibelix.clipdoll.model.entity.SkuEntity
import com.mibelix.common.util.ToastUtil
import com.mibelix.common.base.BaseModel
import com.mibelix.common.base.ListModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseActivity(R.layout.activity_search) {

    // Null until initData builds it. The click listener and getData both dereference it with !!,
    // so they depend on initData having run first.
    private var adapter: HomeDeviceAdapter? = null
    override fun initData() {
        super.initData()

        adapter = HomeDeviceAdapter(arrayListOf(),this)
        Rv_product.layoutManager = GridLayoutManager(this, 2)
        Rv_product.adapter = adapter
        Rv_product.isNestedScrollingEnabled = false

        adapter!!.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@SearchActivity, GameTXActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data",adapter!!.getItem(position))
            intent.putExtras(bundle)
            startActivity(intent)
            // Closes the search screen after launching the game screen, so going back from there
            // does not return to these results.
            this.finishWithFade()
        }

    }

    override fun initView() {
        super.initView()
        showTip("搜索界面",R.color.colorAccent, R.color.white)
        titleBar.setLeftButton(R.mipmap.back_btn) {
            finishSlideOut()
        }
        search_view.setOnClickSearch { getData(it)
        }
        search_view!!.setOnClickBack { finishWithFade() }
        // Sends the "user_click_search" analytics event every time initView runs.
        MobclickAgent.onEvent(context, "user_click_search")
    }

    fun getData(name: String){
        addDisposable(ClipDollApplication.clipDollService.getSearchList(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: Consumer<BaseModel<ListModel<SkuEntity>>>{
                    override fun accept(t: BaseModel<ListModel<SkuEntity>>) {

                        // An empty result only shows a toast and leaves the grid as it was. For
                        // example, a second search with no matches keeps the first search's items
                        // on screen.
                        if(t.data.data.size < 1){
                            ToastUtil.show("没有符合条件的商品")
                        }else{
                            adapter!!.replaceData(t.data.data)
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                }, Consumer<Throwable> { it.printStackTrace() }))
    }
}
