/*
 * Lets the user take one of two tasks, lazy or diligent, through a confirmation dialog followed by
 * a taskEntrance request. Each onResume asks the service for the current task status, stores it in
 * flag and enables or disables the two buttons to match. The lazy-task button reads flag: once the
 * status reports a lazy task it opens LazyActivity directly, otherwise it asks for confirmation
 * first. Request failures are shown as toasts, either inline or through LogErrorConsumer.
 */
package com.mibelix.clipdoll.MVP.Temporary

import android.app.Dialog
import android.view.View
import android.widget.Button
import com.mibelix.clipdoll.ClipDollApplication
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.base.BaseActivity
import com.mibelix.clipdoll.dialog.InquiryDialog
import com.mibelix.common.base.BaseModel
import com.mibelix.common.error.transformer.BaseModelTransformer
import com.mibelix.common.util.ToastUtil
import io.reactivex.functions.Consumer

class SelectTaskActivity : BaseActivity(R.layout.activity_select_task) {

    // 1: no task taken, 2: lazy task taken, 3: diligent task taken
    var flag = 0

    override fun initData() {
        super.initData()

    }

    /**
     * Each confirmed request sends the same task name that the status check in onResume later
     * reports back.
     */
    override fun initView() {
        super.initView()
        findViewById<Button>(R.id.simpleness_task).setOnClickListener (object:View.OnClickListener{
            override fun onClick(v: View?) {
                // flag stays 0 until the first status reply arrives, so a click before then shows
                // the dialog even if a lazy task was already taken.
                if(flag == 2){
                    navigateTo(LazyActivity::class.java)
                }else{
                    InquiryDialog(context, R.style.dialog, "确认要接该任务吗，接后不可修改？",  object:InquiryDialog.InquiryDialogListener{
                        override fun onChoice(dialog: Dialog, confirm: Boolean) {
                            /*点确认处理以下代码，选择否返回按钮，不做处理*/
                            if (confirm) {
                                // The dialog stays open while the request runs, and both the
                                // success and failure handlers dismiss it.
                                ClipDollApplication.getClipDollService().taskEntrance("LAZY_TASK")
                                    .compose(BaseModelTransformer<String>())
                                    .subscribe(Consumer{
                                        ToastUtil.show("领取任务成功")
                                        // flag is not changed here; returning to this screen runs
                                        // onResume, which reads the new status and sets flag to 2.
                                        navigateTo(LazyActivity::class.java)
                                        dialog.dismiss()
                                    },object :Consumer<Throwable>{
                                        override fun accept(t: Throwable) {
                                            ToastUtil.show(t.message)
                                            dialog.dismiss()
                                        }
                                    })
                            }
                        }
                    }).setTitle("").show()
                }

            }
        })

        findViewById<Button>(R.id.complex_task).setOnClickListener (object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Unlike the lazy button, this one never checks flag, so it asks for confirmation
                // even when a diligent task is already taken.
                val inquiryDialog = InquiryDialog(context, R.style.dialog, "确认要接该任务吗，接后不可修改？",
                    object:InquiryDialog.InquiryDialogListener{
                        override fun onChoice(dialog: Dialog, confirm: Boolean) {
                            /*点确认处理以下代码，选择否返回按钮，不做处理*/
                            if (confirm) {
                                ClipDollApplication.getClipDollService().taskEntrance("DILIGENT_TASK")
                                    .compose(BaseModelTransformer<String>())
                                    .subscribe(Consumer{
                                        // Success only shows a toast; no screen is opened, and the
                                        // button states change only on the next onResume.
                                        ToastUtil.show("领取任务成功")
                                        dialog.dismiss()
                                    },object :Consumer<Throwable>{
                                        override fun accept(t: Throwable) {
                                            ToastUtil.show(t.message)
                                            dialog.dismiss()
                                        }
                                    })
                            }
                        }
                    })
                inquiryDialog.setTitle("").show()
            }
        })
    }

    /**
     * Runs each time the screen comes back to the front, so flag and the buttons follow the latest
     * server status.
     */
    override fun onResume() {
        super.onResume()
        ClipDollApplication.getClipDollService().taskStatus()
            .compose(BaseModelTransformer<String>())
            .subscribe(Consumer{
                // A taken task disables the other task's button; any status string not listed
                // leaves flag and both buttons unchanged. For example, LAZY_TASK gives flag 2,
                // lazy enabled, diligent disabled.
                when(it.data.toString()) {
                    "UNTASK"-> {
                        flag = 1
                        findViewById<Button>(R.id.simpleness_task).isEnabled = true
                        findViewById<Button>(R.id.complex_task).isEnabled = true
                    }
                    "LAZY_TASK" ->{
                        flag = 2
                        findViewById<Button>(R.id.simpleness_task).isEnabled = true
                        findViewById<Button>(R.id.complex_task).isEnabled = false
                    }
                    "DILIGENT_TASK" ->{
                        flag = 3
                        findViewById<Button>(R.id.simpleness_task).isEnabled = false
                        findViewById<Button>(R.id.complex_task).isEnabled = true
                    }
                }

            },LogErrorConsumer)
    }

    /**
     * Sets the buttons without touching flag: stute 0 enables only the diligent button, 1 only the
     * lazy one, and any other value changes nothing.
     */
    fun changButton(stute:Int){
        if(stute == 0){
            findViewById<Button>(R.id.simpleness_task).isEnabled = false
            findViewById<Button>(R.id.complex_task).isEnabled = true
        }else if(stute == 1){
            findViewById<Button>(R.id.simpleness_task).isEnabled = true
            findViewById<Button>(R.id.complex_task).isEnabled = false
        }
    }
}
