package unnamed;

/** Stand-in for the ad SDK's splash listener. */
public interface SplashAdListener {
    void onAdStateChanged(AdInfo adInfo);
}
