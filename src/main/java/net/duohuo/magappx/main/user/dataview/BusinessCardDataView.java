/*
 * Shows a merchant business card for a MerchantUserBean. bindView fills the card pictures and text
 * only when the bean has a non-empty merchant user id. With an empty id, no view is touched.
 * Tapping the card opens the merchant's user home, but only when the bean's open-home-page flag is
 * 1.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.MerchantUserBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class BusinessCardDataView extends DataView<MerchantUserBean> {

    @BindView(R.id.bussiness_layout)
    View bussinessLayoutV;

    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;

    @BindView(R.id.merchant_group_icon)
    FrescoImageView merchantGroupIconV;

    @BindView(R.id.merchant_name)
    TextView merchantNameV;

    @BindView(R.id.merchant_des)
    TextView merchantDesV;

    @BindView(R.id.merchant_phone)
    TextView merchantPhoneV;

    @BindView(R.id.merchant_address)
    TextView merchantAddressV;

    @BindView(R.id.merchantHead)
    FrescoImageView merchantHeadV;

    public BusinessCardDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.business_card_view,null);
        setView(view);
    }

    @Override
    public void bindView(MerchantUserBean model) {
        // A null or empty merchant user id skips the whole block. The layout then keeps whatever
        // visibility and content it already had.
        if (!TextUtils.isEmpty(model.getMerchantUserId())){
            bussinessLayoutV.setVisibility(View.VISIBLE);
            cardPicV.loadView(model.getCardPic(), R.color.image_def);
            merchantNameV.setText(model.getMerchantName());
            // The group icon goes through FrescoResizeUtil. The card picture and the head load
            // directly with the image_def colour as placeholder.
            FrescoResizeUtil.loadPic(merchantGroupIconV,model.getGroupIcon());
            merchantDesV.setText(model.getDes());
            merchantPhoneV.setText(model.getPhone());
            merchantHeadV.loadView(model.getMerchantHead(), R.color.image_def);
            merchantAddressV.setText(model.getShopAddress());
        }
    }

    @OnClick(R.id.bussiness_layout)
    public void bussinessLayoutClick(){
        // The click does nothing when no bean is bound or when the open-home-page flag is any
        // value other than 1.
        if(getData() != null && getData().getOpenBusinessHomePage() == 1){
            UrlSchemeProxy.userHome(context)
                    .userId(getData().getMerchantUserId())
                    .go();
        }
    }

}
