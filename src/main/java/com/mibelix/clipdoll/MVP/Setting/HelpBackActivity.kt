/*
 * Builds a feedback screen of five fragment pages in a ViewPager linked to a TabLayout, plus a
 * contact button that opens a web page in WebActivity. initView fills the fragments list, wraps it
 * in FeedbackPagerAdapter and links the tabs to the pager. A tab listener then hides the contact
 * button on the fifth page and shows it on every other page.
 */
package com.mibelix.clipdoll.MVP.Setting

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.adapter.FeedbackPagerAdapter
import com.mibelix.clipdoll.base.BaseActivity
import com.mibelix.clipdoll.MVP.Setting.opinion.AfterSaleFragment
import com.mibelix.clipdoll.MVP.Setting.opinion.BlisterFragment
import com.mibelix.clipdoll.MVP.Setting.opinion.ErrorFragment
import com.mibelix.clipdoll.MVP.Setting.opinion.OpinionFragment
import kotlinx.android.synthetic.main.help_back_activity.*

/***
 * @describe 帮助与反馈
 */
class HelpBackActivity : BaseActivity(R.layout.help_back_activity) {
    // Declared nullable but starts as an empty list and is filled only in initView; the non-null
    // assertions below rely on that initial list.
    var fragments: ArrayList<Fragment>? = ArrayList()

    override fun initView() {
        super.initView()

        showTip("帮助与反馈", R.color.colorPrimary, R.color.white)
        titleBar.setLeftButton(R.mipmap.back_btn, View.OnClickListener { finishSlideOut() })

        val blister = BlisterFragment()
        val afterSale = AfterSaleFragment()
        val error = ErrorFragment()
        val recharge = RechargeFragment()
        val opinion = OpinionFragment()

        // The order of these adds sets the page order, so OpinionFragment ends up at index 4, the
        // position the tab listener checks.
        fragments!!.add(blister)
        fragments!!.add(afterSale)
        fragments!!.add(error)
        fragments!!.add(recharge)
        fragments!!.add(opinion)

        adapter = FeedbackPagerAdapter(supportFragmentManager, fragments)
        viewpager.adapter = adapter

        help_relation.setOnClickListener {
            WebActivity.start2(this, "联系客服", "http://mp.weixin.qq.com/s/6EmmAQbDM0sSffA_NeBr1A")
        }

        tabLayout.setupWithViewPager(viewpager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // the last tab has no contact button
                if (tab.position == 4) {
                    help_relation.visibility = View.GONE
                } else {
                    help_relation.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    // Holds the pager adapter built in initView; it stays null until initView runs.
    var adapter: FeedbackPagerAdapter? = null
}
