/*
 * Starts the video save by handing a SaveVideoCallback to RxUtil.create, which runs its
 * doBackground and accept.
 */
package app.listeners;

import flc.ast.activity.ShootResultActivity;

import stark.common.basic.utils.RxUtil;

public final class SaveVideoTask implements Runnable {
  public final ShootResultActivity activity;

  public SaveVideoTask(ShootResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    RxUtil.create(new SaveVideoCallback(this));
  }
}
