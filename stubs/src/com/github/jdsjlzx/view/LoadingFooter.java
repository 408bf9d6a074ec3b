package com.github.jdsjlzx.view;

/**
 * Stand-in for the load-more list library (not served here): the states of a load-more footer.
 */
public class LoadingFooter {
    public enum State {
        Normal, Loading, NoMore, NetWorkError
    }
}
