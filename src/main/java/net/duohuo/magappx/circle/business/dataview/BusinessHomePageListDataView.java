package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.LayoutInflater;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;

/**
 * A merchant of a business circle's list, shown as its home is; its cover opens the home.
 */
public class BusinessHomePageListDataView extends BusinessHomeDataView {

    public BusinessHomePageListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.business_home_card, null));
    }

    /**
     * A tap on the cover opens the merchant's home instead of showing the cover large.
     */
    @Override
    public void clickPic() {
        UrlSchemeProxy.userBussinessHome(context).userId(getData().userId).go();
    }
}
