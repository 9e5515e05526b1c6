/*
 * Binds the three feedback-screen fields of AdviceBackActivity to their layout views and clears
 * them again on unbind. The one-argument constructor looks the views up under the window's decor
 * view, and each lookup fails with an exception if the id is missing or has the wrong view type.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

public class AdviceBackActivity_ViewBinding implements Unbinder {
  private AdviceBackActivity target;

  @UiThread
  public AdviceBackActivity_ViewBinding(AdviceBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceBackActivity_ViewBinding(AdviceBackActivity target, View source) {
    this.target = target;

    target.mAdviceBackEt = Utils.findRequiredViewAsType(source, R.id.advice_back_et, "field 'mAdviceBackEt'", EditText.class);
    target.mCounterText = Utils.findRequiredViewAsType(source, R.id.counter_text, "field 'mCounterText'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceBackActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdviceBackEt = null;
    target.mCounterText = null;
    target.mPhoneTv = null;
  }
}
