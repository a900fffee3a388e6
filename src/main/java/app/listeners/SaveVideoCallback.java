package app.listeners;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.ShootResultActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveVideoCallback implements RxUtil.Callback {
  public final SaveVideoTask task;

  public SaveVideoCallback(SaveVideoTask task) {
    this.task = task;
  }

  @Override
  public final void accept(Object o) {
    String path = (String) o;
    // Runs after the copy. It closes the progress dialog and, when the copy succeeded, marks the
    // result saved, so going back no longer prompts.
    task.activity.dismissDialog();
    if (TextUtils.isEmpty(path)) {
      return;
    }
    ToastUtils.showShort(R.string.save_success);
    ShootResultActivity.setSaved(task.activity);
  }

  @Override
  public final void doBackground(ObservableEmitter e) {
    boolean copied = FileP2pUtil.copyPrivateVideoToPublic(task.activity.mContext, ShootResultActivity.videoPath);
    e.onNext(copied ? ShootResultActivity.videoPath : "");
  }
}
