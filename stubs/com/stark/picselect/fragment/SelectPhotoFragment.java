// Stand-in for the picker library's photo list: a row per picture, a box to tick it and its name;
// a tap on the name goes through AdCallbackHolder.onItemClick.
package com.stark.picselect.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdCallbackHolder;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;

public class SelectPhotoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PictureSelectActivity activity = (PictureSelectActivity) getActivity();
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < activity.items.size(); i++) {
            SelectMediaEntity entity = activity.items.get(i);
            int position = i;
            LinearLayout row = new LinearLayout(activity);
            CheckBox box = new CheckBox(activity);
            box.setOnCheckedChangeListener((b, checked) -> {
                if (checked) {
                    activity.chosen.add(entity);
                } else {
                    activity.chosen.remove(entity);
                }
            });
            TextView name = new TextView(activity);
            name.setText(new File(entity.path).getName());
            name.setOnClickListener(v -> new AdCallbackHolder(this, 0).onItemClick(position, entity));
            row.addView(box);
            row.addView(name);
            rows.addView(row);
        }
        return rows;
    }
}
