/*
 * Scans the camera and pictures folders recursively on creation, keeping image files by extension,
 * and sorts them newest first before showing them four to a row. The grid reads the same pictures
 * list, and a tap returns the picked file's absolute path as a one-entry JSON array. The scan runs
 * in onCreate on the main thread, before the grid is shown.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opened by the scheme name "pic_pick_album": the device's pictures (camera and pictures folders),
 * newest first. A tap picks one and returns it as "result", a JSON array of paths.
 */
public class PicPickAlbumActivity extends MagBaseActivity {
    /**
     * Filled once in onCreate and only read afterwards; grid positions index it directly.
     */
    private final List<File> pictures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_pick_album_activity);
        setTitle("相册");
        for (String folder : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES}) {
            collect(Environment.getExternalStoragePublicDirectory(folder));
        }
        // Compares b to a for a descending order: modified times 5 and 9 sort as 9, 5.
        Collections.sort(pictures, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        GridView grid = (GridView) findViewById(R.id.grid);
        // Four square cells span the display width; e.g. 1080 px gives 270 px cells.
        final int size = IUtil.getDisplayWidth() / 4;
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public Object getItem(int position) {
                return pictures.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell; its size and image are set again for each position.
                FrescoImageView pic = convertView == null ? new FrescoImageView(PicPickAlbumActivity.this) : (FrescoImageView) convertView;
                pic.setLayoutParams(new GridView.LayoutParams(size, size));
                pic.setWidthAndHeight(size, size);
                pic.loadLocalImage(pictures.get(position).getAbsolutePath(), R.color.image_def);
                return pic;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JSONArray result = new JSONArray();
                // Only one path is put in the array, so callers reading result always get a
                // one-entry list.
                result.add(pictures.get(position).getAbsolutePath());
                setResult(RESULT_OK, new Intent().putExtra("result", result.toJSONString()));
                finish();
            }
        });
    }

    private void collect(File dir) {
        // listFiles returns null for an absent or unreadable folder, and a null dir is turned into
        // the same case; both end the scan of that branch.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-cased so extensions match in any case, e.g. IMG.JPG.
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                // Recurses into each subfolder with no depth limit.
                collect(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif")) {
                pictures.add(file);
            }
        }
    }
}
