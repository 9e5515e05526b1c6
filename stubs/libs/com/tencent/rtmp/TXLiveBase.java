// Stands in for Tencent LiteAV (com.tencent.rtmp) TXLiveBase: SDK-wide settings.
package com.tencent.rtmp;

public class TXLiveBase {
    private static boolean consoleEnabled = true;

    public static String getSDKVersionStr() { return "stand-in"; }

    public static void setConsoleEnabled(boolean enabled) { consoleEnabled = enabled; }
}
