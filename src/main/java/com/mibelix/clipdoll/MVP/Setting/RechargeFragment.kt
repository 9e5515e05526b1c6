/*
 * Shows a fixed help page about recharging. Each of its three rows opens HelpBackInfoActivity with
 * a hard-coded question under the "title" extra and its answer under the "content" extra. The
 * fragment loads no data and keeps no state.
 */
package com.mibelix.clipdoll.MVP.Setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.base.NoDataBaseFragment

class RechargeFragment : NoDataBaseFragment() {

    /**
     * The three row ids looked up in onViewCreated must exist in this layout, or the listener
     * setup fails on a null view.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row builds its own intent with the same two keys; adding an entry means another row
        // id in the layout and another listener like these.
        view.findViewById<LinearLayout>(R.id.recharge_one).setOnClickListener {
            val intent = Intent(context, HelpBackInfoActivity::class.java)
            intent.putExtra("title", "游戏币可以退还吗？")
            intent.putExtra(
                "content",
                "根据公司相关规定，凡是涉及金额小于3000以下的都不给予返还，相关规定大家可以借鉴一下《中华人民共和国网络安全法》"
            )
            startActivity(intent)
        }
        view.findViewById<LinearLayout>(R.id.recharge_two).setOnClickListener {
            var intent = Intent(context, HelpBackInfoActivity::class.java)
            intent.putExtra("title", "你可以送我一点币吗？我给你红包，你给我包邮呗？可以借我一点钱吗？可以送我娃娃吗？")
            intent.putExtra(
                "content",
                "统一回复：我们娃娃抓抓工作人员都是有统一的工作制度的，不会私下的给你充值、送娃娃， 爱你 么么哒！！！"
            )
            startActivity(intent)
        }
        view.findViewById<LinearLayout>(R.id.recharge_three).setOnClickListener {
            var intent = Intent(context, HelpBackInfoActivity::class.java)
            intent.putExtra("title", "购买了两张周卡/月卡，为什么每天赠送的还是只有一张的金币？")
            intent.putExtra(
                "content",
                "重复购买周卡月卡不会叠加赠送金币，但是会延长周卡/月卡的持续时间，如购买两张周卡则赠送14天的周卡金币。"
            )
            startActivity(intent)
        }
    }
}
