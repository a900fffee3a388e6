/*
 * Receives the result of a picture resource load. When the result holds at least one item, it
 * builds the picture fragment's banner: adapter, right-side circle indicator, click and page
 * listeners, and a first background from item 0's thumbnail, then starts the banner. A failed,
 * null or empty result leaves the banner untouched.
 */
package app.banner;

import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import callback.LoadMoreListener;
import flc.ast.adapter.BannerAdapter;
import flc.ast.databinding.FragmentPictureBinding;
import flc.ast.fragment.PictureFragment;

import java.util.List;

import stark.common.bean.StkResourceBean;
import transform.BackgroundTransformation;

public final class PictureBannerSetup implements LoadMoreListener {
    public final PictureFragment fragment;

    public PictureBannerSetup(PictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean isSuccess, String msg, Object data) {
        List list = (List) data;
        // The size check also guards the list.get(0) call below.
        if (isSuccess && list != null && list.size() > 0) {
            ((FragmentPictureBinding) fragment.mDataBinding).banner.setAdapter(new BannerAdapter(fragment.mContext, list));
            ((FragmentPictureBinding) fragment.mDataBinding).banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
            ((FragmentPictureBinding) fragment.mDataBinding).banner.setOnBannerListener(new PictureBannerListener(this, list));
            // The background is set from item 0 here because no page selection has fired yet;
            // later pages update it through PictureBannerListener.onPageSelected.
            Glide.with(fragment.mContext).load(((StkResourceBean) list.get(0)).getThumbnail_url()).apply(RequestOptions.bitmapTransform(new BackgroundTransformation())).into(((FragmentPictureBinding) fragment.mDataBinding).ivBackground);
            ((FragmentPictureBinding) fragment.mDataBinding).banner.addOnPageChangeListener(new PictureBannerListener(this, list));
            ((FragmentPictureBinding) fragment.mDataBinding).banner.setIndicator(new CircleIndicator(fragment.mContext));
            ((FragmentPictureBinding) fragment.mDataBinding).banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));
            ((FragmentPictureBinding) fragment.mDataBinding).banner.setIndicatorNormalColor(Color.parseColor("#50FFFFFF"));
            ((FragmentPictureBinding) fragment.mDataBinding).banner.start();
        }
    }
}
