package app.listeners;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.VideoMoreActivity;

import java.util.List;

import loading.LoadMoreListener;
import refresh.RefreshListener;
import tasks.FinishLoadMoreTask;

public final class VideoMoreListener implements RefreshListener, LoadMoreListener {
  public final VideoMoreActivity activity;

  public VideoMoreListener(VideoMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    // A refresh restarts at page 1, so onResult replaces the list instead of appending to it.
    VideoMoreActivity.setPage(activity, 1);
    VideoMoreActivity.refreshData(activity);
    activity.mDataBinding.refreshLayout.h(VideoMoreActivity.getRefreshTime(activity));
  }

  @Override
  public void onLoadMore() {
    VideoMoreActivity.setPage(activity, VideoMoreActivity.getPage(activity) + 1);
    VideoMoreActivity.refreshData(activity);
    SmartRefreshLayout refreshLayout = activity.mDataBinding.refreshLayout;
    int refreshTime = VideoMoreActivity.getRefreshTime(activity);
    // the low 16 bits hold the delay, the high bits are passed to the task
    int delay = refreshTime << 16 >> 16;
    FinishLoadMoreTask finishTask = new FinishLoadMoreTask(refreshTime >> 16, refreshLayout, false);
    // The sign-extended low half is the delay. For example, 500 waits 500 ms, and zero or negative
    // values finish immediately.
    if (delay > 0) {
      refreshLayout.u0.postDelayed(finishTask, delay);
      return;
    }
    finishTask.run();
  }

  @Override
  public void onResult(boolean isSuccess, String msg, Object data) {
    List mList = (List) data;
    // Failed, null or empty results leave the adapter untouched. Page 1 replaces the list and
    // later pages append.
    if (isSuccess && mList != null && mList.size() > 0) {
      if (VideoMoreActivity.getPage(activity) == 1) {
        VideoMoreActivity.getVideoAdapter(activity).setList(mList);
      } else {
        VideoMoreActivity.getVideoAdapter(activity).addData(mList);
      }
    }
  }
}
