package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK (not the real SDK): a loaded interstitial. No user is here, so the
 * ad closes once shown; a cancelled ad shows nothing.
 */
public class NGAInsertController implements NGAdController {
    private NGAInsertListener listener;

    NGAInsertController(NGAInsertListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAd() {
        if (listener != null) {
            listener.onShowAd();
            listener.onCloseAd();
        }
    }

    public void cancelAd() {
        listener = null;
    }
}
