/*
 * Shows a leaderboard screen with two families of boards, grab and pay, each split into day, week
 * and all-time views chosen by three tabs. The current board is held in rankType. The two family
 * buttons and the tab listener rewrite it and then call sendRequest. sendRequest fetches the board
 * from the service on an IO thread, then fills the adapter and the user's own row on the main
 * thread. Requests can overlap, so a response is applied only when its board still equals
 * rankType, and the latest selection is what stays on screen.
 */
package com.mibelix.clipdoll.MVP.Setting

import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import com.mibelix.clipdoll.ClipDollApplication
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.adapter.RankAdapter
import com.mibelix.clipdoll.base.BaseActivity
import com.mibelix.clipdoll.model.entity.RankEntity
import com.mibelix.common.util.ImageLoader2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_rank.*

class RankActivity : BaseActivity(R.layout.activity_rank) {
    // Set in initView; setUserRank and the success path of sendRequest read it, and reading a
    // lateinit before it is set throws.
    internal lateinit var adapter: RankAdapter
    private val TAG = "RankActivity"
    // Each constant encodes a family (PAY or GRAB) and a period (DAY, WEEK, ALL); its name is sent
    // as the getRank argument, so renaming a constant changes the request.
    enum class BillBoardEnum {
        PAY_DAY,
        PAY_WEEK,
        PAY_ALL,
        GRAB_DAY,
        GRAB_WEEK,
        GRAB_ALL

    }

    // The board currently shown, starting on the daily grab board; its family decides which branch
    // the tab listener takes and whether a response is applied.
    internal var rankType = RankActivity.BillBoardEnum.GRAB_DAY

