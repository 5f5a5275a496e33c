/*
 * Screen for creating or editing one memo, with a title, content, a horizontal list of image paths
 * and one of five tags. The static myBean picks the mode: when it is set before launch, initData
 * fills the fields and swaps the Save button for Delete and Edit-save; when it is null, the screen
 * builds a new memo. Clicks go through onClickCallback, which selects a tag, starts image picking
 * through a permission request, saves, deletes or hides the preview overlay. Memos are stored
 * through MySpUtils and identified by their time string, which is why an edit keeps the original
 * time.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import media.MediaHolder;

import com.blankj.utilcode.util.V_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ImageAdapter;
import flc.ast.bean.MyMemoBean;
import flc.ast.databinding.ActivityMemoBinding;
import flc.ast.dialog.TipDialog;
import flc.ast.utils.MySpUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import stark.common.basic.utils.StkPermissionHelper;

public class MemoActivity extends BaseAc<ActivityMemoBinding> {

    /**
     * Memo to edit, set by the caller before launch, or null for a new memo; being static, it is
     * not cleared anywhere in this class when the screen closes.
     */
    public static MyMemoBean myBean;
    private ImageAdapter imageAdapter;
    /**
     * Index 0 to 4 of the chosen tag, matching rlTag1 to rlTag5; it stays 0 if the user never taps
     * a tag.
     */
    private int tagKind = 0;

    /**
     * Hides all five check marks so the caller can then show exactly one.
     */
    private void clearView() {
        mDataBinding.ivTagSelected1.setVisibility(View.GONE);
        mDataBinding.ivTagSelected2.setVisibility(View.GONE);
        mDataBinding.ivTagSelected3.setVisibility(View.GONE);
        mDataBinding.ivTagSelected4.setVisibility(View.GONE);
        mDataBinding.ivTagSelected5.setVisibility(View.GONE);
    }

    /**
     * Removal happens only after the dialog reports confirm as true. It uses myBean's time, so
     * myBean must be non-null; the Delete button is made visible only in edit mode, where that
     * holds.
     */
    private void deleteMemo() {
        TipDialog tipDialog = new TipDialog(mContext);
        tipDialog.setListener(confirm -> {
            if (confirm) {
                MySpUtils.removeMemo(mContext, myBean.getTime());
                finish();
            }
        });
        tipDialog.show();
    }

    /**
     * The result goes to a MediaHolder built with this activity, which can then reach the adapter
     * through getImageAdapter; nothing is added to the list here directly.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.permission_image_reason))
                .callback(new MediaHolder(this)).request();
    }

    // Gives the permission callback access to the image adapter.
    public static ImageAdapter getImageAdapter(MemoActivity activity) {
        return activity.imageAdapter;
    }

    /**
     * An empty title or empty content stops the save before anything is stored. With isEdit true,
     * the memo keeps myBean's time so updateMemo replaces the same entry. With isEdit false, a new
     * memo stamped with the current time is appended as a one-item list.
     */
    private void saveMemo(boolean isEdit) {
        String memoTitle = mDataBinding.etTitle.getText().toString();
        String memoContent = mDataBinding.etContent.getText().toString();

        if (TextUtils.isEmpty(memoTitle)) {
            V_2.a(R.string.title_empty);
            return;
        }
        if (TextUtils.isEmpty(memoContent)) {
            V_2.a(R.string.content_empty);
            return;
        }
        showDialog(getString(R.string.saving));

        // Copies the adapter's items into a new list so the saved memo holds its own list object
        // rather than the adapter's.
        ArrayList<String> memoPath = new ArrayList<>();
        memoPath.addAll(imageAdapter.getData());

        // Second-precision text of the current time; only the new-memo branch uses it.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTimeMillis = System.currentTimeMillis();
        String timeText = format.format(new Date(currentTimeMillis));
        if (isEdit) {
            MyMemoBean bean = new MyMemoBean(myBean.getTime(), memoTitle, memoContent, memoPath, tagKind);
            MySpUtils.updateMemo(mContext, bean);
        } else {
            ArrayList<MyMemoBean> list = new ArrayList<>();
            list.add(new MyMemoBean(timeText, memoTitle, memoContent, memoPath, tagKind));
            MySpUtils.appendMemos(mContext, list);
        }

        // Keeps the saving dialog up for 1000 ms before dismissing it and closing. The no-argument
        // Handler binds to the calling thread's looper, which is the main thread here because this
        // runs from a click.
        new Handler().postDelayed(() -> {
            dismissDialog();
            finish();
        }, 1000);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_memo;
    }

    /**
     * Except for back, which closes directly, every click, including image taps, is routed to this
     * activity's onClickCallback and onItemClickCallback.
     */
    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivAddImage.setOnClickListener(this);
        mDataBinding.rlTag1.setOnClickListener(this);
        mDataBinding.rlTag2.setOnClickListener(this);
        mDataBinding.rlTag3.setOnClickListener(this);
        mDataBinding.rlTag4.setOnClickListener(this);
        mDataBinding.rlTag5.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvEditSave.setOnClickListener(this);
        mDataBinding.rlPreview.setOnClickListener(this);
        mDataBinding.rvImage.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        imageAdapter = new ImageAdapter();
        mDataBinding.rvImage.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Runs only in edit mode. A new memo leaves the fields empty and the create title and Save
        // button as the layout defines them.
        if (myBean != null) {
            mDataBinding.tvCreateTitle.setVisibility(View.GONE);
            mDataBinding.tvSave.setVisibility(View.GONE);
            mDataBinding.tvDelete.setVisibility(View.VISIBLE);
            mDataBinding.tvEditSave.setVisibility(View.VISIBLE);

            mDataBinding.etTitle.setText(myBean.title);
            mDataBinding.etContent.setText(myBean.content);
            imageAdapter.setList(myBean.imageList);

            // A stored value outside 0 to 4 leaves every check mark hidden but is kept as tagKind
            // and saved again unchanged.
            tagKind = myBean.tagKind;
            clearView();
            if (tagKind == 0) {
                mDataBinding.ivTagSelected1.setVisibility(View.VISIBLE);
            } else if (tagKind == 1) {
                mDataBinding.ivTagSelected2.setVisibility(View.VISIBLE);
            } else if (tagKind == 2) {
                mDataBinding.ivTagSelected3.setVisibility(View.VISIBLE);
            } else if (tagKind == 3) {
                mDataBinding.ivTagSelected4.setVisibility(View.VISIBLE);
            } else if (tagKind == 4) {
                mDataBinding.ivTagSelected5.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each tag branch clears all marks first, so exactly one check mark is visible after any tag
     * tap and tagKind matches it.
     */
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.rlTag1) {
            clearView();
            mDataBinding.ivTagSelected1.setVisibility(View.VISIBLE);
            tagKind = 0;
        } else if (id == R.id.rlTag2) {
            clearView();
            mDataBinding.ivTagSelected2.setVisibility(View.VISIBLE);
            tagKind = 1;
        } else if (id == R.id.rlTag3) {
            clearView();
            mDataBinding.ivTagSelected3.setVisibility(View.VISIBLE);
            tagKind = 2;
        } else if (id == R.id.rlTag4) {
            clearView();
            mDataBinding.ivTagSelected4.setVisibility(View.VISIBLE);
            tagKind = 3;
        } else if (id == R.id.rlTag5) {
            clearView();
            mDataBinding.ivTagSelected5.setVisibility(View.VISIBLE);
            tagKind = 4;
        } else if (id == R.id.ivAddImage) {
            getPermission();
        } else if (id == R.id.tvSave) {
            saveMemo(false);
        } else if (id == R.id.tvDelete) {
            deleteMemo();
        } else if (id == R.id.tvEditSave) {
            saveMemo(true);
        } else if (id == R.id.rlPreview) {
            // Closes the overlay that onItemClickCallback opened.
            mDataBinding.rlPreview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Shows the tapped image in the preview overlay. A tap on the overlay hides it again.
        Glide.with(this).load(imageAdapter.getItem(position)).into(mDataBinding.ivPreview);
        mDataBinding.rlPreview.setVisibility(View.VISIBLE);
    }
}
