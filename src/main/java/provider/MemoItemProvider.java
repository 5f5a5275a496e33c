/*
 * Fills one memo row for MemoAdapter under its single item view type, using the item_memo layout.
 * Title, content and time go in as text, and tagKind indexes two parallel resource arrays for the
 * tag's label and background colour.
 */
package provider;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.MemoAdapter;
import flc.ast.bean.MyMemoBean;

/**
 * Draws one memo row of MemoAdapter: title, content, time and the tag in its colour.
 */
public class MemoItemProvider extends BaseItemProvider<MyMemoBean> {
    public final MemoAdapter adapter;
    public final int kind;

    public MemoItemProvider(MemoAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return MemoAdapter.ITEM_TYPE_SINGLE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_memo;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyMemoBean item) {
        Resources res = holder.itemView.getResources();
        String[] names = res.getStringArray(R.array.tag_names);
        // colors is read with the index checked only against names, so tag_colors must be at least
        // as long as tag_names and kept in the same order.
        int[] colors = res.getIntArray(R.array.tag_colors);
        holder.setText(R.id.tvTitle, item.title);
        holder.setText(R.id.tvContent, item.content);
        holder.setText(R.id.tvTime, item.time);
        // A tagKind of -1 or names.length skips both the label and the colour.
        if (item.tagKind >= 0 && item.tagKind < names.length) {
            holder.setText(R.id.tvTag, names[item.tagKind]);
            holder.getView(R.id.tvTag).setBackgroundColor(colors[item.tagKind]);
        }
    }
}
