/*
 * Connects the video list's pull-to-refresh and load-more gestures to paged loading in
 * VideoMoreActivity. Refresh resets the page to 1 and load-more advances it by one; both call
 * refreshData and close the gesture after getRefreshTime. onResult fills the single video adapter,
 * replacing on page 1 and appending on later pages.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.VideoMoreActivity;

import java.util.List;

import callback.LoadMoreListener;

public final class VideoMoreListener implements OnRefreshLoadMoreListener, LoadMoreListener {
  public final VideoMoreActivity activity;

  public VideoMoreListener(VideoMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    VideoMoreActivity.setPage(activity, 1);
    VideoMoreActivity.refreshData(activity);
    activity.mDataBinding.refreshLayout.finishRefresh(VideoMoreActivity.getRefreshTime(activity));
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The page is raised before loading and is not rolled back on failure, so a failed load-more
    // from page 2 leaves page 3.
    VideoMoreActivity.setPage(activity, VideoMoreActivity.getPage(activity) + 1);
    VideoMoreActivity.refreshData(activity);
    activity.mDataBinding.refreshLayout.finishLoadMore(VideoMoreActivity.getRefreshTime(activity));
  }

  @Override
  public void onResult(boolean isSuccess, String msg, Object data) {
    List mList = (List) data;
    // Failed or empty results are ignored, so the existing items stay.
    if (isSuccess && mList != null && mList.size() > 0) {
      if (VideoMoreActivity.getPage(activity) == 1) {
        VideoMoreActivity.getVideoAdapter(activity).setList(mList);
      } else {
        VideoMoreActivity.getVideoAdapter(activity).addData(mList);
      }
    }
  }
}
