/*
 * Shows one saved browse-history entry as a swipeable row. Tapping the text opens the entry's URL,
 * and the delete action removes the entry from the local database and reloads the list.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

public class BrowseRecordsDataView extends DataView<BrowseRecordsDbBean>{

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    @BindView(R.id.des)
    TextView desV;

    /**
     * Injected database handle. When it is null, the delete click does nothing at all, and the
     * swipe menu is not closed either.
     */
    @Inject
    DhDB db;

    public BrowseRecordsDataView(Context context) {
        super(context);
        View view =  LayoutInflater.from(context).inflate(R.layout.browse_record_item,null);
        setView(view);
    }

    @Override
    public void bindView(BrowseRecordsDbBean model) {
        desV.setText(model.getTitleSpannable());
    }

    @OnClick(R.id.des)
    public void desClick(){
        if (getData() != null) {
            UrlScheme.toUrl(getContext(), getData().url);
        }
    }

    @OnClick(R.id.delete)
    public void deleteClick(){
        if(db != null){
            // The record is deleted before the adapter reloads, so the reloaded list no longer
            // holds it. The adapter must be a DbBeanAdapter or the cast throws.
            db.delete(getData());
            ((DbBeanAdapter) getAdapter()).refresh();
            // Closing the menu at once keeps a reused row from staying swiped open.
            swipeMenuLayoutV.quickClose();
        }
    }
}
