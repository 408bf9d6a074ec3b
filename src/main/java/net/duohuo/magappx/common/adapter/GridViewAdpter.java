/*
 * Shows one page of a gift list in a grid: the page number and page size select a window of the
 * shared list, and each cell shows its gift's picture, name and price on a background that marks
 * whether the gift is picked.
 */
package net.duohuo.magappx.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.GiftListItem;

import java.util.List;

/**
 * One page of gifts: the page's share of the list, the picked gift framed.
 */
public class GridViewAdpter extends BaseAdapter {
    private final Context context;
    private final List<GiftListItem> gifts;
    /**
     * Zero-based; it and pageSize fix where this page's window starts.
     */
    private final int page;
    private final int pageSize;

    public GridViewAdpter(Context context, List<GiftListItem> gifts, int page, int pageSize) {
        this.context = context;
        this.gifts = gifts;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // Counts what is left from this page's start, capped at pageSize and floored at 0; e.g. 10
        // gifts with size 8 give 8 on page 0, 2 on page 1 and 0 on page 2.
        return Math.max(0, Math.min(pageSize, gifts.size() - page * pageSize));
    }

    @Override
    public GiftListItem getItem(int position) {
        // Maps a cell to the list by the page offset; page 1, size 8, position 1 reads gift 9.
        return gifts.get(page * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        return page * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when given one; every field is set below, so nothing from its
        // last gift stays.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.gift_item, parent, false);
        GiftListItem gift = getItem(position);
        ((FrescoImageView) view.findViewById(R.id.pic)).loadView(gift.getPic_tburl(), R.color.image_def);
        ((TextView) view.findViewById(R.id.name)).setText(gift.getName());
        ((TextView) view.findViewById(R.id.price)).setText(gift.getPrice_str());
        // An isSelect of 1 marks the pick; any other value gets the plain background.
        view.setBackgroundResource(gift.getIsSelect() == 1 ? R.color.line : R.color.white);
        return view;
    }
}
