package cn.tongdun.android.shell;

import android.content.Context;

import com.ta.utdid2.device.UTDevice;

/**
 * Stand-in for the device-fingerprint SDK (an outside service, not rebuilt): the fingerprint is the
 * device's own id.
 */
public class FMAgent {

    public static String onEvent(Context context) {
        return UTDevice.getUtdid(context);
    }
}
