/*
 * Fills a GuideActivity's appPreference and bus from the Ioc container for the given context; it
 * registers and removes no event handlers.
 */
package net.duohuo.magappx.main;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.util.AppPreference;

public class GuideActivity$$Proxy implements IProxy<GuideActivity> {

	@Override
	public void inject(Context context, GuideActivity target) {
		target.appPreference = Ioc.get(context, AppPreference.class);
		target.bus = Ioc.get(context, EventBus.class);
	}

	@Override
	public void injectEvent(GuideActivity target) {
		
	}

	@Override
	public void unInjectEvent(GuideActivity target) {
		
	}

}
