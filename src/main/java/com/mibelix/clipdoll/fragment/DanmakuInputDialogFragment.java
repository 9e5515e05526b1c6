/*
 * One shared dialog instance holds the input box while it is shown. On send, non-empty text goes
 * to the host activity, which must implement DialogFragmentDataCallback, and the box is emptied
 * before the dialog closes.
 */
package com.mibelix.clipdoll.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.callback.DialogFragmentDataCallback;

/**
 * One shared input box for room danmaku; "send" hands the text to the host room (a
 * DialogFragmentDataCallback) and closes.
 */
public class DanmakuInputDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Created by the first getInstance call and returned on every later call, so all callers show
     * the same fragment.
     */
    private static DanmakuInputDialogFragment instance;
    private EditText input;

    public static DanmakuInputDialogFragment getInstance() {
        if (instance == null) {
            instance = new DanmakuInputDialogFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_danmaku_input, container, false);
        input = (EditText) view.findViewById(R.id.danmaku_input_et);
        view.findViewById(R.id.danmaku_send_btn).setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is released along with its view, so onClick expects the view to exist.
        input = null;
    }

    @Override
    public void onClick(View v) {
        String text = input.getText().toString();
        // Empty text is not sent, but the dialog still closes.
        if (!TextUtils.isEmpty(text)) {
            ((DialogFragmentDataCallback) getActivity()).addDanmakuToView(text);
            input.setText("");
        }
        dismiss();
    }
}
