package unnamed;

/**
 * Events reported by showSplash: a tapped splash gives show, loaded, closed; a blank position
 * gives failed alone.
 */
public interface SplashCallback {
    void onAdLoaded(AdInfo adInfo);

    void onAdFailed();

    void onAdShow();

    void onAdClosed();
}
