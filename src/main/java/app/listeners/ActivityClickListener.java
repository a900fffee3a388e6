/*
 * Routes the back or close click of several screens through one listener, with the action code
 * choosing which activity type the stored BaseAc is cast to. Codes 0 to 3 each finish their
 * screen, code 4 checks the shoot-result screen's saved state first, and any other value is
 * treated as VideoMoreActivity. The code must match the activity's real type, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.GameActivity;
import flc.ast.activity.PictureMoreActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.activity.ShootResultActivity;
import flc.ast.activity.VideoMoreActivity;

public final class ActivityClickListener implements View.OnClickListener {
  public final int action;
  public final BaseAc activity;

  public ActivityClickListener(BaseAc activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        ((CameraActivity) activity).finish();
        break;
      case 1:
        ((GameActivity) activity).finish();
        break;
      case 2:
        ((PictureMoreActivity) activity).finish();
        break;
      case 3:
        ((SettingsActivity) activity).finish();
        break;
      case 4:
        ShootResultActivity resultActivity = (ShootResultActivity) activity;
        // An unsaved result is not closed; the back dialog is shown instead, so leaving needs that
        // dialog's choice.
        if (ShootResultActivity.isSaved(resultActivity)) resultActivity.finish();
        else ShootResultActivity.getBackDialog(resultActivity).show();
        break;
      default:
        ((VideoMoreActivity) activity).finish();
    }
  }
}
