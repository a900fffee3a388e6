/*
 * Launch screen that fills itself with an empty FrameLayout and starts ad initialisation. Once
 * that is done, the splash ad loads into that frame under the splash id from the app's ad config.
 * The loader reports back through proceed, since this activity is its SplashAdCallback.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import adcallback.SplashAdCallback;
import app.ad.SplashAdLoader;
import app.ads.AdInitializer;
import stark.common.core.appconfig.AppConfigStore;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The launcher: shows the splash ad and opens the home screen once the loader proceeds.
 */
public class SplashActivity extends ADBaseSplashActivity implements SplashAdCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // the ad manager is initialised first; the splash ad loads once init is over
        new AdInitializer(ok -> new SplashAdLoader().loadSplashAd(this, container, AppConfigStore.getInstance().adConfig.idSplash(), this)).start(this);
    }

    @Override
    public void proceed() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the splash, so Back from the home screen does not come back here.
        finish();
    }
}
