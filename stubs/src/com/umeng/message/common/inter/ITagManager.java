package com.umeng.message.common.inter;

/**
 * Stand-in for the push SDK (an outside service, not rebuilt): the answer to a tag change.
 */
public interface ITagManager {
    class Result {
    }
}
