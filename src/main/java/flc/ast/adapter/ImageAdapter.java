/*
 * Recycler adapter over image file paths: each row inflates item_image, and Glide loads the row's
 * path into its ivImage view using the row's own context.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The image strip of a memo: one picture per file path.
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String path) {
        Glide.with(holder.itemView.getContext()).load(path).into((ImageView) holder.getView(R.id.ivImage));
    }
}
