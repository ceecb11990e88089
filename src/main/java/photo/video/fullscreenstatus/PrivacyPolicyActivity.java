/*
 * Shows the privacy policy. It sets up a toolbar with an up arrow, prepares the progress bar, then
 * starts an asynchronous fetch of the policy whose result goes to PolicyLoadCallback. Taps on the
 * navigation arrow go to PolicyBackClickListener.
 */
package photo.video.fullscreenstatus;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import photo.video.fullscreenstatus.api.ApiClient;
import photo.video.fullscreenstatus.api.ApiService;
import photo.video.fullscreenstatus.utils.ScreenUtils;

public class PrivacyPolicyActivity extends android.support.v7.app.AppCompatActivity {
    public ProgressBar progressBar;

    private void setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before
        // it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setupToolbar();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new PolicyBackClickListener(this));
        progressBar = findViewById(R.id.progressBar);
        ScreenUtils.initProgressBar(progressBar);
        // enqueue returns at once and the request finishes later on PolicyLoadCallback, so
        // onCreate never waits for the network.
        ApiClient.getInstance().getClient().create(ApiService.class).getPrivacyPolicy().enqueue(new PolicyLoadCallback(this));
    }

}
