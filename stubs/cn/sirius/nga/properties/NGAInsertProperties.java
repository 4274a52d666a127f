package cn.sirius.nga.properties;

import android.app.Activity;

/** Stand-in for the NGA ad SDK (not the real SDK): an interstitial request. */
public class NGAInsertProperties extends NGAProperties {
    public NGAInsertProperties(Activity activity, String appId, String positionId) {
        super(activity, appId, positionId);
    }

    @Override
    public void load() {
        getListener().onReadyAd(new NGAInsertController((NGAInsertListener) getListener()));
    }
}
