/*
 * Lists saved memos from MySpUtils, newest appended first, and opens MemoActivity either for a
 * tapped memo or, from the image button, with none. The list is rebuilt from storage on every
 * onResume, so changes saved in MemoActivity appear on return, while initData does nothing.
 * getData relies on the adapter created in initView.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.MemoActivity;
import flc.ast.adapter.MemoAdapter;
import flc.ast.bean.MyMemoBean;
import flc.ast.databinding.FragmentMemoBinding;
import flc.ast.utils.MySpUtils;

import java.util.ArrayList;
import java.util.Collections;

import stark.common.basic.base.BaseNoModelFragment;

public class MemoFragment extends BaseNoModelFragment<FragmentMemoBinding> {

    private MemoAdapter memoAdapter;

    /**
     * Storage keeps memos in append order, so reversing puts the latest appended first; e.g.
     * stored [A, B, C] shows C, B, A. An empty store hides the list and shows the text view
     * instead.
     */
    private void getData() {
        ArrayList<MyMemoBean> memos = MySpUtils.getMemos(mContext);
        if (memos.size() > 0) {
            Collections.reverse(memos);
            memoAdapter.setList(memos);
            this.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            this.mDataBinding.textView.setVisibility(View.GONE);
        } else {
            this.mDataBinding.recycleView.setVisibility(View.GONE);
            this.mDataBinding.textView.setVisibility(View.VISIBLE);
        }
    }

    private void gotoMemo(MyMemoBean myMemoBean) {
        // The memo is passed through a static field on MemoActivity, set before startActivity;
        // null, from the image button, means no existing memo is handed over.
        MemoActivity.myBean = myMemoBean;
        startActivity(MemoActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_memo;
    }

    @Override
    public void initView() {
        this.mDataBinding.imageView.setOnClickListener(this);
        this.mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.VERTICAL, false));
        this.memoAdapter = new MemoAdapter();
        this.mDataBinding.recycleView.setAdapter(memoAdapter);
        this.memoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.imageView:
                gotoMemo(null);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Positions index the reversed list held by the adapter, so the memo returned is the one
        // displayed in the tapped row.
        gotoMemo(memoAdapter.getItem(position));
    }

    @Override
    public void initData() {
        // do nothing
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

}
