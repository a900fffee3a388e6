/*
 * One provider class serves four cell kinds, fixed by the constructor's kind. The kind chooses the
 * layout in getLayoutId and the binding branch in convert, and it is reported as the view type, so
 * an adapter registers one instance per kind. convert casts each item to the type its kind
 * expects, so handing a kind the wrong item type throws ClassCastException.
 */
package provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import model.FilterItem;
import model.SelectableItem;
import stark.common.bean.StkResourceBean;

/**
 * Item cells picked by kind: 4 a camera filter, 5 and 6 a resource of the first and second
 * picture grid, 7 an option of the game. The kind is also the view type.
 */
public class ItemLayoutProvider<T> extends BaseItemProvider<T> {
    public final int kind;

    public ItemLayoutProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return kind;
    }

    @Override
    public int getLayoutId() {
        switch (kind) {
            case 4:
                return R.layout.item_filter;
            case 5:
                return R.layout.item_picture1;
            case 6:
                return R.layout.item_picture2;
            // Any kind other than 4, 5 or 6, 7 included, gets the text option layout, in step with
            // convert's default branch.
            default:
                return R.layout.item_text;
        }
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        switch (kind) {
            case 4:
                holder.setText(R.id.tvFilterName, ((FilterItem) item).name);
                break;
            case 5:
            case 6:
                StkResourceBean bean = (StkResourceBean) item;
                holder.setText(R.id.tvName, bean.getName());
                // Glide loads the thumbnail into the cell asynchronously, using the provider's
                // context.
                Glide.with(getContext()).load(bean.getThumbnail_url())
                        .into((ImageView) holder.getView(R.id.ivPicture));
                break;
            default:
                SelectableItem option = (SelectableItem) item;
                holder.setText(R.id.tvText, option.text);
                // A picked option looks greyed out until it is freed again.
                holder.setBackgroundResource(R.id.tvText, option.selected ? R.drawable.shape_option_picked : R.drawable.shape_option);
        }
    }
}
