package com.mibelix.clipdoll.base;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibelix.clipdoll.R;

/**
 * The title bar included in an activity's layout: back button on the left, title, text button on
 * the right.
 */
public class TitleBar {
    private final ImageView left;
    private final TextView title;
    private final TextView right;

    public TitleBar(Activity activity) {
        left = (ImageView) activity.findViewById(R.id.title_bar_left);
        title = (TextView) activity.findViewById(R.id.title_bar_title);
        right = (TextView) activity.findViewById(R.id.title_bar_right);
    }

    public void setLeftButton(int icon, View.OnClickListener listener) {
        left.setImageResource(icon);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(listener);
    }

    public void setBackButton(int icon, View.OnClickListener listener) { setLeftButton(icon, listener); }

    public void setRightButton(String text, int colorRes, View.OnClickListener listener) {
        right.setText(text);
        right.setTextColor(right.getResources().getColor(colorRes));
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    /** Title text and colours; the background goes on the bar that holds the title. */
    public void setTitle(String text, int bgColorRes, int textColorRes) {
        title.setText(text);
        title.setTextColor(title.getResources().getColor(textColorRes));
        ((View) title.getParent()).setBackgroundResource(bgColorRes);
    }
}
