/*
 * Builds a grid of square image cells, each a third of the screen width, backed by one flat list
 * of album items. When the view is created, it requests the album of the user named by the
 * "user_id" argument. It then flattens the per-day groups into that list and refreshes the grid. A
 * tap passes the whole list and the tapped position to UserPhotoDetailActivity. The adapter, the
 * tap handler and the network callback share the list, which is replaced only on a successful
 * response.
 */
package net.duohuo.magappx.main.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseFragment;
import net.duohuo.magappx.main.user.UserPhotoDetailActivity;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;

import java.util.ArrayList;

/**
 * Shown for the scheme name "userPhotoAlbum" with "user_id": the user's pictures and videos, three
 * to a row; a tap opens them all at the one tapped.
 */
public class UserPhotoAlbumFragment extends MagBaseFragment {
    /**
     * Day groups are not kept here; a position is an index across all days. For example, with 2
     * items on day one and 3 on day two, the first item of day two sits at position 2.
     */
    private final ArrayList<UserPhotoAlbumItem.ItemsBean> pics = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final GridView grid = (GridView) inflater.inflate(R.layout.grid_activity, container, false);
        // Integer division: a display 1080 pixels wide gives 360-pixel cells, and any remainder of
        // 1 or 2 pixels is left unused.
        final int size = IUtil.getDisplayWidth() / 3;
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public Object getItem(int position) {
                return pics.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled cell when the grid offers one, and creates a new image view
                // only otherwise.
                FrescoImageView pic = convertView == null ? new FrescoImageView(getActivity()) : (FrescoImageView) convertView;
                // Each cell is set to size by size, so rows stay square whatever the shape of the
                // picture.
                pic.setLayoutParams(new GridView.LayoutParams(size, size));
                pic.setWidthAndHeight(size, size);
                pic.loadView(pics.get(position).getUrl(), R.color.image_def);
                return pic;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(getActivity(), UserPhotoDetailActivity.class);
                // The list is an ArrayList of Serializable items, so the whole album travels in
                // the intent, not just the tapped item.
                it.putExtra("picList", pics);
                it.putExtra("position", position);
                startActivity(it);
            }
        });
        // With no arguments, the user id is null and is passed to the request as is.
        String userId = getArguments() == null ? null : getArguments().getString("user_id");
        Net.url(API.User.userPhotoAlbumPage).param("user_id", userId).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Clears the list before refilling it, so a repeated response does not append
                    // duplicates. A failed request leaves the previous list on screen.
                    pics.clear();
                    for (UserPhotoAlbumItem day : result.getList().toJavaList(UserPhotoAlbumItem.class)) {
                        pics.addAll(day.getItems());
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        return grid;
    }
}
