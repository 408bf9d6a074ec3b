/*
 * The click listener is set once in the constructor and reads getData() at tap time, so it always
 * follows the item bound last. bindView only switches visibility and sets the prompt words.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.SearchHintItem;

/**
 * A search bar with its prompt; a tap opens the search its type names (4: topics, otherwise the
 * general search).
 */
public class SearchHintDataView extends DataView<SearchHintItem> {

    public SearchHintDataView(Context context) {
        super(context);
        // Inflated without a parent, since it becomes the root view.
        setView(LayoutInflater.from(context).inflate(R.layout.search_hint_item, null));
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparing on the constant sends a null search_type to the general search instead
                // of throwing.
                if ("4".equals(getData().getSearch_type())) {
                    UrlSchemeProxy.topicsearch(getContext()).go();
                } else {
                    UrlSchemeProxy.search(getContext()).go();
                }
            }
        });
    }

    @Override
    public void bindView(SearchHintItem data) {
        // Hidden only when show is false. The words are set either way.
        getRootView().setVisibility(data.isShow() ? View.VISIBLE : View.GONE);
        ((TextView) getRootView().findViewById(R.id.hint)).setText(data.getSearch_prompt_words());
    }
}
