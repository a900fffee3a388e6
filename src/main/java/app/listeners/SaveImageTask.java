/*
 * Starts the image save by handing a SaveImageCallback to RxUtil.create, which runs its
 * doBackground and accept.
 */
package app.listeners;

import flc.ast.activity.ShootResultActivity;

import stark.common.basic.utils.RxUtil;

public final class SaveImageTask implements Runnable {
  public final ShootResultActivity activity;

  public SaveImageTask(ShootResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    RxUtil.create(new SaveImageCallback(this));
  }
}
