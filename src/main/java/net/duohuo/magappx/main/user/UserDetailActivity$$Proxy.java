/*
 * Fills UserDetailActivity's config field from Ioc and passes each of its five @ClickAlpha views
 * to IUtil.touchAlpha; the two event hooks do nothing.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.SiteConfig;

public class UserDetailActivity$$Proxy implements IProxy<UserDetailActivity> {
    @Override
    public void inject(Context context, UserDetailActivity t) {
        // This lookup supplies the SiteConfig whose flags onCreate reads to show or hide the tag
        // and certification rows.
        t.config = Ioc.get(context, SiteConfig.class);
        IUtil.touchAlpha(t.signatureLayoutV);
        IUtil.touchAlpha(t.birthDateV);
        IUtil.touchAlpha(t.sexLineV);
        IUtil.touchAlpha(t.avatarLayoutV);
        IUtil.touchAlpha(t.headV);
    }

    @Override
    public void injectEvent(UserDetailActivity t) {

    }

    @Override
    public void unInjectEvent(UserDetailActivity t) {

    }

}
