package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

/**
 * Stand-in for the push SDK (an outside service, not rebuilt): no pushes arrive; tags are kept.
 */
public class PushAgent {
    private static final PushAgent instance = new PushAgent();
    private final TagManager tagManager = new TagManager();

    public static PushAgent getInstance(Context context) {
        return instance;
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
