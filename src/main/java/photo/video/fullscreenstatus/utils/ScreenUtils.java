package photo.video.fullscreenstatus.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import photo.video.fullscreenstatus.ApplicationClass;

/**
 * Screen helpers: toasts, sizes, the toolbar offset, the progress bar and the download ad.
 */
public class ScreenUtils {
    private static ScreenUtils instance;

    public static synchronized ScreenUtils getInstance() {
        if (instance == null) {
            instance = new ScreenUtils();
        }
        return instance;
    }

    /**
     * SHA-256 of the string's UTF-8 bytes as lower-case hex.
     */
    public static String hashString(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static void initProgressBar(ProgressBar progressBar) {
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
    }

    public static void dismissProgress(ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public static void fadeOut(View view, long duration) {
        view.animate().alpha(0.0f).setDuration(duration).start();
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A long toast, so it stays up when the caller finishes its activity right after.
     */
    public void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Pixels to the dp values setupToolbar takes.
     */
    public int toPadding(int px) {
        return Math.round(px / ApplicationClass.getContext().getResources().getDisplayMetrics().density);
    }

    public int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Sets the view's margins, given in dp, e.g. to move a toolbar below a transparent status bar.
     */
    public void setupToolbar(Context context, View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins((int) dpToPx(left, context),
                    (int) dpToPx(top, context), (int) dpToPx(right, context), (int) dpToPx(bottom, context));
            view.requestLayout();
        }
    }

    /**
     * Shows the download interstitial if one is loaded: Facebook first, AdMob as its fallback.
     */
    public void show(Context context) {
        ApplicationClass app = ApplicationClass.getInstance();
        if (app.facebookAds != null) {
            app.facebookAds.showInterstitial();
        } else if (app.adLoader != null) {
            app.adLoader.showInterstitial();
        }
    }
}
