/*
 * Multi-type memo list adapter that registers a single-span provider with argument 90, then a
 * MemoItemProvider bound to this adapter with argument 2.
 */
package flc.ast.adapter;

import provider.MemoItemProvider;

import flc.ast.bean.MyMemoBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MemoAdapter extends StkProviderMultiAdapter<MyMemoBean> {

    public static final int ITEM_TYPE_SINGLE = 0;

    public MemoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new MemoItemProvider(this, 2));
    }
}
