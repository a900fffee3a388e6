/*
 * Feeds a banner carousel from a list of StkResourceBean items. Each page is inflated from
 * item_banner_image, and Glide fills its image view with the bean's thumbnail URL. A holder is
 * built once per page view and reused for later binds.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import flc.ast.R;
import stark.common.bean.StkResourceBean;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<StkResourceBean, BannerAdapter.ImageTitleHolder> {

    /**
     * Context handed to Glide on every bind, so each image load follows that context's lifecycle.
     */
    public final Context context;

    public BannerAdapter(Context context, List<StkResourceBean> list) {
        super(list);
        this.context = context;
    }

    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageTitleHolder(View view) {
            super(view);
        }
    }

    @Override
    public final ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.item_banner_image);
        ImageTitleHolder holder = new ImageTitleHolder(view);
        // image is set here, right after construction, because the holder's constructor leaves it
        // null.
        holder.image = view.findViewById(R.id.image);
        return holder;
    }

    @Override
    public final void onBindView(ImageTitleHolder holder, StkResourceBean data, int position, int size) {
        Glide.with(context).load(data.getThumbnail_url()).into(holder.image);
    }
}
