/*
 * Carries one bindAdToView call to the main thread and converts the host's view binder on the way:
 * BridgeWrapper turns it into a key lookup function, and AdapterUtils builds the binder from that.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;

import java.util.List;

/**
 * Binds NativeAdWrapper's ad to a layout on the main thread. The view binder is a plain object (kind 0, from
 * applyFunction) or a Bridge (kind 1, from call); BridgeWrapper reads both.
 */
public final class BindViewTask implements Runnable {
    private final NativeAdWrapper wrapper;
    private final Activity activity;
    private final ViewGroup layout;
    private final List<View> clickViews, creativeViews, downloadViews;
    /**
     * Kept as Object because it may be either binder form; kind is not stored, as the conversion
     * handles both forms alike.
     */
    private final Object viewBinder;

    public BindViewTask(NativeAdWrapper wrapper, Activity activity, ViewGroup layout, List<View> clickViews, List<View> creativeViews, List<View> downloadViews, Object viewBinder, int kind) {
        this.wrapper = wrapper;
        this.activity = activity;
        this.layout = layout;
        this.clickViews = clickViews;
        this.creativeViews = creativeViews;
        this.downloadViews = downloadViews;
        this.viewBinder = viewBinder;
    }

    @Override
    public void run() {
        // A binder that converts to no function reaches bindAdToView as null.
        wrapper.bindAdToView(activity, layout, clickViews, creativeViews, downloadViews, AdapterUtils.toViewBinder(BridgeWrapper.covertToFunction(viewBinder)));
    }
}
