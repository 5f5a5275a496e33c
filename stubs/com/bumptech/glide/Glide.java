// Stand-in for Glide (image loading, not on Maven Central): decodes the image file at the given
// path into the ImageView, on the calling thread, with no cache.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class Glide {
    private Object model;

    private Glide() {
    }

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(Object model) {
        this.model = model;
        return this;
    }

    public void into(ImageView view) {
        view.setImageBitmap(BitmapFactory.decodeFile(String.valueOf(model)));
    }
}
