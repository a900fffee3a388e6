/*
 * Handles clicks and page changes of the video banner that VideoBannerSetup builds, over the same
 * resource list the banner shows. A click opens the item's read URL in BaseWebviewActivity, titled
 * with its name. Selecting a page reloads the video fragment's background from that item's
 * thumbnail through Glide with BackgroundTransformation. Scroll events are ignored.
 */
package app.banner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.databinding.FragmentVideoBinding;
import flc.ast.fragment.VideoFragment;

import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;
import transform.BackgroundTransformation;

public final class VideoBannerListener implements OnBannerListener, OnPageChangeListener {
    public final VideoBannerSetup owner;
    public final List items;

    public VideoBannerListener(VideoBannerSetup owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // position indexes items directly, so this list must be the one given to the banner
        // adapter.
        BaseWebviewActivity.open(owner.fragment.mContext, ((StkResourceBean) items.get(position)).getRead_url(), ((StkResourceBean) items.get(position)).getName());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        VideoFragment fragment = owner.fragment;
        // This keeps the background in step with the visible page; page 0 is drawn by
        // VideoBannerSetup before any selection occurs.
        Glide.with(fragment.mContext).load(((StkResourceBean) items.get(position)).getThumbnail_url()).apply(RequestOptions.bitmapTransform(new BackgroundTransformation())).into(((FragmentVideoBinding) fragment.mDataBinding).ivBackground);
    }
}
