/*
 * Wires four help rows of the after-sale page so that tapping one opens HelpBackInfoActivity with
 * a fixed question as the "title" extra and its answer as the "content" extra. No state is kept
 * between taps, and each listener builds its own Intent.
 */
package com.mibelix.clipdoll.MVP.Setting.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.mibelix.clipdoll.MVP.Setting.HelpBackInfoActivity
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.base.NoDataBaseFragment

/**
 * 售后问题
 */
class AfterSaleFragment : NoDataBaseFragment() {
    /**
     * The layout named here must contain every row id that onViewCreated looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_after_sale
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup runs on the created view, so each id must exist in that layout as a
        // LinearLayout, or attaching the listener fails.
        requireView().findViewById<LinearLayout>(R.id.sale_one).setOnClickListener {
            var intent = Intent(context,HelpBackInfoActivity::class.java)
            intent.putExtra("title","客服上班时间")
            intent.putExtra("content","亲，我们公司的客服上班时间为\n" +
                "        上午：9：00-12:00\n" +
                "        下午：13:30-18:00\n" +
                "其余时间可能不能及时回复您哦！\n" +
                "如果您是VIP会员，您在非客服上班时间，可以在您专属的会员群内，提出您的问题，相关人员看到后，会立刻为您解决您的问题！")
            startActivity(intent)
        }

        requireView().findViewById<LinearLayout>(R.id.sale_two).setOnClickListener {
            var intent = Intent(context,HelpBackInfoActivity::class.java)
            intent.putExtra("title","收到的娃娃有质量问题")
            intent.putExtra("content","请在个中心的帮助与反馈中，可以点击客服小姐姐按钮来帮您解决问题，只要情况属实，都将会给您处理的！")
            startActivity(intent)
        }


        // Rows are wired by id, not by position, so wiring sale_four before sale_three changes
        // nothing on screen.
        requireView().findViewById<LinearLayout>(R.id.sale_four).setOnClickListener {
            var intent = Intent(context,HelpBackInfoActivity::class.java)
            intent.putExtra("title","有物流单号，但是没有物流信息")
            intent.putExtra("content","您下单的宝贝可能太火爆了，所以暂时的缺货了，缺的货小姐姐会在第一时间补齐后，立即发货的呢！")
            startActivity(intent)
        }


        requireView().findViewById<LinearLayout>(R.id.sale_three).setOnClickListener {
            var intent = Intent(context,HelpBackInfoActivity::class.java)
            intent.putExtra("title","下单后什么时候发货")
            intent.putExtra("content","下单后在没有缺货的情况下都是隔天晚上发货，第3天出物流信息。")
            startActivity(intent)
        }
    }
}
