package cn.sirius.nga.properties;

/** Stand-in for the NGA ad SDK (not the real SDK): video ad events. */
public interface NGAVideoListener extends NGAdListener {
    void onCompletedAd();
}
