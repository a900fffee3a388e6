/*
 * Adapts one loaded unified native ad (NativeUnifiedADData) to the mediation layer's
 * MediationNativeAd contract. The mediation layer drives it through applyFunction or call with a
 * numeric id. Each id either acts on adData (resume, pause, download control, bidding notices,
 * negative feedback, view binding) or returns a value such as readiness, request id, logo bitmap
 * or the shared MediaView. When useUiThread is set, work that touches adData is handed to
 * ThreadUtil as task objects, and the readiness and request-id queries wait at most 500 ms on a
 * submitted task. bindAdToView wraps the publisher layout in a NativeAdContainer before handing
 * views to the SDK, and obtainMediaView supplies one video view that is reused across bindings.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.R;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import app.ads.NativeEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class NativeAdWrapper extends MediationNativeAd {
    /**
     * The underlying SDK ad; the paths below check it for null before using it.
     */
    public NativeUnifiedADData adData;
    public Context context;
    /**
     * Set to true by the 8109 branch before its cleanup task is posted, so an 8120 query from any
     * thread reports true at once; volatile makes the write visible across threads.
     */
    public volatile boolean destroyed;
    /**
     * Created lazily by obtainMediaView and kept for the life of this wrapper, so every binding
     * reuses the same instance.
     */
    public MediaView mediaView;
    /**
     * When true, adData calls are routed through ThreadUtil as NativeAdTask, BiddingLossTask,
     * BindViewTask or submitted tasks rather than run on the caller's thread.
     */
    public boolean useUiThread;
    public VideoOption videoOption;
    public NativeVideoListener videoListener;

    public NativeAdWrapper(MediationAdLoaderBaseFunction loaderMediationAd, Function bridgeFactoryFunction) {
        super(loaderMediationAd, bridgeFactoryFunction);
    }

    /**
     * Prepares nativeAdLayout for the SDK and binds the ad to it. Views in specialClickView are
     * appended to creativeViews, which changes the caller's list unless creativeViews was null and
     * a new list was made. The merged list is what the SDK receives as its creative views and,
     * when there is no binder, as its CTA views. Returns without touching the layout when adData
     * is null.
     */
    public final void bindAdToView(Context context, ViewGroup nativeAdLayout, List<View> clickViews, List<View> creativeViews, List<View> specialClickView, MediationViewBinder mediationViewBinder) {
        if (specialClickView != null) {
            if (creativeViews == null) {
                creativeViews = new ArrayList<>();
            }
            creativeViews.addAll(specialClickView);
        }
        List<View> list = creativeViews;
        // For server bidding, the bid price reported to the SDK is the ad's own eCPM; this runs
        // before the null return below, so it needs its own null check.
        if (isServerBidding() && this.adData != null) {
            this.adData.setBidECPM(this.adData.getECPM());
        }
        NativeUnifiedADData nativeUnifiedADData = this.adData;
        if (nativeUnifiedADData == null) {
            return;
        }
        // An explicit context wins; otherwise the layout's own context is used to build the
        // container.
        Context viewContext = context == null ? nativeAdLayout.getContext() : context;
        NativeAdContainer nativeAdContainer = null;
        // First binding: index 0 is not a NativeAdContainer, so every existing child is moved into
        // a fresh container and tagged as a developer view. The container, tagged as the root,
        // then becomes the layout's only child at MATCH_PARENT (-1) in both directions.
        if (nativeAdLayout.getChildCount() == 0 || !(nativeAdLayout.getChildAt(0) instanceof NativeAdContainer)) {
            NativeAdContainer nativeAdContainer2 = new NativeAdContainer(viewContext);
            nativeAdContainer2.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
            while (nativeAdLayout.getChildCount() > 0) {
                View childAt = nativeAdLayout.getChildAt(0);
                childAt.setTag(R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                // removeViewInLayout detaches the child without requesting a layout pass; the loop
                // always takes index 0, so it ends once the layout is empty.
                nativeAdLayout.removeViewInLayout(childAt);
                nativeAdContainer2.addView(childAt, childAt.getLayoutParams());
            }
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(nativeAdContainer2, -1, -1);
            nativeAdContainer = nativeAdContainer2;
        } else {
            // Rebinding: the container from an earlier call is reused, and any child without the
            // developer-view tag is removed, leaving only the views that were moved in as
            // developer views.
            NativeAdContainer nativeAdContainer3 = (NativeAdContainer) nativeAdLayout.getChildAt(0);
            int i = 0;
            // Example: children [A tagged, X untagged, B tagged]. At i=0 A is kept; at i=1 X is
            // removed, so B shifts to index 1 and is checked without advancing; then i=2 ends the
            // loop. A null child is skipped by advancing i.
            while (i < nativeAdContainer3.getChildCount()) {
                View childAt2 = nativeAdContainer3.getChildAt(i);
                if (childAt2 != null) {
                    Object tag = childAt2.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
                    if (tag == null || !(tag instanceof String) || !((String) tag).equals("tt_gdt_developer_view")) {
                        nativeAdContainer3.removeView(childAt2);
                        // the next child has moved into index i
                        continue;
                    }
                }
                i++;
            }
            nativeAdContainer = nativeAdContainer3;
        }
        if (mediationViewBinder != null) {
            // The media slot is looked up by id in the publisher layout and cast to FrameLayout.
            // Its contents are replaced by the MediaView only when the slot exists and
            // getImageMode() returns 5.
            FrameLayout frameLayout = (FrameLayout) nativeAdLayout.findViewById(mediationViewBinder.mediaViewId);
            if (frameLayout != null && getImageMode() == 5) {
                MediaView mediaView = obtainMediaView();
                frameLayout.removeAllViews();
                frameLayout.addView(mediaView, -1, -1);
            }
            // A CTA view is bound only when the ad has CTA text; with a binder it is the single
            // view found by callToActionId.
            if (!TextUtils.isEmpty(nativeUnifiedADData.getCTAText())) {
                View findViewById = nativeAdLayout.findViewById(mediationViewBinder.callToActionId);
                ArrayList<View> arrayList = new ArrayList<>();
                arrayList.add(findViewById);
                nativeUnifiedADData.bindCTAViews(arrayList);
            }
        } else if (list != null && !TextUtils.isEmpty(nativeUnifiedADData.getCTAText())) {
            // Without a binder, the merged creative list doubles as the CTA views.
            nativeUnifiedADData.bindCTAViews(list);
        }
        // The container, not the publisher layout, is passed to the SDK together with clickViews
        // and the merged creative list; afterwards each call installs a new NativeEventListener
        // built with code 18.
        this.adData.bindAdToView(viewContext, nativeAdContainer, null, clickViews, list);
        nativeUnifiedADData.setNativeAdEventListener(new NativeEventListener(this, 18));
    }

    /**
     * Returns the shared MediaView, or null when no context is set. On first use it is created
     * with MATCH_PARENT params and a MediaViewLayoutListener on its view tree. Before returning,
     * it is removed from any current parent, because Android rejects adding a view that already
     * has one; this lets callers such as bindAdToView move it into a new slot.
     */
    public final MediaView obtainMediaView() {
        if (this.context == null) {
            return null;
        }
        if (this.mediaView == null) {
            MediaView mediaView = new MediaView(this.context);
            this.mediaView = mediaView;
            mediaView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            if (this.mediaView.getViewTreeObserver() != null) {
                this.mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new MediaViewLayoutListener(this));
            }
        }
        MediaView mediaView2 = this.mediaView;
        if (mediaView2 != null && mediaView2.getParent() != null) {
            ((ViewGroup) this.mediaView.getParent()).removeView(this.mediaView);
        }
        return this.mediaView;
    }

    /**
     * Reads the request id directly from adData's extra-info map under key "request_id" and
     * returns the entry's toString. Returns null when the ad, the map or the entry is missing, and
     * also turns any Throwable into null.
     */
    public final String readRequestId() {
        Map<String, ?> extraInfo;
        Object obj;
        try {
            NativeUnifiedADData nativeUnifiedADData = this.adData;
            if (nativeUnifiedADData != null && (extraInfo = nativeUnifiedADData.getExtraInfo()) != null && (obj = extraInfo.get("request_id")) != null) {
                return obj.toString();
            }
        } catch (Throwable unused) {
        }
        return null;
    }

    /**
     * Dispatches a mediation command by id, reading arguments from a SparseArray keyed by numeric
     * slots through MediationValueUtil.objectValue with a null default. Ids that produce a value
     * return it directly. Every other path, including unknown ids and the logo id without a
     * context, ends by returning MediationValueUtil.checkClassType(onlyCheckClassTypes).
     */
    @Override
    public final Object applyFunction(int id, SparseArray value, Class onlyCheckClassTypes) {
        if (id == 8148) {
            // Each action id follows the same pattern: act on adData directly, or, when
            // useUiThread is set, hand a NativeAdTask with its own code to
            // ThreadUtil.runOnUiThread.
            if (!this.useUiThread) {
                NativeUnifiedADData nativeUnifiedADData = this.adData;
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.resume();
                }
            } else {
                ThreadUtil.runOnUiThread(new NativeAdTask(this, 11));
            }
        } else if (id == 8149) {
            if (!this.useUiThread) {
                NativeUnifiedADData nativeUnifiedADData2 = this.adData;
                if (nativeUnifiedADData2 != null) {
                    nativeUnifiedADData2.pauseVideo();
                }
            } else {
                ThreadUtil.runOnUiThread(new NativeAdTask(this, 12));
            }
        } else if (id == 8109) {
            // Unlike the other actions, this always goes through a main-looper Handler, whatever
            // useUiThread says.
            this.destroyed = true;
            new Handler(Looper.getMainLooper()).post(new NativeAdTask(this, 13));
        } else if (id == 8120) {
            return Boolean.valueOf(this.destroyed);
        } else {
            if (id == 8191) {
                if (!this.useUiThread) {
                    NativeUnifiedADData nativeUnifiedADData3 = this.adData;
                    if (nativeUnifiedADData3 != null) {
                        nativeUnifiedADData3.pauseAppDownload();
                    }
                } else {
                    ThreadUtil.runOnUiThread(new NativeAdTask(this, 0));
                }
            } else if (id == 8192) {
                if (!this.useUiThread) {
                    NativeUnifiedADData nativeUnifiedADData4 = this.adData;
                    if (nativeUnifiedADData4 != null) {
                        nativeUnifiedADData4.resumeAppDownload();
                    }
                } else {
                    ThreadUtil.runOnUiThread(new NativeAdTask(this, 1));
                }
            } else if (id == 8121) {
                return isAdReady();
            } else {
                if (id == 8142) {
                    if (this.adData != null) {
                        try {
                            // The win notice passes the cpm cast to int, so a fractional value
                            // loses its fraction (123.9 is sent as 123). Exceptions are swallowed,
                            // so a failed notice still returns normally.
                            if (this.useUiThread) {
                                ThreadUtil.postOnUiThread(new NativeAdTask(this, 2));
                            } else {
                                this.adData.sendWinNotification((int) getCpm());
                            }
                        } catch (Exception unused) {
                        }
                    }
                } else if (id == 8144) {
                    // Slot 8006 must hold a Map whose "bidding_lose_reason" entry is a
                    // BiddingLossReason; anything else sends no loss notice. The reason is
                    // converted by AdapterUtils.toLossReason and sent with 0 as the first argument
                    // and null as the third.
                    Map map = MediationValueUtil.objectValue(value.get(8006), Map.class, null);
                    if (map != null && this.adData != null) {
                        try {
                            Object obj = map.get("bidding_lose_reason");
                            if (obj instanceof MediationConstant.BiddingLossReason) {
                                int lossReason = AdapterUtils.toLossReason((MediationConstant.BiddingLossReason) obj);
                                if (this.useUiThread) {
                                    ThreadUtil.postOnUiThread(new BiddingLossTask(this, lossReason, 0));
                                } else {
                                    this.adData.sendLossNotification(0, lossReason, null);
                                }
                            }
                        } catch (Exception unused2) {
                        }
                    }
                } else if (id != 8194) {
                    // Bind request: the activity, the layout, the click, creative and download
                    // view lists and the binder come from slots 20033 and 8067 to 8071. On the
                    // direct path, BridgeWrapper turns the binder into a function and AdapterUtils
                    // into a MediationViewBinder. The download list becomes bindAdToView's
                    // specialClickView.
                    if (id == 8159) {
                        Activity activity = MediationValueUtil.objectValue(value.get(20033), Activity.class, null);
                        ViewGroup nativeAdLayout = MediationValueUtil.objectValue(value.get(8067), ViewGroup.class, null);
                        List clickViews = MediationValueUtil.objectValue(value.get(8068), List.class, null);
                        List creativeViews = MediationValueUtil.objectValue(value.get(8069), List.class, null);
                        List downloadViews = MediationValueUtil.objectValue(value.get(8070), List.class, null);
                        Object viewBinder = MediationValueUtil.objectValue(value.get(8071), Object.class, null);
                        if (this.useUiThread) {
                            ThreadUtil.runOnUiThread(new BindViewTask(this, activity, nativeAdLayout, clickViews, creativeViews, downloadViews, viewBinder, 0));
                        } else {
                            bindAdToView(activity, nativeAdLayout, clickViews, creativeViews, downloadViews, AdapterUtils.toViewBinder(BridgeWrapper.covertToFunction(viewBinder)));
                        }
                    } else if (id == 8147) {
                        return getRequestId();
                    } else {
                        if (id == 8267) {
                            // The logo bitmap needs a context; without one this falls through to
                            // checkClassType instead of returning null.
                            if (this.context != null) {
                                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tt_gdt_logo);
                            }
                        } else if (id == 6164) {
                            // Unlike the logo branch, a missing context returns null here
                            // directly.
                            if (this.context != null) {
                                return obtainMediaView();
                            }
                            return null;
                        }
                    }
                } else if (this.useUiThread) {
                    ThreadUtil.runOnUiThread(new NativeAdTask(this, 3));
                } else {
                    NativeUnifiedADData nativeUnifiedADData5 = this.adData;
                    if (nativeUnifiedADData5 != null) {
                        nativeUnifiedADData5.negativeFeedback();
                    }
                }
            }
        }
        return MediationValueUtil.checkClassType(onlyCheckClassTypes);
    }

    /**
     * Performs the same dispatch as applyFunction, but reads arguments from a ValueSet via
     * objectValue with an expected class, and the binder arrives as a Bridge. The NativeAdTask
     * codes are 4 to 10 instead of 11 to 13 and 0 to 3, and BiddingLossTask and BindViewTask get
     * code 1 instead of 0. Both methods must be kept in step when an id changes.
     */
    @Override
    public final Object call(int i, ValueSet valueSet, Class type) {
        if (i == 8148) {
            if (!this.useUiThread) {
                NativeUnifiedADData nativeUnifiedADData = this.adData;
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.resume();
                }
            } else {
                ThreadUtil.runOnUiThread(new NativeAdTask(this, 4));
            }
        } else if (i == 8149) {
            if (!this.useUiThread) {
                NativeUnifiedADData nativeUnifiedADData2 = this.adData;
                if (nativeUnifiedADData2 != null) {
                    nativeUnifiedADData2.pauseVideo();
                }
            } else {
                ThreadUtil.runOnUiThread(new NativeAdTask(this, 5));
            }
        } else if (i == 8109) {
            this.destroyed = true;
            new Handler(Looper.getMainLooper()).post(new NativeAdTask(this, 6));
        } else if (i == 8120) {
            return Boolean.valueOf(this.destroyed);
        } else {
            if (i == 8191) {
                if (!this.useUiThread) {
                    NativeUnifiedADData nativeUnifiedADData3 = this.adData;
                    if (nativeUnifiedADData3 != null) {
                        nativeUnifiedADData3.pauseAppDownload();
                    }
                } else {
                    ThreadUtil.runOnUiThread(new NativeAdTask(this, 7));
                }
            } else if (i == 8192) {
                if (!this.useUiThread) {
                    NativeUnifiedADData nativeUnifiedADData4 = this.adData;
                    if (nativeUnifiedADData4 != null) {
                        nativeUnifiedADData4.resumeAppDownload();
                    }
                } else {
                    ThreadUtil.runOnUiThread(new NativeAdTask(this, 8));
                }
            } else if (i == 8121) {
                return isAdReady();
            } else {
                if (i == 8142) {
                    if (this.adData != null) {
                        try {
                            if (this.useUiThread) {
                                ThreadUtil.postOnUiThread(new NativeAdTask(this, 9));
                            } else {
                                this.adData.sendWinNotification((int) getCpm());
                            }
                        } catch (Exception unused) {
                        }
                    }
                } else if (i == 8144) {
                    Map map = (Map) valueSet.objectValue(8006, Map.class);
                    if (map != null && this.adData != null) {
                        try {
                            Object obj = map.get("bidding_lose_reason");
                            if (obj instanceof MediationConstant.BiddingLossReason) {
                                int lossReason = AdapterUtils.toLossReason((MediationConstant.BiddingLossReason) obj);
                                if (this.useUiThread) {
                                    ThreadUtil.postOnUiThread(new BiddingLossTask(this, lossReason, 1));
                                } else {
                                    this.adData.sendLossNotification(0, lossReason, null);
                                }
                            }
                        } catch (Exception unused2) {
                        }
                    }
                } else if (i != 8194) {
                    if (i == 8159) {
                        Activity activity = (Activity) valueSet.objectValue(20033, Activity.class);
                        ViewGroup nativeAdLayout = (ViewGroup) valueSet.objectValue(8067, ViewGroup.class);
                        List clickViews = (List) valueSet.objectValue(8068, List.class);
                        List creativeViews = (List) valueSet.objectValue(8069, List.class);
                        List downloadViews = (List) valueSet.objectValue(8070, List.class);
                        // The binder here is a Bridge, which BridgeWrapper.covertToFunction
                        // converts before AdapterUtils.toViewBinder builds the
                        // MediationViewBinder.
                        Bridge bridge = (Bridge) valueSet.objectValue(8071, Bridge.class);
                        if (this.useUiThread) {
                            ThreadUtil.runOnUiThread(new BindViewTask(this, activity, nativeAdLayout, clickViews, creativeViews, downloadViews, bridge, 1));
                        } else {
                            bindAdToView(activity, nativeAdLayout, clickViews, creativeViews, downloadViews, AdapterUtils.toViewBinder(BridgeWrapper.covertToFunction(bridge)));
                        }
                    } else if (i == 8147) {
                        return getRequestId();
                    } else {
                        if (i == 8267) {
                            if (this.context != null) {
                                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tt_gdt_logo);
                            }
                        } else if (i == 6164) {
                            if (this.context != null) {
                                return obtainMediaView();
                            }
                            return null;
                        }
                    }
                } else if (this.useUiThread) {
                    ThreadUtil.runOnUiThread(new NativeAdTask(this, 10));
                } else {
                    NativeUnifiedADData nativeUnifiedADData5 = this.adData;
                    if (nativeUnifiedADData5 != null) {
                        nativeUnifiedADData5.negativeFeedback();
                    }
                }
            }
        }
        return MediationValueUtil.checkClassType(type);
    }

    /**
     * In UI-thread mode the check runs as an AdIsReadyTask submitted to ThreadUtil, and this
     * thread waits at most 500 ms; a timeout, an exception or a null answer all report
     * AD_IS_NOT_READY. Otherwise the ad is ready only when adData exists and isValid() returns
     * true.
     */
    public final MediationConstant.AdIsReadyStatus isAdReady() {
        if (this.useUiThread) {
            Future future = ThreadUtil.submit(new AdIsReadyTask(this));
            try {
                MediationConstant.AdIsReadyStatus adIsReadyStatus = (MediationConstant.AdIsReadyStatus) future.get(500L, TimeUnit.MILLISECONDS);
                if (adIsReadyStatus != null) {
                    return adIsReadyStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        NativeUnifiedADData nativeUnifiedADData = this.adData;
        return (nativeUnifiedADData == null || !nativeUnifiedADData.isValid()) ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    /**
     * Uses the same 500 ms wait as isAdReady, here on a RequestIdTask built with code 1; any
     * Throwable, including a timeout, yields null after its stack trace is printed. Outside that
     * mode it reads the id through readRequestId.
     */
    public final String getRequestId() {
        if (this.useUiThread) {
            Future future = ThreadUtil.submit(new RequestIdTask(this, 1));
            try {
                return (String) future.get(500L, TimeUnit.MILLISECONDS);
            } catch (Throwable th) {
                th.printStackTrace();
                return null;
            }
        }
        return readRequestId();
    }
}
