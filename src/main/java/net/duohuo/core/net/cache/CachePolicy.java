package net.duohuo.core.net.cache;

/**
 * How a request uses the stored copy of its reply.
 */
public enum CachePolicy {
    /** Only the network; nothing is stored. */
    POLICY_NOCACHE,
    /** The stored reply first, when there is one, then the network's, which is stored. */
    POLICY_BEFORE_AND_AFTER_NET
}
