package cn.sirius.nga;

/** Stand-in for the NGA ad SDK (not the real SDK): hands out the one NGASDK. */
public class NGASDKFactory {
    private static final NGASDK sdk = new NGASDK();

    public static NGASDK getNGASDK() {
        return sdk;
    }
}
