/*
 * Builds its children in code rather than from a layout: a back button, a text field weighted to
 * fill the remaining space, then a search button, laid out in the LinearLayout's orientation,
 * which is horizontal by default. Search and back are passed out through two optional listeners;
 * with no listener set, those taps do nothing.
 */
package com.mibelix.clipdoll.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Search bar of the search screen: a back button, the text field and a search button; the search
 * button or the keyboard's search action hands the typed text on.
 */
public class SearchView extends LinearLayout {
    public interface OnClickSearch {
        void onClickSearch(String text);
    }

    public interface OnClickBack {
        void onClickBack();
    }

    private final EditText input;
    private OnClickSearch onClickSearch;
    private OnClickBack onBack;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button back = new Button(context);
        back.setText("返回");
        input = new EditText(context);
        input.setSingleLine();
        // Single-line input with IME_ACTION_SEARCH shows a search key on the keyboard instead of a
        // new-line key.
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        Button search = new Button(context);
        search.setText("搜索");
        addView(back);
        // A width of 0 with weight 1 gives the field all the width left after the two buttons.
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(search);
        search.setOnClickListener(v -> search());
        // Any editor action, not only search, triggers a search, and returning true marks the
        // action as handled.
        input.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        back.setOnClickListener(v -> {
            if (onBack != null) onBack.onClickBack();
        });
    }

    private void search() {
        // The text is trimmed, so "  doll " is passed as "doll" and input of only spaces is passed
        // as an empty string.
        if (onClickSearch != null) onClickSearch.onClickSearch(input.getText().toString().trim());
    }

    public void setOnClickSearch(OnClickSearch listener) {
        onClickSearch = listener;
    }

    public void setOnClickBack(OnClickBack listener) {
        onBack = listener;
    }
}
