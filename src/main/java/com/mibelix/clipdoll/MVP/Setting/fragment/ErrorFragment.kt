/*
 * Links three rows of the error help page to HelpBackInfoActivity, each tap sending a fixed
 * problem title and its reply as the "title" and "content" extras. The first entry reuses the
 * multi-catch answer from the blister page under a slightly different title.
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
 * 报错
 */
class ErrorFragment : NoDataBaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_error
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener creates a fresh Intent from the fragment's context at tap time, so the
        // rows share nothing.
        requireView().findViewById<LinearLayout>(R.id.error_one).setOnClickListener {
            var intent = Intent(context,HelpBackInfoActivity::class.java)
            intent.putExtra("title","一次性抓中2个娃娃但是只显示1个")
            intent.putExtra("content","机器后台规则为，一次抓到多个娃娃无法识别，所以系统自动认定为一个娃娃，请各位亲谅解。")
            startActivity(intent)
        }

        requireView().findViewById<LinearLayout>(R.id.error_two).setOnClickListener {
            var intent = Intent(context,HelpBackInfoActivity::class.java)
            intent.putExtra("title","视频卡顿，不能移动方向键")
            intent.putExtra("content","遇到这个问题的亲，一定要截图，截图之后找到我们客服，告知她您的ID，核实情况之后为您发放补偿。")
            startActivity(intent)
        }


        // This reply adds that compensation is only added to a new order.
        requireView().findViewById<LinearLayout>(R.id.error_three).setOnClickListener {
            var intent = Intent(context,HelpBackInfoActivity::class.java)
            intent.putExtra("title","抓到娃娃但是没有松抓")
            intent.putExtra("content","遇到这个问题的亲，一定要截图，截图之后找到我们客服，告知她您的ID，核实情况之后为您发放补偿，注意补偿的娃娃是不能直接增加在您的后台的，只能在您新的一单中增加，不能作用于线上的娃娃兑换。")
            startActivity(intent)
        }


    }

}
