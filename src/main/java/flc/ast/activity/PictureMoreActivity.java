/*
 * Shows a paged, pull-to-refresh grid of resources from a tag resource API, and opens a tapped
 * item's read_url in a web view. The static isKind, set before launch, makes initView pick the
 * title, background, endpoint, request number, column count and adapter. getData needs those
 * fields, so initView must run before the first request. PictureMoreListener receives both the API
 * results and the refresh and load-more events, and it reaches the page and the adapters through
 * the static accessors.
 */
package flc.ast.activity;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.header.ClassicsHeader;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listeners.ActivityClickListener;
import app.listeners.PictureMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.Picture1Adapter;
import flc.ast.adapter.Picture2Adapter;
import flc.ast.databinding.ActivityPictureMoreBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class PictureMoreActivity extends BaseAc<ActivityPictureMoreBinding> {

    /**
     * Read only in initView; because it is static, it keeps its value for later launches until it
     * is changed.
     */
    public static boolean isKind = false;
    private Picture1Adapter picture1Adapter;
    private Picture2Adapter picture2Adapter;
    /**
     * Exposed through getRefreshTime and not read inside this class.
     */
    private int refreshTime = 200;

    /**
     * 1-based: getData sends page - 1, so page 3 requests index 2.
     */
    private int page = 1;
    private String kindURI = "";
    private int kindNum = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_more;
    }

    public static int getPage(PictureMoreActivity activity) {
        return activity.page;
    }

    private void getData() {
        // kindURI is empty and kindNum is 0 until initView sets them.
        StkApi.getTagResourceList(null, kindURI, StkApi.createParamMap(page - 1, kindNum), new PictureMoreListener(this));
    }

    public static Picture1Adapter getPicture1Adapter(PictureMoreActivity activity) {
        return activity.picture1Adapter;
    }

    public static Picture2Adapter getPicture2Adapter(PictureMoreActivity activity) {
        return activity.picture2Adapter;
    }

    public static int getRefreshTime(PictureMoreActivity activity) {
        return activity.refreshTime;
    }

    public static void setPage(PictureMoreActivity activity, int page) {
        activity.page = page;
    }

    public static void refreshData(PictureMoreActivity activity) {
        activity.getData();
    }

    @Override
    public void initData() {
        // The first page is requested before the refresh listener is attached.
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // one listener serves both refresh and load more
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new PictureMoreListener(this));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlPicAd);
        mDataBinding.ivPicBack.setOnClickListener(new ActivityClickListener(this,2));
        // Only one of the two adapters is created, so the getter for the other one returns null.
        if (isKind) {
            mDataBinding.tvPicTitle.setText(R.string.classic_kind);
            kindURI = "https://api.example/resource/getTagResourceList/JYSoOle2JQc";
            kindNum = 9;
            mDataBinding.rlPicBg.setBackgroundResource(R.drawable.bg_01);
            mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
            picture2Adapter = new Picture2Adapter();
            mDataBinding.recycleView.setAdapter(picture2Adapter);
            picture2Adapter.setOnItemClickListener(this);
        } else {
            mDataBinding.tvPicTitle.setText(R.string.classic_pic);
            kindURI = "https://api.example/resource/getTagResourceList/i1iyHlf4CX7";
            kindNum = 8;
            mDataBinding.rlPicBg.setBackgroundResource(R.drawable.bg_03);
            mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
            picture1Adapter = new Picture1Adapter();
            mDataBinding.recycleView.setAdapter(picture1Adapter);
            picture1Adapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters are expected to hold StkResourceBean items; any other type fails this
        // cast.
        StkResourceBean stkResourceBean = (StkResourceBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, stkResourceBean.getRead_url(), stkResourceBean.getName());
    }

}
