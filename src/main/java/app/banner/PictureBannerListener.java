/*
 * Handles clicks and page changes of the picture banner that PictureBannerSetup builds, over the
 * same resource list the banner shows. A click opens the item's read URL in BaseWebviewActivity,
 * titled with its name. Selecting a page reloads the fragment's background from that item's
 * thumbnail through Glide with BackgroundTransformation. Scroll events are ignored.
 */
package app.banner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.databinding.FragmentPictureBinding;
import flc.ast.fragment.PictureFragment;

import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;
import transform.BackgroundTransformation;

public final class PictureBannerListener implements OnBannerListener, OnPageChangeListener {
    public final PictureBannerSetup owner;
    public final List banners;

    public PictureBannerListener(PictureBannerSetup owner, List banners) {
        this.owner = owner;
        this.banners = banners;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // position indexes banners directly, so this list must be the same one given to the banner
        // adapter.
        BaseWebviewActivity.open(owner.fragment.mContext, ((StkResourceBean) banners.get(position)).getRead_url(), ((StkResourceBean) banners.get(position)).getName());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        PictureFragment fragment = owner.fragment;
        // This keeps the blurred-style background in step with the visible page; page 0 is drawn
        // by PictureBannerSetup before any selection occurs.
        Glide.with(fragment.mContext).load(((StkResourceBean) banners.get(position)).getThumbnail_url()).apply(RequestOptions.bitmapTransform(new BackgroundTransformation())).into(((FragmentPictureBinding) fragment.mDataBinding).ivBackground);
    }
}
