package weldadex.swiftninja.support;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * A Toast that wraps a standard one and reports a WindowManager.BadTokenException to its listener
 * instead of letting it crash the app (the window token can be gone by the time a toast shows).
 */
public final class ToastCompat extends Toast {

    private final Toast mToast;
    private BadTokenListener mBadTokenListener;

    public interface BadTokenListener {
        void onBadTokenCaught(Toast toast);
    }

    private ToastCompat(Context context, Toast toast) {
        super(context);
        mToast = toast;
    }

    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        return new ToastCompat(context, toast);
    }

    public ToastCompat setBadTokenListener(BadTokenListener listener) {
        mBadTokenListener = listener;
        return this;
    }

    @Override
    public void show() {
        try {
            mToast.show();
        } catch (WindowManager.BadTokenException e) {
            if (mBadTokenListener != null) {
                mBadTokenListener.onBadTokenCaught(mToast);
            }
        }
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
    }

    @Override
    public View getView() {
        return mToast.getView();
    }
}
