/*
 * Shows toasts from any thread by posting them to the UI thread of the Activity passed as context,
 * with variants that also set gravity or text size. Each variant logs the message first. It does
 * nothing more for a null context or a finishing Activity, and it logs instead of crashing when
 * the window token is rejected.
 */
package weldadex.swiftninja.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import weldadex.swiftninja.support.ToastCompat;
import weldadex.swiftninja.wrappers.Log;

public class ToastUtil {

  private static final String LOG_TAG = "TOAST_UTIL";

  public static void launchToast(final Context context, final String message, final int duration) {
    Log.i(LOG_TAG, "Toast Message: " + message);
    if (context != null) {
      // The context must be an Activity, or this cast throws ClassCastException.
      Activity app = (Activity) context;
      // A finishing Activity is skipped so that no toast is shown against a window being torn
      // down.
      if (!app.isFinishing()) {
        app.runOnUiThread(() -> {
          ToastCompat t = ToastCompat.makeText(context, message, duration)
                  .setBadTokenListener(toast -> Log.i(LOG_TAG, "Toast Failed Regular"));
          t.show();
        });
      }
    }
  }


  public static void launchToastWithGravity(final Context context, final String message, final int duration, final int gravity, final int xOffset, final int yOffset) {
    Log.i(LOG_TAG, "Toast Message: " + message);
    if (context != null) {
      Activity app = (Activity) context;

      if (!app.isFinishing()) {
        app.runOnUiThread(() -> {
          ToastCompat t = ToastCompat.makeText(context, message, duration)
                  .setBadTokenListener(toast -> Log.i(LOG_TAG, "Toast Failed With Gravity"));
          t.setGravity(gravity, xOffset, yOffset);
          t.show();
        });
      }
    }
  }


  public static void launchToastWithTextSizeChange(final Context context, final String message, final int duration, final int textSize) {
    Log.i(LOG_TAG, "Toast Message: " + message);
    if (context != null) {
      Activity app = (Activity) context;

      if (!app.isFinishing()) {
        app.runOnUiThread(() -> {
          ToastCompat t = ToastCompat.makeText(context, message, duration)
                  .setBadTokenListener(toast -> Log.i(LOG_TAG, "Toast Failed With Text Size Change"));
          // Relies on the toast view being a LinearLayout whose first child is the message
          // TextView; any other layout throws ClassCastException.
          LinearLayout toastLayout = (LinearLayout) t.getView();
          TextView toastTV = (TextView) toastLayout.getChildAt(0);
          // The one-argument setTextSize reads the value in scaled pixels (sp).
          toastTV.setTextSize(textSize);
          t.show();
        });
      }
    }
  }
}
