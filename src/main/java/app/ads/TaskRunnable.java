/*
 * Runs one of several unrelated jobs chosen by kind, using target and argument as that job's two
 * inputs. run casts them to the types the chosen kind expects, so a mismatched pair fails with
 * ClassCastException. Kinds 0 to 5 cover SDK initialization, checking a game answer, rendering a
 * banner, showing an interstitial, and two ways of chaining a continuation onto an async result.
 * Any other kind shows a fullscreen video ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import app.ad.BannerAdLoadListener;
import core.AdEventLogger;
import model.SelectableItem;
import app.tasks.AsyncResult;
import app.tasks.CancelCallback;
import app.tasks.ChainException;
import app.tasks.CompletionHandler;
import app.tasks.Completer;
import app.tasks.Continuation;
import app.tasks.ErrorCallback;
import app.tasks.Executors;
import app.tasks.TaskExecutor;
import app.tasks.TaskQueue;
import app.tasks.Transform;
import app.video.FullscreenVideoAdHolder;
import flc.ast.R;
import flc.ast.activity.GameActivity;
import flc.ast.databinding.ActivityGameBinding;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import stark.common.basic.utils.SPUtil;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run; values outside 0 to 5 fall through to the default case.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Case 0: the initializer receives the application context, while
                // ThreadUtil.register receives the original context and this class's name.
                Context context = (Context) obj;
                Context applicationContext = context.getApplicationContext();
                ((AdInitializer) obj2).init(applicationContext);
                ThreadUtil.register(context, TaskRunnable.class.getName());
                return;
            case 1:
                GameActivity gameActivity = (GameActivity) obj2;
                String str = (String) obj;
                // Case 1: the argument is the chosen answer string and the target is the activity.
                if (GameActivity.getRightAnswer(gameActivity).equals(str)) {
                    // On the last level, a correct answer only shows a toast; the level is not
                    // advanced.
                    if (GameActivity.level == GameActivity.getListAll(gameActivity).size() - 1) {
                        ToastUtils.showShort(R.string.string_congratulate_txt);
                    } else {
                        // Saved progress under GAME_LEVEL advances only when the player solves the
                        // furthest unlocked level. For example, with 3 saved, solving level 3
                        // stores 4, while solving level 1 leaves 3.
                        if (GameActivity.level == SPUtil.getInt(gameActivity.mContext, "GAME_LEVEL", 0)) {
                            SPUtil.putInt(gameActivity.mContext, "GAME_LEVEL", GameActivity.level + 1);
                        }
                        GameActivity.level++;
                        GameActivity.refreshData(gameActivity);
                    }
                } else {
                    // Wrong answer: the four answer slots are emptied, the first gets the
                    // shape_backgm_here background and the rest shape_backgm_nohere, and every
                    // item in the adapter is deselected.
                    GameActivity.resetPosition(gameActivity);
                    ((ActivityGameBinding) gameActivity.mDataBinding).tvAnswer1.setText("");
                    ((ActivityGameBinding) gameActivity.mDataBinding).tvAnswer2.setText("");
                    ((ActivityGameBinding) gameActivity.mDataBinding).tvAnswer3.setText("");
                    ((ActivityGameBinding) gameActivity.mDataBinding).tvAnswer4.setText("");
                    ((ActivityGameBinding) gameActivity.mDataBinding).tvAnswer1.setBackgroundResource(R.drawable.shape_backgm_here);
                    ((ActivityGameBinding) gameActivity.mDataBinding).tvAnswer2.setBackgroundResource(R.drawable.shape_backgm_nohere);
                    ((ActivityGameBinding) gameActivity.mDataBinding).tvAnswer3.setBackgroundResource(R.drawable.shape_backgm_nohere);
                    ((ActivityGameBinding) gameActivity.mDataBinding).tvAnswer4.setBackgroundResource(R.drawable.shape_backgm_nohere);
                    Iterator<SelectableItem> it = GameActivity.getTextAdapter(gameActivity).getValidData().iterator();
                    while (it.hasNext()) {
                        it.next().selected = false;
                    }
                    GameActivity.getTextAdapter(gameActivity).notifyDataSetChanged();
                }
                // Runs after either outcome.
                GameActivity.resetRight(gameActivity);
                return;
            // Case 2: render is called on the express ad before the success event is logged
            // against the listener's activity.
            case 2:
                ((TTNativeExpressAd) obj).render();
                BannerAdLoadListener bannerAdLoadListener = (BannerAdLoadListener) obj2;
                AdEventLogger.logAdEvent(bannerAdLoadListener.activity, "ID_AD_Banner", "success");
                return;
            case 3:
                Activity activity = (Activity) obj;
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) obj2;
                // Case 3: the ad is shown only when one is loaded and the activity is not
                // finishing.
                if (interstitialAdHolder.ad != null) {
                    if (!activity.isFinishing()) {
                        interstitialAdHolder.ad.show(activity);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                CompletionHandler completionHandler = (CompletionHandler) obj2;
                AsyncResult asyncResult;
                try {
                    // Case 4: the continuation receives the whole source result and returns the
                    // next AsyncResult. A ChainException is unwrapped to its cause when that cause
                    // is an Exception, and any failure is set directly on
                    // completionHandler.resultTask.
                    asyncResult = (AsyncResult) ((Continuation) completionHandler.continuation).then((AsyncResult) obj);
                } catch (ChainException e) {
                    if (e.getCause() instanceof Exception) {
                        ((Completer) completionHandler.resultTask).setException((Exception) e.getCause());
                        return;
                    } else {
                        ((Completer) completionHandler.resultTask).setException(e);
                        return;
                    }
                } catch (Exception e2) {
                    ((Completer) completionHandler.resultTask).setException(e2);
                    return;
                }
                // If the continuation returns null, the chain fails with a NullPointerException.
                if (asyncResult == null) {
                    completionHandler.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The success, error and cancel outcomes of the returned result are routed
                    // back to completionHandler on the default executor. The error and cancel
                    // handlers are added straight to the Completer's listener queue, each followed
                    // by flushListeners, which requires the returned result to be a Completer.
                    TaskExecutor executor = Executors.defaultExecutor;
                    asyncResult.addOnSuccessListener(executor, completionHandler);
                    Completer completer = (Completer) asyncResult;
                    TaskQueue queue = completer.listenerQueue;
                    queue.add(new CompletionHandler(executor, (ErrorCallback) completionHandler));
                    completer.flushListeners();
                    queue.add(new CompletionHandler(executor, (CancelCallback) completionHandler));
                    completer.flushListeners();
                }
                return;
            case 5:
                CompletionHandler completionHandler2 = (CompletionHandler) obj2;
                AsyncResult then;
                try {
                    // Case 5: the Transform receives the source's getResult() value. That call
                    // sits inside the try, so anything it throws goes through the same catches.
                    // Unlike case 4, errors go through completionHandler2.onFailure, and a
                    // CancellationException becomes onCanceled.
                    then = ((Transform) completionHandler2.continuation).then(((AsyncResult) obj).getResult());
                } catch (ChainException e3) {
                    if (e3.getCause() instanceof Exception) {
                        completionHandler2.onFailure((Exception) e3.getCause());
                        return;
                    } else {
                        completionHandler2.onFailure(e3);
                        return;
                    }
                } catch (CancellationException unused) {
                    completionHandler2.onCanceled();
                    return;
                } catch (Exception e4) {
                    completionHandler2.onFailure(e4);
                    return;
                }
                if (then == null) {
                    completionHandler2.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    TaskExecutor executor2 = Executors.defaultExecutor;
                    then.addOnSuccessListener(executor2, completionHandler2);
                    Completer completer2 = (Completer) then;
                    TaskQueue queue2 = completer2.listenerQueue;
                    queue2.add(new CompletionHandler(executor2, (ErrorCallback) completionHandler2));
                    completer2.flushListeners();
                    queue2.add(new CompletionHandler(executor2, (CancelCallback) completionHandler2));
                    completer2.flushListeners();
                }
                return;
            // Any other kind shows the fullscreen video ad if one is loaded, with sound enabled
            // exactly when the holder is not muted.
            default:
                Activity activity2 = (Activity) obj;
                FullscreenVideoAdHolder fullscreenVideoAdHolder = (FullscreenVideoAdHolder) obj2;
                if (fullscreenVideoAdHolder.ad != null) {
                    fullscreenVideoAdHolder.ad.showInterstitialAd(activity2, new KsVideoPlayConfig.Builder().videoSoundEnable(!fullscreenVideoAdHolder.isMuted()).build());
                    return;
                }
                return;
        }
    }
}
