package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK (not the real SDK): a loaded video, played to its end and closed
 * once shown; a destroyed ad shows nothing.
 */
public class NGAVideoController implements NGAdController {
    private NGAVideoListener listener;

    NGAVideoController(NGAVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAd() {
        if (listener != null) {
            listener.onShowAd();
            listener.onCompletedAd();
            listener.onCloseAd();
        }
    }

    public void destroyAd() {
        listener = null;
    }
}
