/*
 * Shows one help entry, reading its title and body from the launching intent under a fixed header.
 */
package com.mibelix.clipdoll.MVP.Setting

import android.view.View
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.base.BaseActivity
import kotlinx.android.synthetic.main.activity_help_back_info.*

/***
 * @describe 帮助与反馈详情
 */
class HelpBackInfoActivity : BaseActivity(R.layout.activity_help_back_info) {

    override fun initView() {
        super.initView()
        val title = intent.getStringExtra("title")
        showTip("问题与反馈", R.color.colorAccent, R.color.white)
        titleBar.setLeftButton(R.mipmap.back_btn, View.OnClickListener { finishSlideOut() })

        // The caller must set both the "title" and "content" extras; a missing one comes back as
        // null, which leaves that text view empty.
        val content = intent.getStringExtra("content")
        help_title.text = title
        help_content.text = content
    }
}
