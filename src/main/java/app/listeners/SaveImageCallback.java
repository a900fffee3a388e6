/*
 * Saves ShootResultActivity's static bitmap as a PNG in the DCIM folder, in a subfolder named
 * after the app package. doBackground picks a write path by API level and emits the file name once
 * the image is written, or an empty string otherwise. accept then closes the progress dialog and,
 * for a non-empty name, toasts and marks the activity saved. SaveImageTask starts it through
 * RxUtil.create.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.h_2;

import flc.ast.R;
import flc.ast.activity.ShootResultActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.RxUtil;

import text.StringUtil;

public final class SaveImageCallback implements RxUtil.Callback {
  public final SaveImageTask task;

  public SaveImageCallback(SaveImageTask task) {
    this.task = task;
  }

  @Override
  public void accept(Object o) {
    String path = (String) o;
    // The dialog is closed before the empty check, so it also closes when the save failed.
    task.activity.dismissDialog();
    // An empty path means nothing was written: no message, and the result stays unsaved.
    if (TextUtils.isEmpty(path)) {
      return;
    }
    ToastUtils.showShort(R.string.save_success);
    ShootResultActivity.setSaved(task.activity);
  }

  @Override
  public void doBackground(ObservableEmitter e) {
    // Both write paths compress this one reference from the static field.
    Bitmap myBitmap = ShootResultActivity.myBitmap;
    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
    // The literal tested is empty, so packageName is always the app's package name, used as the
    // DCIM subfolder.
    String packageName = TextUtils.isEmpty("") ? Utils.getApp().getPackageName() : "";
    String extension = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
    // With PNG the extension is "PNG"; a time of 12345 ms gives "12345_100.PNG".
    String fileName = System.currentTimeMillis() + "_100." + extension;
    boolean saved = false;
    // Below API 29 the file is written directly into the public DCIM directory, which needs the
    // storage permission; from 29 on, the image goes through MediaStore.
    if (Build.VERSION.SDK_INT < 29) {
      if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
        Log.e("ImageUtils", "save to album need storage permission");
      } else {
        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File file = new File(dcimDir, StringUtil.concat(packageName, "/", fileName));
        // Each of these log-only branches leaves saved false, so an empty name is emitted.
        if (h_2.G(myBitmap)) {
          Log.e("ImageUtils", "bitmap is empty.");
        } else if (myBitmap.isRecycled()) {
          Log.e("ImageUtils", "bitmap is recycled.");
        } else {
          boolean created;
          // Any existing file must be deleted, and FileUtils.createOrExistsDir must succeed on the parent directory,
          // before the new file is created.
          if ((!file.exists() || file.delete()) && FileUtils.createOrExistsDir(file.getParentFile())) {
            try {
              created = file.createNewFile();
            } catch (IOException ex) {
              ex.printStackTrace();
              created = false;
            }
          } else {
            created = false;
          }
          if (!created) {
            Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
          } else {
            OutputStream stream = null;
            try {
              stream = new BufferedOutputStream(new FileOutputStream(file));
              // PNG is lossless, so the quality value of 100 has no effect on the output.
              saved = myBitmap.compress(format, 100, stream);
            } catch (IOException ex) {
              ex.printStackTrace();
            } finally {
              // The stream is closed in finally, so it is released even when compress throws.
              if (stream != null) {
                try {
                  stream.close();
                } catch (IOException ex) {
                  ex.printStackTrace();
                }
              }
            }
          }
        }
        // The scan broadcast is sent only after a successful compress and only if the file is
        // present.
        if (saved) {
          if (file.exists()) {
            // let the media scanner pick up the new image
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
            Utils.getApp().sendBroadcast(intent);
          }
        }
      }
    } else {
      ContentValues values = new ContentValues();
      values.put("_display_name", fileName);
      values.put("mime_type", "image/*");
      // Uses external storage when its state is "mounted"; otherwise the image goes to the
      // internal media collection.
      Uri contentUri = Environment.getExternalStorageState().equals("mounted")
          ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
          : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
      values.put("relative_path", Environment.DIRECTORY_DCIM + "/" + packageName);
      // The pending flag keeps the entry hidden from other apps until the bytes are written and
      // the flag is cleared.
      values.put("is_pending", 1);
      Uri uri = Utils.getApp().getContentResolver().insert(contentUri, values);
      if (uri != null) {
        OutputStream stream = null;
        try {
          stream = Utils.getApp().getContentResolver().openOutputStream(uri);
          // A false return becomes an exception, so the catch removes the half-written entry.
          if (!myBitmap.compress(format, 100, stream)) {
            throw new IOException("compress failed");
          }
          values.clear();
          values.put("is_pending", 0);
          Utils.getApp().getContentResolver().update(uri, values, null, null);
          h_2.O(uri);
          saved = true;
        } catch (Exception ex) {
          // Deleting the inserted row on any failure leaves no empty image entry behind, and saved
          // stays false.
          Utils.getApp().getContentResolver().delete(uri, null, null);
          ex.printStackTrace();
        } finally {
          if (stream != null) {
            try {
              stream.close();
            } catch (IOException ex) {
              ex.printStackTrace();
            }
          }
        }
      }
    }
    // Reached on every path that does not throw. Only a written file's name lets accept mark the
    // result saved; the paths that only log send an empty one.
    e.onNext(saved ? fileName : "");
  }
}
