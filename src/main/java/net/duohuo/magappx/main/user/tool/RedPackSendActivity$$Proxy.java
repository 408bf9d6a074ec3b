/*
 * Copies three string extras from the launching Intent into RedPackSendActivity's fields and
 * applies IUtil.touchAlpha to its pay button. For each of type, formChat and typeValue it reads
 * the camel-case key when present, otherwise the key returned by StrUtil.camel2Underline, and then
 * puts in a default when the value is null or empty.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class RedPackSendActivity$$Proxy implements IProxy<RedPackSendActivity>{

    @Override
    public void inject(Context context, RedPackSendActivity target) {
        IUtil.touchAlpha(target.toPayV);
        if (target.getIntent().hasExtra("type")) {
            target.type = target.getIntent().getStringExtra("type");
        } else {
            target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        // A missing extra and an empty string both fall back, so type ends as "1" unless a
        // non-empty value was passed; formChat and typeValue below work the same way.
        if (target.type == null || target.type.length() == 0) {
            target.type = "1";
        }
        if (target.getIntent().hasExtra("formChat")) {
            target.formChat = target.getIntent().getStringExtra("formChat");
        } else {
            target.formChat = target.getIntent().getStringExtra(StrUtil.camel2Underline("formChat"));
        }
        if (target.formChat == null || target.formChat.length() == 0) {
            target.formChat = "true";
        }
        if (target.getIntent().hasExtra("typeValue")) {
            target.typeValue = target.getIntent().getStringExtra("typeValue");
        } else {
            target.typeValue = target.getIntent().getStringExtra(StrUtil.camel2Underline("typeValue"));
        }
        if (target.typeValue == null || target.typeValue.length() == 0) {
            target.typeValue = "0";
        }
    }

    /**
     * Both event hooks are empty, so this class adds no listeners of its own.
     */
    @Override
    public void injectEvent(RedPackSendActivity target) {
    }

    @Override
    public void unInjectEvent(RedPackSendActivity target) {
    }

}
