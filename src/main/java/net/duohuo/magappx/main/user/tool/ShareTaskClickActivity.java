/*
 * Presents a list of share-reward task options and returns the one the user taps. Options come
 * from the taskList JSON extra, and four built-in options are used when parsing yields null or an
 * empty list. The option whose val equals the incoming click_number gets the select mark. Tapping
 * an option puts its val into click_number, sets RESULT_OK and finishes.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.ShareTaskItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;

public class ShareTaskClickActivity extends MagBaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Extra
    String taskList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_task_click);
        setTitle("设置红包任务");
        // click_number defaults to 0, so with no extra the built-in option whose val is 0 is the
        // one marked.
        final int clickNumber = getIntent().getIntExtra("click_number", 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        List<ShareTaskItem> list = SafeJsonUtil.parseList(taskList, ShareTaskItem.class);
        if(list==null || list.isEmpty()){
            list = SafeJsonUtil.parseList("[{\"val\":\"0\",\"text\":\"分享即可领取红包\"},{\"val\":\"1\",\"text\":\"1人阅读\"},{\"val\":\"5\",\"text\":\"5人阅读\"},{\"val\":\"10\",\"text\":\"10人阅读\"}]", ShareTaskItem.class);
        }

        RecyclerCommonAdapter<ShareTaskItem> commonAdapter = new RecyclerCommonAdapter<ShareTaskItem>(this, R.layout.item_share_task, list) {
            @Override
            protected void convert(RecyclerViewHolder holder, ShareTaskItem bean, int position) {
                holder.setText(net.duohuo.core.R.id.title, bean.text);
                // Only the row whose val equals clickNumber shows the select mark. For example,
                // click_number 5 marks the "5" option.
                holder.setVisible(R.id.select, clickNumber == bean.val);
                // The bean is stored as the view's tag so the click handler reads the item from
                // the view rather than from the position.
                holder.itemView.setTag(bean);
            }
        };
        recyclerView.setAdapter(commonAdapter);

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ShareTaskItem bean = (ShareTaskItem) holder.itemView.getTag();

                // Reusing the launching intent returns its other extras unchanged, alongside the
                // updated click_number.
                Intent it = getIntent();
                it.putExtra("click_number", bean.val);
                setResult(RESULT_OK, it);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }
}