    override fun initView() {
        super.initView()
        back_iv.setOnClickListener { finish() }
        // Tab order matters: the listener maps position 0 to DAY, 1 to WEEK and any other position
        // to ALL.
        tabLayout.addTab(tabLayout.newTab().setText("日榜"))
        tabLayout.addTab(tabLayout.newTab().setText("周榜"))
        tabLayout.addTab(tabLayout.newTab().setText("总榜"))
        rankRv.layoutManager = LinearLayoutManager(this)
        adapter = RankAdapter(mutableListOf())
        rankRv.adapter = adapter
        // Acts only when a pay board is showing. rankType is set before tab 0 is selected so the
        // tab callback maps position 0 inside the grab family and sends the request. That callback
        // is onTabSelected, or onTabReselected if tab 0 was already selected.
        btnDoll.setOnClickListener {
            if (rankType == RankActivity.BillBoardEnum.GRAB_ALL || rankType == RankActivity.BillBoardEnum.GRAB_WEEK || rankType == RankActivity.BillBoardEnum.GRAB_DAY) {
                return@setOnClickListener
            }
            rankType = RankActivity.BillBoardEnum.GRAB_DAY
            tabLayout.getTabAt(0)!!.select()
            dealBtnState(rankType)
        }
        // Mirror of the grab button for the pay family; e.g. from GRAB_WEEK on tab 1, rankType
        // becomes PAY_DAY, selecting tab 0 fires onTabSelected, which keeps PAY_DAY and requests
        // it.
        btnRecharge.setOnClickListener {
            if (rankType == RankActivity.BillBoardEnum.PAY_ALL || rankType == RankActivity.BillBoardEnum.PAY_WEEK || rankType == RankActivity.BillBoardEnum.PAY_DAY) {
                return@setOnClickListener
            }
            rankType = RankActivity.BillBoardEnum.PAY_DAY
            tabLayout.getTabAt(0)!!.select()
            dealBtnState(rankType)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Fires on a tap on the selected tab and when a family button selects tab 0 while it
            // is already selected, so the board is fetched again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                Log.i(TAG, "onTabReselected: ")
                // The two checks never both match: after this branch rankType is a PAY value,
                // which fails the GRAB test that follows.
                if (rankType == RankActivity.BillBoardEnum.PAY_WEEK || rankType == RankActivity.BillBoardEnum.PAY_ALL || rankType == RankActivity.BillBoardEnum.PAY_DAY) {
                    rankType = if (tab.position == 0) {
                        RankActivity.BillBoardEnum.PAY_DAY
                    } else if (tab.position == 1) {
                        RankActivity.BillBoardEnum.PAY_WEEK
                    } else {
                        RankActivity.BillBoardEnum.PAY_ALL
                    }
                    sendRequest(rankType)
                }
                if (rankType == RankActivity.BillBoardEnum.GRAB_ALL || rankType == RankActivity.BillBoardEnum.GRAB_WEEK || rankType == RankActivity.BillBoardEnum.GRAB_DAY) {
                    rankType = if (tab.position == 0) {
                        RankActivity.BillBoardEnum.GRAB_DAY
                    } else if (tab.position == 1) {
                        RankActivity.BillBoardEnum.GRAB_WEEK
                    } else {
                        RankActivity.BillBoardEnum.GRAB_ALL
                    }
                    sendRequest(rankType)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Keeps the current family and takes the period from the tab position, e.g. GRAB_DAY
            // with position 2 becomes GRAB_ALL.
            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.i(TAG, "onTabSelected: ")
                if (rankType == RankActivity.BillBoardEnum.PAY_WEEK || rankType == RankActivity.BillBoardEnum.PAY_ALL || rankType == RankActivity.BillBoardEnum.PAY_DAY) {
                    rankType = if (tab.position == 0) {
                        RankActivity.BillBoardEnum.PAY_DAY
                    } else if (tab.position == 1) {
                        RankActivity.BillBoardEnum.PAY_WEEK
                    } else {
                        RankActivity.BillBoardEnum.PAY_ALL
                    }
                    sendRequest(rankType)
                }
                if (rankType == RankActivity.BillBoardEnum.GRAB_ALL || rankType == RankActivity.BillBoardEnum.GRAB_WEEK || rankType == RankActivity.BillBoardEnum.GRAB_DAY) {
                    rankType = if (tab.position == 0) {
                        RankActivity.BillBoardEnum.GRAB_DAY
                    } else if (tab.position == 1) {
                        RankActivity.BillBoardEnum.GRAB_WEEK
                    } else {
                        RankActivity.BillBoardEnum.GRAB_ALL
                    }
                    sendRequest(rankType)
                }
            }
        })
        // Initial load of the default board, GRAB_DAY.
        sendRequest(rankType)
    }

    override fun initData() {
        super.initData()
        // Its result is shown only if rankType equals PAY_WEEK when the response arrives.
        sendRequest(RankActivity.BillBoardEnum.PAY_WEEK)
    }

    // Only PAY_DAY and GRAB_DAY restyle the buttons; any other value leaves them unchanged, and
    // both callers pass one of these two.
    fun dealBtnState(rankType: RankActivity.BillBoardEnum) {
        if (rankType == RankActivity.BillBoardEnum.PAY_DAY) {
            btnDoll.setBackgroundResource(R.drawable.bg_title_disable)
            btnRecharge.setBackgroundResource(R.drawable.bg_title_enable)
            btnDoll.setTextColor(ContextCompat.getColor(this, R.color.white))
            btnRecharge.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        }
        if (rankType == RankActivity.BillBoardEnum.GRAB_DAY) {
            btnDoll.setBackgroundResource(R.drawable.bg_title_enable)
            btnRecharge.setBackgroundResource(R.drawable.bg_title_disable)
            btnDoll.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
            btnRecharge.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

    }


    fun setUserRank(user: RankEntity.UserBean) {
        // Ranks 1 to 100 show as numbers, anything else as "--": rank 37 shows "37", rank 0 or 101
        // shows "--".
        if (user.rank < 1 || user.rank > 100) {
            userRankTv.text = "--"
        } else {
            userRankTv.text = ("" + user.rank.toString())
        }
        ImageLoader2.loadImage(this, user.icon, userAva)
        userName.text = user.nickname
        // Formatting of param is left to the adapter, which sendRequest gives the current rank
        // type just before this call.
        adapter.showParam(user.param.toString(), userDetail)
    }


    fun sendRequest(billBoardEnum: RankActivity.BillBoardEnum) {
        showProgress()
        Log.i(TAG, "sendRequest: " + billBoardEnum)
        // The board is sent as its enum name, e.g. "GRAB_WEEK"; the call runs on the IO scheduler,
        // results are handled on the main thread, and the subscription is registered with
        // addDisposable.
        addDisposable(ClipDollApplication.getClipDollService().getRank(billBoardEnum.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            // The loading indicator is dismissed for every response, including ones for a board
            // that is no longer selected.
            dismissLoading()
            // responses for a board that is no longer selected are ignored
            if (billBoardEnum == rankType) {
                // Rank type is set before replaceData so the adapter already knows the board when
                // the new rows arrive.
                adapter.setRankType(rankType)
                adapter.replaceData(it.list)
                var user: RankEntity.UserBean = it.user
                setUserRank(user)
            }

        }, Consumer {
            // A failure only logs and hides the loading indicator; the list keeps its previous
            // contents.
            Log.i(TAG, "accept: " + it.message)
            dismissLoading()
        }))
    }
}
