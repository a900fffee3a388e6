/* Stand-in for the GDT SDK's loaded native ad (no network): keeps what the adapter hands it, reports clicks
 * on bound views and video start/pause to its listeners, and writes each call into calls. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.LADI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeUnifiedADData implements LADI {
    /** Loss reasons sendLossNotification takes. */
    public static final int LOSS_LOW_PRICE = 1, LOSS_NO_AD = 2, LOSS_OTHER = 10001;
    public final List<String> calls = new ArrayList<>();
    public final Map<String, Object> extraInfo = new HashMap<>();
    public boolean valid = true;
    public int ecpm, bidEcpm;
    public String ctaText;
    public List<View> ctaViews;
    public NativeAdContainer container;
    public VideoOption videoOption;
    public NativeADEventListener eventListener;
    public NativeADMediaListener mediaListener;

    /**
     * This stub reports a video start on every call, with or without a video, while the SDK's ad
     * reports one only when its video plays.
     */
    public void resume() {
        calls.add("resume");
        if (mediaListener != null) mediaListener.onVideoStart();
    }

    public void pauseVideo() {
        calls.add("pauseVideo");
        if (mediaListener != null) mediaListener.onVideoPause();
    }

    public void pauseAppDownload() {
        calls.add("pauseAppDownload");
    }

    public void resumeAppDownload() {
        calls.add("resumeAppDownload");
    }

    public void negativeFeedback() {
        calls.add("negativeFeedback");
    }

    /**
     * This stub only records the price, while the SDK's ad reports the win to its ad server.
     */
    public void sendWinNotification(int price) {
        calls.add("win " + price);
    }

    public void sendLossNotification(int price, int reason, String winner) {
        calls.add("loss " + price + " " + reason + " " + winner);
    }

    public void setBidECPM(int price) {
        bidEcpm = price;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getCTAText() {
        return ctaText;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    /**
     * This stub stays true until destroy, while the SDK's ad also turns invalid once it expires.
     */
    @Override
    public boolean isValid() {
        return valid;
    }

    public void destroy() {
        valid = false;
        calls.add("destroy");
    }

    public void bindCTAViews(List<View> views) {
        ctaViews = views;
        reportClicks(views);
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews, List<View> creativeViews) {
        this.container = container;
        reportClicks(clickViews);
        reportClicks(creativeViews);
        calls.add("bindAdToView");
    }

    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener) {
        videoOption = option;
        mediaListener = listener;
        calls.add("bindMediaView");
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    private void reportClicks(List<View> views) {
        if (views == null) return;
        for (View v : views) {
            if (v != null) v.setOnClickListener(x -> {
                if (eventListener != null) eventListener.onADClicked();
            });
        }
    }
}
