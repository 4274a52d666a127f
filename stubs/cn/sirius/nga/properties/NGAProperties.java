package cn.sirius.nga.properties;

import android.app.Activity;

/** Stand-in for the NGA ad SDK (not the real SDK): what one ad request names. */
public abstract class NGAProperties {
    protected final Activity activity;
    private final String appId;
    private final String positionId;
    private NGAdListener listener;

    protected NGAProperties(Activity activity, String appId, String positionId) {
        this.activity = activity;
        this.appId = appId;
        this.positionId = positionId;
    }

    public void setListener(NGAdListener listener) {
        this.listener = listener;
    }

    public NGAdListener getListener() {
        return listener;
    }

    public String getAppId() {
        return appId;
    }

    public String getPositionId() {
        return positionId;
    }

    /** Serves the ad once the request is found valid. */
    public abstract void load();
}
