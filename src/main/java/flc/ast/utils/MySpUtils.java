/*
 * Keeps all memos as one JSON array string under the key "MEMO_RECORD" through SPUtil, using Gson
 * for conversion. Every method reads the whole array, changes it in memory and writes the whole
 * array back. The methods share no other state, and getMemos hands out a separate list that
 * callers can reorder without touching storage.
 */
package flc.ast.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyMemoBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public abstract class MySpUtils {
    /**
     * @return 全部备忘录
     */
    public static ArrayList<MyMemoBean> getMemos(Context context) {
        // A new list is returned rather than the parsed one, and it is never null, so callers can
        // check its size directly; it stays empty when nothing is stored or parsing yields null.
        ArrayList<MyMemoBean> list = new ArrayList<>();
        String json = SPUtil.getString(context, "MEMO_RECORD", "");
        List<MyMemoBean> stored = GsonUtils.fromJson(json, new TypeToken<List<MyMemoBean>>() {}.getType());
        if (stored != null && stored.size() > 0) {
            list.addAll(stored);
        }
        return list;
    }

    /**
     * @param myMemoBean 待更新的一条备忘录
     */
    public static void updateMemo(Context context, MyMemoBean myMemoBean) {
        String str = SPUtil.getString(context, "MEMO_RECORD", "");
        List<MyMemoBean> list = GsonUtils.fromJson(str, new TypeToken<List<MyMemoBean>>() {}.getType());
        if (list != null && list.size() > 0) {
            // Stored entries are matched by getId equality with the given memo, and all six fields
            // are copied onto a match; a memo whose id is not stored leaves the array's content
            // unchanged.
            for (MyMemoBean mb : list) {
                if (mb.getId().equals(myMemoBean.getId())) {
                    mb.id = myMemoBean.id;
                    mb.title = myMemoBean.title;
                    mb.content = myMemoBean.content;
                    mb.time = myMemoBean.time;
                    mb.imageList = myMemoBean.imageList;
                    mb.tagKind = myMemoBean.tagKind;
                }
            }
        }
        String json = GsonUtils.toJson(list);
        SPUtil.putString(context, "MEMO_RECORD", json);
    }

    /**
     * @param myMemoBeans 待增加的备忘录
     */
    public static void appendMemos(Context context, ArrayList<MyMemoBean> myMemoBeans) {
        String str = SPUtil.getString(context, "MEMO_RECORD", "");
        // Three cases: a stored non-empty array gets the new memos appended, e.g. [A, B] plus [C]
        // gives [A, B, C]; an empty string, or a stored value that parses to null or to an empty
        // list, is replaced by the new memos alone.
        if (!TextUtils.isEmpty(str)) {
            List<MyMemoBean> list = GsonUtils.fromJson(str, new TypeToken<List<MyMemoBean>>() {}.getType());
            if (list != null && list.size() > 0) {
                list.addAll(myMemoBeans);
                String json = GsonUtils.toJson(list);
                SPUtil.putString(context, "MEMO_RECORD", json);
                return;
            }
            String json = GsonUtils.toJson(myMemoBeans);
            SPUtil.putString(context, "MEMO_RECORD", json);
            return;
        }
        String json = GsonUtils.toJson(myMemoBeans);
        SPUtil.putString(context, "MEMO_RECORD", json);
    }

    /**
     * @param id 待移除的备忘录id
     */
    public static void removeMemo(Context context, String id) {
        String str = SPUtil.getString(context, "MEMO_RECORD", "");
        List<MyMemoBean> list = GsonUtils.fromJson(str, new TypeToken<List<MyMemoBean>>() {}.getType());
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // An entry whose id equals the given id is removed and the rest is written back;
                // an id that is not found rewrites the array unchanged.
                if (list.get(i).getId().equals(id)) {
                    list.remove(i);
                }
            }
        }
        String json = GsonUtils.toJson(list);
        SPUtil.putString(context, "MEMO_RECORD", json);
    }

}
