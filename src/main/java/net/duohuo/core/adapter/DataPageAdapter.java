/*
 * Feeds a list one page at a time through Net. Both next and refresh go through load, which sends
 * the stored params plus the paging values. Page 1's reply replaces the rows and later pages are
 * appended; then page and hasMore are updated, the list is refreshed and the callbacks run. A
 * generation counter lets only the newest request change state. Rows come from a DataView class,
 * or from a named layout filled by view id.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list loaded page by page from a URL into data views. Each request sends the params with
 * "page" (from 1) and "step" (the page size); a page shorter than the step is the last one.
 */
public class DataPageAdapter extends BeanAdapter<Object> {
    public static final int STEP = 20;
    private String url;
    private final Class<?> beanClass;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    private DataPage.DataBuilder dataBuilder;
    private boolean cache;
    private boolean singlePage;
    private boolean showProgress = true;
    /**
     * This is the last page that loaded, and 0 before any has, so the first next() asks for page
     * 1, which clears the rows.
     */
    private int page;
    /**
     * Starts true so next() can run before any load; a failed reply sets it false until refresh.
     */
    private boolean hasMore = true;
    private boolean loading;
    /**
     * Each load bumps this counter, and a reply whose number is no longer the newest is dropped.
     */
    private int generation;

    private String layoutName;

    public DataPageAdapter(Context context, String url, Class<?> beanClass, Class<? extends DataView> dataViewClass) {
        super(context, dataViewClass);
        this.url = url;
        this.beanClass = beanClass;
    }

    /**
     * Rows drawn from the named layout: each view whose id is named after a bean property shows it
     * (text in a TextView, a picture address in a FrescoImageView). The beans come from a data
     * builder.
     */
    public DataPageAdapter(Context context, String url, String layoutName) {
        // No data view class is given, so getView must take the layout path and never the DataView
        // one.
        this(context, url, Object.class, null);
        this.layoutName = layoutName;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (layoutName == null) {
            return super.getView(position, convertView, parent);
        }
        View row = convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(context.getResources().getIdentifier(layoutName, "layout", context.getPackageName()), parent, false);
        // The bean becomes a JSON object and each key is looked up as a view id of the same name.
        // Only TextView and FrescoImageView views are filled, and pictures get a transparent
        // placeholder.
        JSONObject bean = (JSONObject) JSON.toJSON(getItem(position));
        for (String key : bean.keySet()) {
            View view = row.findViewById(context.getResources().getIdentifier(key, "id", context.getPackageName()));
            if (view instanceof FrescoImageView) {
                ((FrescoImageView) view).loadView(bean.getString(key), android.R.color.transparent);
            } else if (view instanceof TextView) {
                ((TextView) view).setText(bean.getString(key));
            }
        }
        // The listener is set on every bind and looked up at tap time, so a listener set later
        // still works.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(getItem(position), position);
                }
            }
        });
        return row;
    }

    public void param(String key, Object value) {
        // Params keep insertion order and are sent with every page; setting the same key again
        // replaces its value.
        params.put(key, value);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The first page comes from the cache before the network. */
    public void cache() {
        cache = true;
    }

    /** Only page 1 is ever loaded. */
    public void singlePage() {
        singlePage = true;
    }

    public void hideProgress() {
        showProgress = false;
    }

    public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Loads the page after the last one, unless one is loading or the list has ended. */
    public void next() {
        // A failed or short page ends paging, and a request already in flight blocks another.
        if (loading || !hasMore) {
            return;
        }
        load(page + 1);
    }

    /** Loads page 1 again; its rows replace the shown ones. */
    public void refresh() {
        // Refresh does not wait for a load in flight; the new generation causes that older reply
        // to be ignored.
        hasMore = true;
        load(1);
    }

    private void load(final int target) {
        loading = true;
        final int current = ++generation;
        Net net = Net.url(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("page", target);
        net.param("step", STEP);
        // Progress and cache apply only to page 1, so later pages load silently.
        net.showProgress(showProgress && target == 1);
        if (cache && target == 1) {
            net.cache();
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A stale reply leaves loading set, because the newer request still owns it.
                if (current != generation) {
                    return;
                }
                loading = false;
                if (result.success()) {
                    List list = dataBuilder != null ? dataBuilder.buildList(result, target) : parse(result.getList());
                    // A null list counts as an empty page, so it ends paging instead of breaking
                    // addAll.
                    if (list == null) {
                        list = new ArrayList();
                    }
                    if (target == 1) {
                        values.clear();
                    }
                    values.addAll(list);
                    page = target;
                    // With STEP 20, a page of 20 keeps hasMore true and a page of 13 ends it. A
                    // last page of exactly 20 costs one more request, which comes back empty and
                    // ends paging.
                    hasMore = !singlePage && list.size() >= STEP;
                } else {
                    hasMore = false;
                }
                notifyDataSetChanged();
                // Callbacks run after failures too, and are given the Task itself. A copy of the
                // list is walked, so a callback may add another callback.
                for (DataPage.OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
                    callBack.onLoadSuccess(this, target);
                }
            }

            @Override
            public void onError() {
                // An error leaves page and hasMore unchanged, so next() retries the same page; no
                // notify or callback runs.
                if (current == generation) {
                    loading = false;
                }
            }
        });
    }

    private List parse(JSONArray list) {
        // Each element becomes a beanClass instance by a round trip through a JSON string; a
        // missing list gives null.
        return list == null ? null : JSON.parseArray(list.toJSONString(), beanClass);
    }
}
