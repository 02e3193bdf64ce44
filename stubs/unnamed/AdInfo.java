package unnamed;

import com.ju.lang.ad.constants.JuLangAdState;

/** Stand-in for the ad SDK's ad info: the state that an ad reports. */
public class AdInfo {
    private final JuLangAdState state;

    public AdInfo(JuLangAdState state) {
        this.state = state;
    }

    public JuLangAdState state() {
        return state;
    }
}
