/*
 * Turns five rows of the blister help page into links: each tap starts HelpBackInfoActivity,
 * passing the question text under "title" and its answer under "content". Those two keys must
 * match the ones that activity reads. The listeners share no state, and several of the texts are
 * the same as on the after-sale and error pages.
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
 * 水泡
 */
class BlisterFragment : NoDataBaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_blister
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wiring happens after super.onViewCreated, once the view exists, so requireView does not
        // throw here.
        requireView().findViewById<LinearLayout>(R.id.blister_one).setOnClickListener {
            var intent = Intent(context,HelpBackInfoActivity::class.java)
            intent.putExtra("title","客服上班时间")
            intent.putExtra("content","亲，我们公司的客服上班时间为\n" +
                "        上午：9：00-12:00\n" +
                "        下午：13:30-18:00\n" +
                "其余时间可能不能及时回复您哦！\n" +
                "如果您是VIP会员，您在非客服上班时间，可以在您专属的会员群内，提出您的问题，相关人员看到后，会立刻为您解决您的问题！")
            startActivity(intent)
        }

        requireView().findViewById<LinearLayout>(R.id.blister_two).setOnClickListener {
            var intent = Intent(context,HelpBackInfoActivity::class.java)
            intent.putExtra("title","一次抓中2个娃娃但是只显示1个")
            intent.putExtra("content","机器后台规则为，一次抓到多个娃娃无法识别，所以系统自动认定为一个娃娃，请各位亲谅解。")
            startActivity(intent)
        }


        // This answer spans two paragraphs, joined by a newline character inside the string.
        requireView().findViewById<LinearLayout>(R.id.blister_three).setOnClickListener {
            var intent = Intent(context,HelpBackInfoActivity::class.java)
            intent.putExtra("title","充值周卡月卡后没有奖励")
            intent.putExtra("content","IOS的娃娃抓抓版本是没有周卡月卡奖励的，请亲不要购买哦！如果购买的亲，请凭借购买的记录，找到我们客服小姐姐，核实过后，会帮您及时处理问题。\n" +
                "别的版本的亲，可以看看自己的消费记录里面是不是已经有增加了，如果没有的话，请将您的ID以及消费几率的截图一同交给我们的客服小姐姐审核，核实后会补偿您的损失。")
            startActivity(intent)
        }

        requireView().findViewById<LinearLayout>(R.id.blister_four).setOnClickListener {
            var intent = Intent(context,HelpBackInfoActivity::class.java)
            intent.putExtra("title","有物流单号，但是没有物流信息")
            intent.putExtra("content","您下单的宝贝可能太火爆了，所以暂时的缺货了，缺的货小姐姐会在第一时间补齐后，立即发货的呢！")
            startActivity(intent)
        }


        // Each row id must be a LinearLayout in fragment_blister; any other view type would fail
        // the cast when the click listener is attached.
        requireView().findViewById<LinearLayout>(R.id.blister_five).setOnClickListener {
            var intent = Intent(context,HelpBackInfoActivity::class.java)
            intent.putExtra("title","充值多少钱才可进Vip群")
            intent.putExtra("content","充值满50元以上的亲，凭借自己ID找到我们的客服小姐姐，小姐姐就可以把你拉到群里去了")
            startActivity(intent)
        }
    }
}
