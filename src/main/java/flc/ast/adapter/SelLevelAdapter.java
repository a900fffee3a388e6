/*
 * Shows Integer items through a SelLevelProvider that is handed this adapter, which lets the
 * provider reach selectedLevel.
 */
package flc.ast.adapter;

import provider.SelLevelProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 选择分级适配器
 */
public class SelLevelAdapter extends StkProviderMultiAdapter<Integer> {

    /**
     * Public and starts empty; the provider can reach it through the adapter reference it holds.
     */
    public String selectedLevel = "";

    public SelLevelAdapter() {
        addItemProvider(new StkSingleSpanProvider<Integer>(82));
        addItemProvider(new SelLevelProvider(this,2));
    }
}
