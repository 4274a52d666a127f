package cn.sirius.nga.properties;

/** Stand-in for the NGA ad SDK (not the real SDK): splash ad events. */
public interface NGASplashListener extends NGAdListener {
}
