package net.duohuo.core.adapter;

import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.List;

/**
 * The hooks of a paged list.
 */
public class DataPage {

    /**
     * Called after each page has loaded and been shown.
     */
    public interface OnLoadSuccessCallBack {
        /**
         * Task is the request's callback; page is the one just loaded, 1 after a refresh.
         */
        void onLoadSuccess(Task task, int page);
    }

    /**
     * Turns a page's reply into its beans, in place of reading "list" as the bean class.
     */
    public interface DataBuilder {
        /**
         * A null list counts as an empty page.
         */
        List buildList(Result result, int page);
    }
}
