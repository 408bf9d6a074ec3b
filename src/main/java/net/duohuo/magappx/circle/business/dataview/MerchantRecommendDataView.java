/*
 * Fills a scrolling row with one card per merchant in the bound list, clearing the box first so a
 * rebind replaces the cards. Each card shows the merchant's card picture and name. Its tap opens
 * the user home for that merchant's userId.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;

import java.util.List;

/**
 * A business circle's merchants side by side in a scrolling row, each with its card picture and
 * name; a tap opens the merchant's home.
 */
public class MerchantRecommendDataView extends DataView<List<BusinessListHeadItem.BusinessBean>> {

    public MerchantRecommendDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(List<BusinessListHeadItem.BusinessBean> merchants) {
        ViewGroup box = (ViewGroup) getRootView().findViewById(R.id.merchant_box);
        box.removeAllViews();
        // The list must not be null, since a for-each over null throws. An empty list leaves the
        // box empty.
        for (final BusinessListHeadItem.BusinessBean merchant : merchants) {
            View merchantV = LayoutInflater.from(context).inflate(R.layout.merchant_recommend_item, box, false);
            ((FrescoImageView) merchantV.findViewById(R.id.cardpic)).loadView(merchant.card_pic, R.color.image_def);
            ((TextView) merchantV.findViewById(R.id.merchant_name)).setText(merchant.getName());
            // merchant is final, so each listener keeps the merchant of its own card.
            merchantV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlSchemeProxy.userHome(context).userId(merchant.getUserId()).go();
                }
            });
            box.addView(merchantV);
        }
    }
}
