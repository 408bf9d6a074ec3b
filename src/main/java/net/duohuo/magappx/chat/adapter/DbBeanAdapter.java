package net.duohuo.magappx.chat.adapter;

import android.content.Context;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

import java.util.Collections;
import java.util.List;

/**
 * The beans of a class kept in DhDB, newest first, each shown by a data view.
 */
public class DbBeanAdapter<T> extends BeanAdapter<T> {
    private final Class<T> beanClass;

    public DbBeanAdapter(Context context, Class<T> beanClass, Class<? extends DataView> dataViewClass) {
        super(context, dataViewClass);
        this.beanClass = beanClass;
    }

    /** Reads the beans again from the store. */
    public void refresh() {
        List<T> beans = Ioc.get(DhDB.class).queryList(beanClass, null);
        // Shows the beans in the reverse of the order the store returns them.
        Collections.reverse(beans);
        // Replaces the whole list rather than merging, so beans removed from the store vanish on
        // refresh.
        values = beans;
        notifyDataSetChanged();
    }
}
