/*
 * Shows the message of any error it receives as a toast.
 */
package com.mibelix.clipdoll.MVP.Temporary

import com.mibelix.common.util.ToastUtil
import io.reactivex.functions.Consumer

object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ToastUtil.show(t.message)
    }
}
