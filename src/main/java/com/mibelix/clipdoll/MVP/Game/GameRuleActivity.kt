/*
 * Shows the rock-paper-scissors rules screen: a title tip with a back button, two tabs, and one
 * scrolling text view whose content changes with the selected tab. The coin-arena text is set once
 * in initData and again whenever tab 0 is selected, and any other tab shows the doll-arena text.
 * The tabs are added before the listener is registered, and TabLayout selects the first tab as it
 * is added, so the listener never hears that first selection and the text must be assigned
 * directly.
 */
package com.mibelix.clipdoll.MVP.Game

import android.support.design.widget.TabLayout
import android.text.method.ScrollingMovementMethod

import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.base.BaseActivity
import kotlinx.android.synthetic.main.activity_game_rule.*

class GameRuleActivity : BaseActivity( R.layout.activity_game_rule) {


    override fun initData() {
        super.initData()
        showTip("规则说明",R.color.colorAccent,R.color.white)
        titleBar!!.setLeftButton(R.mipmap.back_btn) { slideOutToRight() }
        // ScrollingMovementMethod lets the long rule text scroll inside the view itself, so no
        // ScrollView has to wrap it.
        rule_tablayout.setMovementMethod(ScrollingMovementMethod())
        // The order of the tabs sets the mapping the listener relies on: position 0 is the coin
        // rules and position 1 is the doll rules.
        tablayout1.addTab(tablayout1.newTab().setText("金币场游戏规则"))
        tablayout1.addTab(tablayout1.newTab().setText("娃娃场游戏规则"))
        // This is the same text as the tab-0 branch below, so changing a rule means editing both
        // copies.
        rule_tablayout.setText("猜拳金币场游戏规则：\n" +
                "    1.竞技场以猜拳为游戏模式，首先要选择自己即将进入的战场，不同的场次有不同的入场券费用！\n" +
                "    2.进入战场后将会随机为你匹配一个对手，匹配成功后双方将进入比赛房间。(注：进入战场进入匹配界面时会扣除入场券，所以不要轻易退出房间哦)\n" +
                "    3.游戏时间为8秒，选中自己想要出的手势或到达制定时间后，系统将根据双方的手势结果判定输赢。" + "（注：如果你在规定时间内没有出拳，系统将会自动替你出拳！）" + "\n" +
                "    4.获胜者将得到大量金币的奖励，失败者将不会获得任何奖励，\n" +
                "    5.若双方出现平局，则进行新的一轮出拳（注：平局后是直接开始新的一轮的，所以请尽快出拳哦！）\n" +
                "    6.游戏结束后，失败方点击“退出”按钮即可离开房间，胜利者领取金币后自动离场。（注：为了保证游戏质量，每次对战只会进行一轮）\n\n" +
                "注：该竞技场为充值满29元用户才可以参与，获胜的奖励将会自动发放至您的余额。")

        tablayout1.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0){
                    rule_tablayout.setText("猜拳金币场游戏规则：\n" +
                            "    1.竞技场以猜拳为游戏模式，首先要选择自己即将进入的战场，不同的场次有不同的入场券费用！\n" +
                            "    2.进入战场后将会随机为你匹配一个对手，匹配成功后双方将进入比赛房间。(注：进入战场进入匹配界面时会扣除入场券，所以不要轻易退出房间哦)\n" +
                            "    3.游戏时间为8秒，选中自己想要出的手势或到达制定时间后，系统将根据双方的手势结果判定输赢。" + "（注：如果你在规定时间内没有出拳，系统将会自动替你出拳！）" + "\n" +
                            "    4.获胜者将得到大量金币的奖励，失败者将不会获得任何奖励，\n" +
                            "    5.若双方出现平局，则进行新的一轮出拳（注：平局后是直接开始新的一轮的，所以请尽快出拳哦！）\n" +
                            "    6.游戏结束后，失败方点击“退出”按钮即可离开房间，胜利者领取金币后自动离场。（注：为了保证游戏质量，每次对战只会进行一轮）\n\n" +
                            "注：该竞技场为充值满29元用户才可以参与，获胜的奖励将会自动发放至您的余额。")

                }else{
                    // Every position other than 0 lands here, so a third tab added later would
                    // also show this doll text.
                    rule_tablayout.setText("猜拳娃娃场游戏规则：\n" +
                            "    1.竞技场以猜拳为游戏模式，首先要选择自己即将进入的娃娃房间，不同的房间将会扣除不同的娃娃为入场券费用！\n" +
                            "    2.进入战场后将会随机为你匹配一个对手，匹配成功后双方将进入比赛房间。(注：进入战场进入匹配界面时会扣除入场券，所以不要轻易退出房间哦)\n" +
                            "    3.游戏时间为8秒，选中自己想要出的手势或到达制定时间后，系统将根据双方的手势结果判定输赢。" + "（注：如果你在规定时间内没有出拳，系统将会自动替你出拳！）" + "\n" +
                            "    4.获胜者将得到双倍的娃娃奖励，失败者将不会获得任何奖励，\n" +
                            "    5.若双方出现平局，则进行新的一轮出拳（注：平局后是直接开始新的一轮的，所以请尽快出拳哦！）\n" +
                            "    6.游戏结束后，失败方点击“退出”按钮即可离开房间，胜利者领取金币后自动离场。（注：为了保证游戏质量，每次对战只会进行一轮）\n"+
                            "注：该竞技场为充值满29元用户才可以参与，获胜的奖励将会自动发放至您的余额。")

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Reselecting the current tab does nothing, so its text stays as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

    }

}
