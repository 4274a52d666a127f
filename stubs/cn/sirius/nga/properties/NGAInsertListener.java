package cn.sirius.nga.properties;

/** Stand-in for the NGA ad SDK (not the real SDK): interstitial ad events. */
public interface NGAInsertListener extends NGAdListener {
}
