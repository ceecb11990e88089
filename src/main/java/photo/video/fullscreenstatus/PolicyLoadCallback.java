package photo.video.fullscreenstatus;

import android.webkit.WebView;

import java.io.IOException;

import okhttp3.ResponseBody;
import photo.video.fullscreenstatus.utils.ScreenUtils;

class PolicyLoadCallback implements c.k<ResponseBody> {
    final PrivacyPolicyActivity activity;

    PolicyLoadCallback(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.h<ResponseBody> call, c.bu<ResponseBody> response) {
        // res stays null when the server sends no body or reading it fails: the error branch.
        String res = null;
        try {
            res = response.d() == null ? null : response.d().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (res != null) {
            WebView webview = (WebView) this.activity.findViewById(R.id.webview);
            webview.loadData(res, "text/html", "UTF-8");
            webview.getSettings().setJavaScriptEnabled(true);
            ScreenUtils.dismissProgress(this.activity.progressBar);
        } else {
            ScreenUtils.dismissProgress(this.activity.progressBar);
            ScreenUtils.getInstance().showMessage(this.activity, "Something went wrong please try again later");
            this.activity.finish();
        }

    }

    @Override
    public void a(c.h<ResponseBody> call, Throwable t) {
        ScreenUtils.dismissProgress(this.activity.progressBar);
        ScreenUtils.getInstance().showMessage(this.activity, "Something went wrong please try again later");
        this.activity.finish();
    }
}
