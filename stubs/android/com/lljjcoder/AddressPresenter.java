/* Stand-in for the city picker (library not served here): init with the screen, a selection
   listener, and showCityPicker() lists the provinces, then the picked one's cities, then its
   districts, each in a dialog; the third pick tells the listener. The regions are a small built-in
   list ("id name" of province|city|district). */
package com.lljjcoder;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddressPresenter {
    static final String[] REGIONS = {"1 北京|2812 顺义区|51130 光明街道", "1 北京|2801 朝阳区|51120 望京街道",
            "19 广东|1607 深圳|3155 南山区", "19 广东|1607 深圳|3156 福田区", "19 广东|1601 广州|3633 天河区"};
    Context context;
    AddressPickerListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setAddressPickerListener(AddressPickerListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        show(new String[0]);
    }

    /** Lists what lies under the picks so far. */
    void show(String[] picked) {
        if (picked.length == 3) {
            listener.onAddressSelected(new ProvinceBean(picked[0].split(" ")[0], picked[0].split(" ")[1]),
                    new CityBean(picked[1].split(" ")[0], picked[1].split(" ")[1]), new DistrictBean(picked[2].split(" ")[0], picked[2].split(" ")[1]));
            return;
        }
        List<String> choices = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String region : REGIONS) {
            String[] parts = region.split("\\|");
            if (Arrays.asList(parts).subList(0, picked.length).equals(Arrays.asList(picked)) && !choices.contains(parts[picked.length])) {
                choices.add(parts[picked.length]);
                names.add(parts[picked.length].split(" ")[1]);
            }
        }
        new AlertDialog.Builder(context).setItems(names.toArray(new String[0]), (dialog, which) -> {
            String[] next = Arrays.copyOf(picked, picked.length + 1);
            next[picked.length] = choices.get(which);
            show(next);
        }).show();
    }
}
