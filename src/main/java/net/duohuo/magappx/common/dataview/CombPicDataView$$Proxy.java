/*
 * Passes each of the six @ClickAlpha picture fields of CombPicDataView to IUtil.touchAlpha when
 * inject runs; the two event hooks do nothing. The fields are read here, so the views must already
 * be bound.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CombPicDataView$$Proxy implements IProxy<CombPicDataView>{
    @Override
    public void inject(Context context, CombPicDataView target) {
        IUtil.touchAlpha(target.secondPicV);
        IUtil.touchAlpha(target.rlFirstPic);
        IUtil.touchAlpha(target.thirdPicV);
        IUtil.touchAlpha(target.forthPicV);
        IUtil.touchAlpha(target.rlSecondPic);
        IUtil.touchAlpha(target.firstPicV);
    }
    @Override
    public void injectEvent(CombPicDataView target) {
    }
    @Override
    public void unInjectEvent(CombPicDataView target) {
    }

}
