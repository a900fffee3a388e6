/*
 * Video tab that, in initData, requests a tag's resource list with a param map built from 0 and 5,
 * and hands the reply to a VideoBannerSetup given this fragment. Only the more control has a click
 * listener, so every click reaching onClickCallback opens VideoMoreActivity.
 */
package flc.ast.fragment;

import android.view.View;

import app.banner.VideoBannerSetup;

import flc.ast.R;
import flc.ast.activity.VideoMoreActivity;
import flc.ast.databinding.FragmentVideoBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * The video tab: a banner of video resources over their blurred backdrop, and a link to the full list.
 */
public class VideoFragment extends BaseNoModelFragment<FragmentVideoBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView() {
        mDataBinding.tvVideoMore.setOnClickListener(this);
    }

    @Override
    public void initData() {
        StkApi.getTagResourceList(null, "https://resource.example/resource/getTagResourceList/Ka7wRtX2mPq",
                StkApi.createParamMap(0, 5), new VideoBannerSetup(this));
    }

    @Override
    public void onClickCallback(View v) {
        startActivity(VideoMoreActivity.class);
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
