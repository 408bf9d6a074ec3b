/*
 * Fills ShareTaskClickActivity.taskList from the launching intent's "taskList" extra. When that
 * exact key is absent, it reads the key's underscored form instead. The event hooks do nothing.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShareTaskClickActivity$$Proxy implements IProxy<ShareTaskClickActivity> {
    @Override
    public void inject(Context context, final ShareTaskClickActivity target) {
        if (target.getIntent().hasExtra("taskList")) {
            target.taskList = target.getIntent().getStringExtra("taskList");
        } else {
            target.taskList = target.getIntent().getStringExtra(StrUtil.camel2Underline("taskList"));
        }
    }

    @Override
    public void injectEvent(final ShareTaskClickActivity target) {
    }

    @Override
    public void unInjectEvent(final ShareTaskClickActivity target) {
    }
}
