/*
 * Shows task progress and lets the user claim a reward. Each onResume asks the service for task
 * status and sets the share, recharge and claim labels from the first entry of the returned data.
 * The claim button calls taskReward(1) and shows a toast with the success text or the error
 * message.
 */
package com.mibelix.clipdoll.MVP.Temporary

import android.widget.Button
import android.widget.TextView
import com.mibelix.clipdoll.ClipDollApplication
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.base.BaseActivity
import com.mibelix.common.error.transformer.BaseModelTransformer
import com.mibelix.common.util.ToastUtil

class LazyActivity : BaseActivity(R.layout.activity_lazy) {

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()


        findViewById<Button>(R.id.lazy_commtent)
                .setOnClickListener {
                    // The labels are not refreshed after a claim. They change only on the next
                    // onResume.
                    ClipDollApplication.clipDollService.taskReward(1)
                            .compose(BaseModelTransformer())
                            .subscribe({
                                ToastUtil.showMessage("领取成功")
                            }, {
                                ToastUtil.showMessage(it.message)
                            })

                }
    }

    override fun onResume() {
        super.onResume()

        ClipDollApplication.clipDollService.checkAllTask()
                .compose(BaseModelTransformer())
                .subscribe({
                    // Only the first element of data is read.
                    if (it.data[0].isShare) {
                        findViewById<TextView>(R.id.lazy_share).text = "已分享"
                    }
                    if (it.data[0].isRecharge) {

                        findViewById<TextView>(R.id.lazy_recharge).text = "充值达标"
                    }
                    // isStatus is checked before isAvailable, so a claimed task shows as claimed
                    // and disabled. If both flags are false, the button keeps its current text and
                    // enabled state.
                    if (it.data[0].isStatus) {

                        findViewById<Button>(R.id.lazy_commtent).text = "已领取"


                        findViewById<Button>(R.id.lazy_commtent).isEnabled = false

                    } else if (it.data[0].isAvailable) {
                        findViewById<Button>(R.id.lazy_commtent).text = "可领取"

                        findViewById<Button>(R.id.lazy_commtent).isEnabled = true

                    }
                }, {
                    ToastUtil.showMessage(it.message)
                })
    }


}
