package app.banner;

import android.content.Context;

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

/**
 * Click and page-change handler for the picture banner. Positions index straight into banners, so
 * they must stay in range of that list.
 */
public final class PictureBannerListener implements OnBannerListener, OnPageChangeListener {
    public final PictureBannerSetup owner;
    public final List banners;

    public PictureBannerListener(PictureBannerSetup owner, List banners) {
        this.owner = owner;
        this.banners = banners;
    }

    @Override
    public void OnBannerClick(Object obj, int i8) {
        // Opens the clicked item's read URL in a web view, using the item's name as the title.
        BaseWebviewActivity.open(owner.fragment.mContext, ((StkResourceBean) banners.get(i8)).getRead_url(), ((StkResourceBean) banners.get(i8)).getName());
    }

    @Override
    public void onPageScrollStateChanged(int i8) {
    }

    @Override
    public void onPageScrolled(int i8, float f8, int i9) {
    }

    @Override
    public void onPageSelected(int i8) {
        PictureFragment fragment = owner.fragment;
        // Swaps the blurred-style background to the selected page's thumbnail, so the backdrop
        // follows the visible banner item.
        Glide.with((Context) fragment.mContext).load(((StkResourceBean) banners.get(i8)).getThumbnail_url()).apply(RequestOptions.bitmapTransform(new BackgroundTransformation())).into(((FragmentPictureBinding) fragment.mDataBinding).ivBackground);
    }
}
