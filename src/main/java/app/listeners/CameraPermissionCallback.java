/*
 * Starts the camera once permission is granted and shows a short toast when it is denied.
 */
package app.listeners;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.CameraActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraPermissionCallback extends StkPermissionHelper.ACallback {
  public final CameraActivity activity;

  public CameraPermissionCallback(CameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDenied(boolean isAlwaysDenied) {
    ToastUtils.showShort(R.string.camera_permission_denied);
  }

  @Override
  public final void onGranted() {
    // The camera is set up before the preview starts.
    CameraActivity.initCamera(activity);
    CameraActivity.startPreview(activity);
  }
}
