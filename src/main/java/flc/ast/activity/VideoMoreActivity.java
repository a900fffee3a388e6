/*
 * Shows a paged, pull-to-refresh, two-column grid of video resources from one fixed tag resource
 * endpoint, and opens a tapped item's read_url in a web view. VideoMoreListener receives both the
 * API results and the refresh and load-more events. It reaches the page and the adapter through
 * the static accessors.
 */
package flc.ast.activity;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.header.ClassicsHeader;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listeners.ActivityClickListener;
import app.listeners.VideoMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.ActivityVideoMoreBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class VideoMoreActivity extends BaseAc<ActivityVideoMoreBinding> {
    
    private VideoAdapter videoAdapter;
    /**
     * Exposed through getRefreshTime and not read inside this class.
     */
    private int refreshTime = 200;
    /**
     * 1-based: getData sends page - 1, so page 1 requests index 0.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_video_more;
    }

    public static int getPage(VideoMoreActivity activity) {
        return activity.page;
    }

    private void getData() {
        // The second createParamMap argument is fixed at 6 for every page.
        StkApi.getTagResourceList(null, "https://api.example/resource/getTagResourceList/V2EtNHvYvsS", StkApi.createParamMap(page - 1, 6), new VideoMoreListener(this));
    }

    public static int getRefreshTime(VideoMoreActivity activity) {
        return activity.refreshTime;
    }

    public static VideoAdapter getVideoAdapter(VideoMoreActivity activity) {
        return activity.videoAdapter;
    }

    public static void setPage(VideoMoreActivity activity, int page) {
        activity.page = page;
    }

    public static void refreshData(VideoMoreActivity activity) {
        activity.getData();
    }

    @Override
    public void initData() {
        // The first page is requested before the refresh listener is attached, so the initial load
        // needs no pull.
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // one listener serves both refresh and load more
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new VideoMoreListener(this));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlRefresh);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this,5));
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new VideoAdapter();
        mDataBinding.recycleView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items are expected to be StkResourceBean; any other type fails this cast.
        StkResourceBean stkResourceBean = (StkResourceBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, stkResourceBean.getRead_url(), stkResourceBean.getName());
    }
}
