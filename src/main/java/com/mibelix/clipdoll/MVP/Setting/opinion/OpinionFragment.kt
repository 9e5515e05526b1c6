/*
 * Collects feedback text and a phone number, validates them and submits them through the
 * application's service, showing a toast for each outcome. The submit click checks, in order,
 * empty text, empty phone, phone format and then the five-second click window, so only a click
 * passing all four reaches submitAdvice. A text watcher keeps a character counter in step with the
 * feedback field. lastClickTime is the only state carried between clicks.
 */
package com.mibelix.clipdoll.MVP.Setting.opinion

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.mibelix.clipdoll.ClipDollApplication
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.base.NoDataBaseFragment
import com.mibelix.common.base.BaseModel
import com.mibelix.common.error.ErrorObserver
import com.mibelix.common.error.transformer.BaseModelTransformer
import com.mibelix.common.util.ToastUtil
import io.reactivex.disposables.Disposable
import java.util.regex.Pattern

class OpinionFragment : NoDataBaseFragment() {

    /**
     * Time in milliseconds of the last accepted click. It is zero until then, so the first click's
     * difference is far above 4999 and passes.
     */
    private var lastClickTime: Long = 0
    override fun getLayoutId(): Int {

        return R.layout.fragment_opinion

    }

    // Returns false while less than 5 seconds have passed since the last accepted click
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        // A difference of 0, or a negative one if the clock is set back, is outside the range and
        // is accepted. For example, clicks at 10000 and 13000 give 3000, so the second is rejected
        // and lastClickTime stays 10000.
        return if (timeD in 1..4999) {
            false
        } else {
            lastClickTime = time
            true
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.opinion_sum)
                .setOnClickListener {
                    // The window starts only when a click passes the checks below. A click that
                    // fails a check does not block the next one.
                    val opinionText = requireView().findViewById<EditText>(R.id.advice_back_et).text.toString()
                    // Both fields are read fresh on each click and are not trimmed. A field
                    // holding only spaces is not empty, and a phone number with spaces fails
                    // checkPhone.
                    val phone = requireView().findViewById<EditText>(R.id.advice_back_phone_et).text.toString()
                    if (TextUtils.isEmpty(opinionText)) {
                        ToastUtil.show("请填写反馈信息")
                    } else if (TextUtils.isEmpty(phone)) {
                        ToastUtil.show("请输入手机号")
                    } else if (!checkPhone(phone)) {
                        ToastUtil.show("请输入正确手机号")
                    } else if (isFastDoubleClick()) {
                        ToastUtil.show("dao l ")
                        // isFastDoubleClick has already stored this click's time before the toast
                        // and the submission run.
                        submitAdvice(opinionText, phone)
                    }
                }
        requireView().findViewById<EditText>(R.id.advice_back_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The counter shows only the current length, for example "15/200" after 15
                // characters. Nothing here stops input past 200.
                requireView().findViewById<TextView>(R.id.counter_text).text = s.length.toString() + "/200"
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }


    protected fun checkPhone(phone: String): Boolean {
        // matches() needs the whole string to match, so no spaces or "+86". That means an 11-digit
        // number, or 12 digits with the leading 0: "13812345678" and "16812345678" pass.
        val regex = "0?(13|14|15|16|17|18|19)[0-9]{9}"
        val p = Pattern.compile(regex)
        val m = p.matcher(phone)
        return m.matches()
    }

    /**
     * 意见反馈
     *
     * @param opinionText 意见内容
     * @param phone       手机号
     */
    @SuppressLint("CheckResult")
    private fun submitAdvice(opinionText: String, phone: String) {

        ClipDollApplication.clipDollService
                .adviceBack(opinionText, phone)
                .compose(BaseModelTransformer())
                .subscribe(object : ErrorObserver<BaseModel<*>>() {

                    // A state of "0" counts as success, and any other state shows the server's
                    // msg. Errors are left to ErrorObserver.
                    override fun onNext(baseModel: BaseModel<*>) {
                        if ("0" == baseModel.state) {
                            ToastUtil.show("反馈成功")
                        } else {
                            ToastUtil.show(baseModel.msg)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        // The subscription is passed to the base fragment's addDisposable instead
                        // of being kept here.
                        addDisposable(d)
                    }
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
