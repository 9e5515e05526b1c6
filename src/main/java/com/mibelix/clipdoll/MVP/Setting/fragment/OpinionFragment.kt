/*
 * A fragment with a feedback form. Tapping submit reads the feedback text and the phone number. It
 * checks that both are filled and that the phone fits a mainland-number pattern, and only then
 * sends the pair through the application's service. The reply passes through BaseTransformer. A
 * state of "0" shows a success toast, and any other state shows the server's message. A text
 * watcher on the feedback field keeps a character counter measured against 200.
 */
package com.mibelix.clipdoll.MVP.Setting.fragment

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
import com.mibelix.common.net.BaseObserver
import com.mibelix.common.net.transformer.BaseTransformer
import com.mibelix.common.utils.ToastUtils

import io.reactivex.disposables.Disposable

import java.util.regex.Pattern

class OpinionFragment : NoDataBaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_opinion
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.opinion_sum).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Both fields are read at click time rather than cached, so the latest edits are
                // sent; the !! throws if the layout lacks either view.
                val str = view.findViewById<EditText>(R.id.advice_back_et)!!.text.toString()
                val strPhone = view.findViewById<EditText>(R.id.advice_back_phone_et)!!.text.toString()
                // The checks run in this order: empty feedback, then empty phone, then phone
                // format, so only the first failing check shows its toast.
                if (TextUtils.isEmpty(str))
                    ToastUtils.showShort("请填写反馈信息")
                else if (TextUtils.isEmpty(strPhone)) {
                    ToastUtils.showShort("请输入手机号")
                } else if (!checkPhone(strPhone)) {
                    ToastUtils.showShort("请输入正确手机号")
                } else {
                    adviceBack(str, strPhone)
                }
            }
        })

        view.findViewById<EditText>(R.id.advice_back_et)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Called on every edit, e.g. 57 characters gives "57/200"; this only shows the
                // count and does not itself stop longer input.
                view.findViewById<TextView>(R.id.counter_text)!!.text = "" + charSequence.length + "/200"
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
    }

    /*
 * 大陆手机号码11位数，可带前导0，匹配格式：前两位固定格式+后9位任意数
 * 此方法中前两位格式有：
 * 13
 * 14
 * 15
 * 16
 * 17
 * 18
 * 19
 */
    protected fun checkPhone(str: String): Boolean {
        // matches() needs the whole string to fit: an optional leading 0, a prefix from 13 to 19,
        // then exactly 9 digits. "13812345678", "16812345678" and "013812345678" pass,
        // while any spaces fail.
        var telRegex = "0?(13|14|15|16|17|18|19)[0-9]{9}"
        var p = Pattern.compile(telRegex)
        var m = p.matcher(str)
        return m.matches()
    }

    private fun adviceBack(str: String, phone: String) {
        ClipDollApplication.getService().adviceBack(str, phone)
                .compose(BaseTransformer())
                .subscribe(object : BaseObserver<BaseModel<*>>() {
                    override fun onSubscribe(d: Disposable) {
                        // The subscription is passed to addDisposable so the base fragment holds
                        // it instead of it being dropped.
                        addDisposable(d)
                    }

                    override fun onNext(baseModel: BaseModel<*>) {
                        // With "0" as the receiver, a null state is simply unequal and falls
                        // through to showing getMsg().
                        if ("0" == baseModel.getState()) {
                            ToastUtils.showShort("反馈成功")
                        } else {
                            ToastUtils.showShort(baseModel.getMsg())
                        }

                    }
                })
    }
}
