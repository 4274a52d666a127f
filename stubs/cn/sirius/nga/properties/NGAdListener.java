package cn.sirius.nga.properties;

/** Stand-in for the NGA ad SDK (not the real SDK): the events every ad reports. */
public interface NGAdListener {
    void onRequestAd();

    <T extends NGAdController> void onReadyAd(T controller);

    void onShowAd();

    void onClickAd();

    void onCloseAd();

    void onErrorAd(int code, String msg);
}
