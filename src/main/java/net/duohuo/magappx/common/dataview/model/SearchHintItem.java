/*
 * Bound to SearchHintDataView, which reads all three fields on bind or tap.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A search bar's prompt: whether it shows, what it searches (4: topics) and its words.
 */
public class SearchHintItem {
    /**
     * False when absent, which hides the bar.
     */
    private boolean show;
    /**
     * A string compared to "4", so a number sent as 4 still matches once bound as text.
     */
    private String search_type;
    /**
     * Shown as given, with no trimming.
     */
    private String search_prompt_words;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    public String getSearch_prompt_words() {
        return search_prompt_words;
    }

    public void setSearch_prompt_words(String search_prompt_words) {
        this.search_prompt_words = search_prompt_words;
    }
}
