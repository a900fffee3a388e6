/*
 * Level cells for a SelLevelAdapter. Each label is the item's position plus one. The background
 * compares that position with an int that SPUtil reads under the adapter's selectedLevel key,
 * defaulting to 0.
 */
package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.SelLevelAdapter;
import stark.common.basic.utils.SPUtil;

/**
 * A level cell: its number, and a locked look past the progress saved under the adapter's key.
 */
public class SelLevelProvider extends BaseItemProvider<Integer> {
    private final SelLevelAdapter adapter;
    private final int kind;

    public SelLevelProvider(SelLevelAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return kind;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_level;
    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        int pos = adapter.getItemPosition(item);
        holder.setText(R.id.tvLevelNum, String.valueOf(pos + 1));
        // With nothing saved, the default of 0 leaves only position 0 open. With 2 saved,
        // positions 0 to 2 are open and position 3 onward shows locked.
        holder.setBackgroundResource(R.id.tvLevelNum, pos > SPUtil.getInt(getContext(), adapter.selectedLevel, 0)
                ? R.drawable.shape_level_locked : R.drawable.shape_level_open);
    }
}
