// Stands in for AndroidPicker (cn.qqtheme.framework) AddressPicker: a dialog of three lists (province, city, county).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker {
    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final ArrayList<Province> provinces;
    private float lineSpaceMultiplier = 2.0f;
    private float[] columnWeight = {1f, 1f, 1f};
    private int provinceIndex, cityIndex, countyIndex;
    private OnAddressPickListener onAddressPickListener;
    private final ListView[] lists = new ListView[3];

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setLineSpaceMultiplier(float multiplier) { lineSpaceMultiplier = multiplier; }

    public void setColumnWeight(float provinceWeight, float cityWeight, float countyWeight) {
        columnWeight = new float[]{provinceWeight, cityWeight, countyWeight};
    }

    public void setSelectedItem(String province, String city, String county) {
        provinceIndex = indexOf(provinces, province);
        cityIndex = indexOf(cities(), city);
        countyIndex = indexOf(counties(), county);
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) { onAddressPickListener = listener; }

    /**
     * Unlike the library's picker, which scrolls wheel views, this stub shows a plain AlertDialog
     * with three single-choice ListViews and 取消/确定 buttons.
     */
    public void show() {
        LinearLayout layout = new LinearLayout(activity);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            lists[i] = new ListView(activity);
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lists[i].setOnItemClickListener((parent, view, position, id) -> select(column, position));
            layout.addView(lists[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, columnWeight[i]));
        }
        fill(0);
        new AlertDialog.Builder(activity).setView(layout).setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (onAddressPickListener != null)
                        onAddressPickListener.onAddressPicked(item(provinces, provinceIndex), item(cities(), cityIndex), item(counties(), countyIndex));
                }).show();
    }

    private void select(int column, int position) {
        if (column == 0) { provinceIndex = position; cityIndex = 0; countyIndex = 0; }
        else if (column == 1) { cityIndex = position; countyIndex = 0; }
        else countyIndex = position;
        fill(column + 1);
    }

    private void fill(int fromColumn) {
        List<? extends Area>[] columns = new List[]{provinces, cities(), counties()};
        int[] selected = {provinceIndex, cityIndex, countyIndex};
        for (int i = fromColumn; i < 3; i++) {
            List<String> names = new ArrayList<>();
            for (Area area : columns[i]) names.add(area.getAreaName());
            lists[i].setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_single_choice, names) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setMinHeight((int) (view.getTextSize() * lineSpaceMultiplier));
                    return view;
                }
            });
            if (!names.isEmpty()) lists[i].setItemChecked(selected[i], true);
        }
    }

    private List<City> cities() {
        Province province = item(provinces, provinceIndex);
        return province == null ? Collections.<City>emptyList() : province.getCities();
    }

    private List<County> counties() {
        City city = item(cities(), cityIndex);
        return city == null ? Collections.<County>emptyList() : city.getCounties();
    }

    private static <T> T item(List<T> items, int index) {
        return items != null && index < items.size() ? items.get(index) : null;
    }

    private static int indexOf(List<? extends Area> items, String name) {
        for (int i = 0; items != null && i < items.size(); i++)
            if (items.get(i).getAreaName() != null && items.get(i).getAreaName().startsWith(name)) return i;
        return 0;
    }
}
