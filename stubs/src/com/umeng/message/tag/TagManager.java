package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the push SDK (an outside service, not rebuilt): the device's push tags, kept here.
 */
public class TagManager {
    public interface TCallBack {
        void onMessage(boolean success, ITagManager.Result result);
    }

    private final Set<String> tags = new LinkedHashSet<>();

    /**
     * The callback runs at once on the caller's thread and always reports success; the push SDK
     * answers later, after asking its server.
     */
    public void addTags(TCallBack callBack, String... add) {
        for (String tag : add) {
            tags.add(tag);
        }
        callBack.onMessage(true, new ITagManager.Result());
    }
}
