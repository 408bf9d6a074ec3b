/*
 * Fills the two injected fields of UserInfoHeadView, the site settings and the user preference
 * store, by asking the Ioc container with the given Context. inject must run before bindView or
 * any click handler reads those fields; the event hooks do nothing.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserInfoHeadView$$Proxy implements IProxy<UserInfoHeadView> {
    @Override
    public void inject(Context c, UserInfoHeadView target) {
        target.siteConfig = Ioc.get(c, SiteConfig.class);
        target.preference = Ioc.get(c, UserPreference.class);
    }

    @Override
    public void injectEvent(UserInfoHeadView target) {

    }

    @Override
    public void unInjectEvent(UserInfoHeadView target) {

    }
}
