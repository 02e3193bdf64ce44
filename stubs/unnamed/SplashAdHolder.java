package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ju.lang.ad.constants.JuLangAdState;

/**
 * Stand-in for the ad SDK's splash ad (no ad service here): it loads a plain placeholder view and reports its
 * states as a real ad would: loaded, showed, closed when tapped. A blank position fails to load.
 */
public class SplashAdHolder {
    private final Activity activity;
    private final ViewGroup container;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;
    private TextView adView;

    public SplashAdHolder(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void loadAd(String posId, SplashAdListener listener) {
        this.listener = listener;
        handler.post(() -> {
            if (posId == null || posId.trim().isEmpty()) {
                report(JuLangAdState.AD_LOAD_FAIL);
                return;
            }
            adView = new TextView(activity);
            adView.setText("AD");
            adView.setTextSize(48);
            adView.setTextColor(Color.WHITE);
            adView.setBackgroundColor(Color.rgb(30, 100, 200));
            adView.setGravity(Gravity.CENTER);
            adView.setOnClickListener(v -> report(JuLangAdState.AD_CLOSED));
            report(JuLangAdState.AD_LOADED);
        });
    }

    public void show(Activity activity) {
        if (adView == null) {
            report(JuLangAdState.AD_SHOW_FAIL);
            return;
        }
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        report(JuLangAdState.AD_SHOWED);
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private void report(JuLangAdState state) {
        if (listener != null) {
            listener.onAdStateChanged(new AdInfo(state));
        }
    }
}
