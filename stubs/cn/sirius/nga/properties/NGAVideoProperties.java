package cn.sirius.nga.properties;

import android.app.Activity;

/** Stand-in for the NGA ad SDK (not the real SDK): a video request. */
public class NGAVideoProperties extends NGAProperties {
    public NGAVideoProperties(Activity activity, String appId, String positionId) {
        super(activity, appId, positionId);
    }

    @Override
    public void load() {
        getListener().onReadyAd(new NGAVideoController((NGAVideoListener) getListener()));
    }
}
