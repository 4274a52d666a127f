package cn.sirius.nga.properties;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the NGA ad SDK (not the real SDK): a splash request. The ad is a plain placeholder
 * put into the container; it closes when its countdown ends.
 */
public class NGASplashProperties extends NGAProperties {
    static final long COUNTDOWN_MS = 3000;

    private final ViewGroup container;

    public NGASplashProperties(Activity activity, String appId, String positionId, ViewGroup container) {
        super(activity, appId, positionId);
        this.container = container;
    }

    @Override
    public void load() {
        TextView placeholder = new TextView(activity);
        placeholder.setText("AD " + getPositionId());
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(0x00, 0x69, 0x5c));
        placeholder.setGravity(Gravity.CENTER);
        container.addView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getListener().onShowAd();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                getListener().onCloseAd();
            }
        }, COUNTDOWN_MS);
    }
}
