package cn.sirius.nga.properties;

/** Stand-in for the NGA ad SDK (not the real SDK): a loaded ad that can be shown. */
public interface NGAdController {
    void showAd();
}
