package app.listeners;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.PictureMoreActivity;

import java.util.List;

import loading.LoadMoreListener;
import refresh.RefreshListener;
import tasks.FinishLoadMoreTask;

public final class PictureMoreListener implements RefreshListener, LoadMoreListener {
  public final PictureMoreActivity activity;

  public PictureMoreListener(PictureMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    // A refresh restarts at page 1, so onResult replaces the list instead of appending to it.
    PictureMoreActivity.setPage(activity, 1);
    PictureMoreActivity.refreshData(activity);
    activity.mDataBinding.c.h(PictureMoreActivity.getRefreshTime(activity));
  }

  @Override
  public void onLoadMore() {
    PictureMoreActivity.setPage(activity, PictureMoreActivity.getPage(activity) + 1);
    PictureMoreActivity.refreshData(activity);
    SmartRefreshLayout refreshLayout = activity.mDataBinding.c;
    int refreshTime = PictureMoreActivity.getRefreshTime(activity);
    // the low 16 bits hold the delay, the high bits are passed to the task
    int delay = refreshTime << 16 >> 16;
    FinishLoadMoreTask finishTask = new FinishLoadMoreTask(refreshTime >> 16, refreshLayout, false);
    // The shift pair sign-extends the low half. For example, 500 gives delay 500 and 0 for the
    // task. Low bits of 0x8000 or more give a negative delay, so the task runs at once.
    if (delay > 0) {
      refreshLayout.u0.postDelayed(finishTask, delay);
      return;
    }
    finishTask.run();
  }

  @Override
  public void onResult(boolean isSuccess, String msg, Object data) {
    List mList = (List) data;
    // Failed, null or empty results leave the adapter untouched, even on page 1.
    if (isSuccess && mList != null && mList.size() > 0) {
      // The static isKind flag picks which of the two adapters gets the data.
      if (PictureMoreActivity.isKind) {
        if (PictureMoreActivity.getPage(activity) == 1) {
          PictureMoreActivity.getPicture2Adapter(activity).setList(mList);
        } else {
          PictureMoreActivity.getPicture2Adapter(activity).addData(mList);
        }
      } else {
        if (PictureMoreActivity.getPage(activity) == 1) {
          PictureMoreActivity.getPicture1Adapter(activity).setList(mList);
        } else {
          PictureMoreActivity.getPicture1Adapter(activity).addData(mList);
        }
      }
    }
  }
}
