/*
 * Connects the picture list's pull-to-refresh and load-more gestures to paged loading in
 * PictureMoreActivity. Refresh resets the page to 1 and load-more advances it; both call
 * refreshData and close the gesture after getRefreshTime. onResult then either replaces the list
 * (page 1) or appends to it, into one of two adapters chosen by the static isKind flag.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.PictureMoreActivity;

import java.util.List;

import callback.LoadMoreListener;

public final class PictureMoreListener implements OnRefreshLoadMoreListener, LoadMoreListener {
  public final PictureMoreActivity activity;

  public PictureMoreListener(PictureMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    PictureMoreActivity.setPage(activity, 1);
    PictureMoreActivity.refreshData(activity);
    activity.mDataBinding.refreshLayout.finishRefresh(PictureMoreActivity.getRefreshTime(activity));
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The page advances even if the load later fails or returns nothing; after two load-mores the
    // page is 3.
    PictureMoreActivity.setPage(activity, PictureMoreActivity.getPage(activity) + 1);
    PictureMoreActivity.refreshData(activity);
    activity.mDataBinding.refreshLayout.finishLoadMore(PictureMoreActivity.getRefreshTime(activity));
  }

  @Override
  public void onResult(boolean isSuccess, String msg, Object data) {
    List mList = (List) data;
    // A failed or empty result leaves the shown list unchanged, so the last page's items stay on
    // screen.
    if (isSuccess && mList != null && mList.size() > 0) {
      // isKind is static, so it picks the adapter for every screen instance, not just this one.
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
