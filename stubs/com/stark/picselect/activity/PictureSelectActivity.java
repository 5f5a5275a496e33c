// Stand-in for the picker library's screen: lists the image files in the device's Pictures
// folder, lets the user tick some and hands the ticked ones, in list order, to the caller's
// listener on Done. goPreview shows one picture large.
package com.stark.picselect.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dispatch.DispatchRunnable;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectPhotoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public class PictureSelectActivity extends BaseSelectActivity {
    private static Consumer<List<SelectMediaEntity>> pendingListener;

    public final List<SelectMediaEntity> items = new ArrayList<>();
    public final Set<SelectMediaEntity> chosen = new HashSet<>();
    public ImageView previewView;
    private Consumer<List<SelectMediaEntity>> listener;

    public static void start(Activity activity, Consumer<List<SelectMediaEntity>> listener) {
        pendingListener = listener;
        activity.startActivity(new Intent(activity, PictureSelectActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pendingListener;
        pendingListener = null;
        showLoadingDialog();
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)")) {
                    items.add(new SelectMediaEntity(file.getPath()));
                }
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView done = new TextView(this);
        done.setText("Done");
        done.setPadding(24, 24, 24, 24);
        done.setOnClickListener(v -> {
            if (listener != null) {
                List<SelectMediaEntity> picked = new ArrayList<>(items);
                picked.retainAll(chosen);
                listener.accept(picked);
            }
            finish();
        });
        root.addView(done);
        LinearLayout list = new LinearLayout(this);
        list.setId(View.generateViewId());
        root.addView(list);
        previewView = new ImageView(this);
        previewView.setVisibility(View.GONE);
        root.addView(previewView);
        setContentView(root);
        getFragmentManager().beginTransaction().add(list.getId(), new SelectPhotoFragment()).commit();
        new Handler().post(new DispatchRunnable(this, 1));
    }

    public void goPreview(int mode, int position) {
        Glide.with(this).load(items.get(position).path).into(previewView);
        previewView.setVisibility(View.VISIBLE);
    }
}
