/*
 * Shows the screen reached after a shipment is confirmed. The title-bar arrow closes only this
 * screen, while back_btn also closes the order confirmation screen.
 */
package com.mibelix.clipdoll.MVP.Mine

import android.view.View
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.base.BaseActivity
import com.mibelix.clipdoll.util.ActivityLauncher
import kotlinx.android.synthetic.main.activity_successfulshipments.*

/**
 * @describe 邮寄物品成功
 */
class ShipmentSuccessActivity : BaseActivity(R.layout.activity_successfulshipments) {

    override fun initView() {
        super.initView()

        showTip("确认订单", R.color.colorAccent, R.color.white)

        titleBar.setLeftButton(R.mipmap.back_btn, View.OnClickListener { finishSlideOut() })
        back_btn.setOnClickListener {
            // Ends OrderConfirmActivity through ActivityLauncher before this screen slides out, so
            // both screens leave together.
            ActivityLauncher.finishActivity(OrderConfirmActivity::class.java)
            finishSlideOut()
        }
    }
}
