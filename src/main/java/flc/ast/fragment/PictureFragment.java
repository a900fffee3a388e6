/*
 * Builds the picture page: a banner and two grids, two and three columns wide, each filled by its
 * own remote tag-resource request. Each request gets a callback holding this fragment, and the
 * static getters let those callbacks reach the grid adapters. Tapping a grid item opens its read
 * URL in a web view titled with its name. Each "more" link sets a static flag before starting
 * PictureMoreActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.banner.PictureListCallback;
import app.banner.PictureBannerSetup;

import flc.ast.R;
import flc.ast.activity.PictureMoreActivity;
import flc.ast.adapter.Picture1Adapter;
import flc.ast.adapter.Picture2Adapter;
import flc.ast.databinding.FragmentPictureBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResourceBean;

public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {

    private Picture1Adapter picture1Adapter;
    private Picture2Adapter picture2Adapter;

    /**
     * Returns null until initView has run, so a callback that arrives earlier gets no adapter.
     */
    public static Picture1Adapter getPicture1Adapter(PictureFragment fragment) {
        return fragment.picture1Adapter;
    }

    private void getBannerData() {
        // The three requests differ only in endpoint, in the second number passed to
        // createParamMap (5, 4 or 3) and in their callback.
        StkApi.getTagResourceList(null, "https://resource.example/resource/getTagResourceList/9Edzwauje4s",
                StkApi.createParamMap(0, 5), new PictureBannerSetup(this));
    }

    private void getKind1Data() {
        // The second argument, 0 here and 1 for the second kind, tells apart the two requests that
        // share PictureListCallback.
        StkApi.getTagResourceList(null, "https://resource.example/resource/getTagResourceList/i1iyHlf4CX7",
                StkApi.createParamMap(0, 4), new PictureListCallback(this, 0));
    }

    private void getKind2Data() {
        StkApi.getTagResourceList(null, "https://resource.example/resource/getTagResourceList/JYSoOle2JQc",
                StkApi.createParamMap(0, 3), new PictureListCallback(this, 1));
    }

    public static Picture2Adapter getPicture2Adapter(PictureFragment fragment) {
        return fragment.picture2Adapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mDataBinding.tvMore1.setOnClickListener(this);
        mDataBinding.tvMore2.setOnClickListener(this);
        mDataBinding.rvPicture1.setLayoutManager(new GridLayoutManager(mContext, 2));
        picture1Adapter = new Picture1Adapter();
        // Both adapters use this fragment as listener, so onItemClickCallback serves both grids.
        picture1Adapter.setOnItemClickListener(this);
        mDataBinding.rvPicture1.setAdapter(picture1Adapter);
        mDataBinding.rvPicture2.setLayoutManager(new GridLayoutManager(mContext, 3));
        picture2Adapter = new Picture2Adapter();
        picture2Adapter.setOnItemClickListener(this);
        mDataBinding.rvPicture2.setAdapter(picture2Adapter);
    }

    @Override
    public void initData() {
        getBannerData();
        getKind1Data();
        getKind2Data();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast assumes every item in either adapter is a StkResourceBean.
        StkResourceBean item = (StkResourceBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, item.getRead_url(), item.getName());
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // isKind is static, so it must be set before startActivity for the new screen to see
            // it: false for the first section's link, true for the second.
            case R.id.tvMore1:
                PictureMoreActivity.isKind =false;
                startActivity(PictureMoreActivity.class);
                break;
            case R.id.tvMore2:
                PictureMoreActivity.isKind =true;
                startActivity(PictureMoreActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
