/*
 * Shows a close control on a native ad once its data is bound, and takes the ad off screen when
 * that control is tapped. setNativeDate must run with non-null data before any tap can reach
 * onAdViewClicked, because only setNativeDate attaches the click listener. The tap handler removes
 * rootView, together with its parent for certain parent classes. It then calls the ad's close
 * listener and reports the click to the Sensors Data tracker.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 支持原生广告的基类
 */
public abstract class AbstractNativeAdView extends BaseAdView {

    public AbstractNativeAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public void setNativeDate(NativeAdData<?> adData) {
        long time0 = System.currentTimeMillis();
        super.setNativeDate(adData);
        View adView = getCloseView();
        // Without data or a close view nothing is shown or wired, so the close view keeps its
        // previous visibility and a tap does nothing here.
        if (adData != null && adView != null) {
            adView.setVisibility(View.VISIBLE);
            adView.setOnClickListener(clicked -> onAdViewClicked(adData, clicked));
        }
        long time1 = System.currentTimeMillis();
        // The elapsed milliseconds are printed only when they exceed this constant.
        if (time1 - time0 > 1715235444089L) {
            System.out.println((time1 - time0) + "");
        }
    }

    @SensorsDataInstrumented
    private void onAdViewClicked(NativeAdData<?> adData, View clicked) {
        long time0 = System.currentTimeMillis();
        // The parent is read before any removal, because once rootView is detached it no longer
        // has this parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        try {
            if (parent != null) {
                // 父容器是指定类型之一时，连同父容器一起移除
                String name = parent.getClass().getName();
                if (StringDecoder.decode("").equals(name) ||
                        StringDecoder.decode("").equals(name) ||
                        StringDecoder.decode("").equals(name) ||
                        StringDecoder.decode("").equals(name)) {
                    ViewUtils.removeFromParent(parent);
                }
            }
        } catch (Exception e) {
        }
        // This removal has its own try, so a failure while removing the parent still lets rootView
        // be removed.
        try {
            ViewUtils.removeFromParent(rootView);
        } catch (Exception e) {
        }
        // adData is non-null here, since setNativeDate installs this handler only when it is.
        AdCloseListener closeListener = adData.getCloseListener();
        if (closeListener != null) {
            closeListener.onAdClosed();
        }
        // The click is reported only after the view is detached and the close listener has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
        long time1 = System.currentTimeMillis();
        if (time1 - time0 > 1715235444089L) {
            System.out.println((time1 - time0) + "");
        }
    }

}
