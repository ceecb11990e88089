/*
 * Handles the privacy policy download. A non-null body is shown as HTML in the activity's WebView.
 * No body, a read error or a network failure hides the progress bar, shows an error message and
 * closes the activity. Both outcomes hide the progress bar, so the activity must have set
 * progressBar before the request.
 */
package photo.video.fullscreenstatus;

import android.webkit.WebView;

import java.io.IOException;

import okhttp3.ResponseBody;
import photo.video.fullscreenstatus.utils.ScreenUtils;

class PolicyLoadCallback implements retrofit2.Callback<ResponseBody> {
    final PrivacyPolicyActivity activity;

    PolicyLoadCallback(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        // res stays null when the server sends no body or reading it fails: the error branch.
        String res = null;
        try {
            // string() reads and closes the body; body() returns the same object both times it is
            // called here.
            res = response.body() == null ? null : response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (res != null) {
            WebView webview = (WebView) this.activity.findViewById(R.id.webview);
            webview.loadData(res, "text/html", "UTF-8");
            // JavaScript is enabled only after loadData has been called with the fetched HTML.
            webview.getSettings().setJavaScriptEnabled(true);
            ScreenUtils.dismissProgress(this.activity.progressBar);
        } else {
            ScreenUtils.dismissProgress(this.activity.progressBar);
            ScreenUtils.getInstance().showMessage(this.activity, "Something went wrong please try again later");
            this.activity.finish();
        }

    }

    @Override
    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
        ScreenUtils.dismissProgress(this.activity.progressBar);
        ScreenUtils.getInstance().showMessage(this.activity, "Something went wrong please try again later");
        this.activity.finish();
    }
}
