package cn.sirius.nga;

import android.app.Activity;

import cn.sirius.nga.properties.NGAProperties;

import java.util.Map;

/**
 * Stand-in for the NGA ad SDK (not the real SDK): no ad server is reached. init succeeds when an
 * appId is given; loadAd serves a local ad when init succeeded and the app and slot ids are set.
 */
public class NGASDK {
    public interface InitCallback {
        void success();

        void fail(Throwable throwable);
    }

    private boolean inited = false;

    public void init(Activity activity, Map<String, Object> params, InitCallback callback) {
        Object appId = params.get("appId");
        inited = appId != null && !appId.toString().isEmpty();
        if (inited) {
            callback.success();
        } else {
            callback.fail(new IllegalArgumentException("appId is empty"));
        }
    }

    public void loadAd(NGAProperties properties) {
        properties.getListener().onRequestAd();
        if (!inited) {
            properties.getListener().onErrorAd(1, "NGASDK not initialized");
        } else if (isEmpty(properties.getAppId()) || isEmpty(properties.getPositionId())) {
            properties.getListener().onErrorAd(2, "app id or slot id is empty");
        } else {
            properties.load();
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
