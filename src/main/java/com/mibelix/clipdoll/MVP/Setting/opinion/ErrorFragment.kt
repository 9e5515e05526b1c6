/*
 * Lists three fault-related help questions and opens HelpBackInfoActivity for whichever one is
 * tapped, passing a fixed title and answer as the "title" and "content" extras. Listeners are
 * attached in onViewCreated after the super call, because the synthetic references error_one to
 * error_three need the layout from getLayoutId to be inflated.
 */
package com.mibelix.clipdoll.MVP.Setting.opinion

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mibelix.clipdoll.MVP.Setting.HelpBackInfoActivity
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.base.NoDataBaseFragment
import kotlinx.android.synthetic.main.fragment_error.*

class ErrorFragment : NoDataBaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_error
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        error_one.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                var intent: Intent = Intent(context, HelpBackInfoActivity::class.java)
                // The answer matches blister_two in BlisterFragment, but this title has one extra
                // word, so the two screens show slightly different headings.
                intent.putExtra("title", "一次性抓中2个娃娃但是只显示1个")
                intent.putExtra("content", "机器后台规则为，一次抓到多个娃娃无法识别，所以系统自动认定为一个娃娃，请各位亲谅解。")
                startActivity(intent)
            }

        })
        error_two.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                var intent: Intent = Intent(context, HelpBackInfoActivity::class.java)
                intent.putExtra("title", "视频卡顿，不能移动方向键")
                // The answers for error_two and error_three share the same opening sentence, so a
                // change to that sentence must be made in both.
                intent.putExtra("content", "遇到这个问题的亲，一定要截图，截图之后找到我们客服，告知她您的ID，核实情况之后为您发放补偿。")
                startActivity(intent)
            }

        })
        error_three.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                var intent: Intent = Intent(context, HelpBackInfoActivity::class.java)
                intent.putExtra("title", "抓到娃娃但是没有松抓")
                intent.putExtra("content", "遇到这个问题的亲，一定要截图，截图之后找到我们客服，告知她您的ID，核实情况之后为您发放补偿，注意补偿的娃娃是不能直接增加在您的后台的，只能在您新的一单中增加，不能作用于线上的娃娃兑换。")
                startActivity(intent)
            }

        })
    }
}
