/*
 * Shows one merchant as a list row: round avatar, name, an optional description, coloured tag
 * chips, address, like count and optional distance, all filled from an AllMerchantBean in
 * bindView. The view fields and the four colour ints are set by the companion ViewBinding class.
 * The constructor then copies those colours into tagTextColors for tags that carry no colour of
 * their own. A tap on the row opens the merchant's home page through UrlSchemeProxy, but only when
 * the bean has a business-home value.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView extends DataView<AllMerchantBean> {

    @BindView(R.id.businessHead)
    FrescoImageView businessHeadV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.address)
    TextView addressV;
    @BindView(R.id.distance)
    TextView distanceV;
    @BindView(R.id.like)
    TextView likeV;

    /**
     * Border drawables paired by index with tagTextColors, so index 0 is a pink border with pink
     * text; bindView only ever uses index 0.
     */
    int[] tagBorders = {
            R.drawable.btn_round_pink_border,
            R.drawable.bg_round_green_border,
            R.drawable.btn_round_cyan_border,
            R.drawable.btn_round_purple_border};

    @BindColor(R.color.pink)
    int pink;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.cyan)
    int cyan;
    @BindColor(R.color.violet_stop_car)
    int violet_stop_car;
    /**
     * Built in the constructor from the four colour fields, in the same order as tagBorders.
     */
    int[] tagTextColors;

    public AllMerchantDataView(Context context) {
        super(context);
        View v = View.inflate(context, R.layout.all_merchant_layout, null);
        setView(v);
        // Copies the current int values of the colour fields, so later changes to those fields
        // never reach this array.
        tagTextColors = new int[]{pink,green,cyan,violet_stop_car};
    }

    @Override
    public void bindView(AllMerchantBean data) {
        businessHeadV.loadView(data.getHead(), R.color.image_def);
        // The 5 dp argument is converted to pixels for the current screen before it is passed to
        // the image view.
        businessHeadV.asCircle(IUtil.dip2px(context, 5));
        titleV.setText(data.getName());
        // TextUtils.isEmpty treats null and "" alike, so a missing description hides the view
        // rather than leaving a blank gap.
        if (!TextUtils.isEmpty(data.getDes())){
            desV.setVisibility(View.VISIBLE);
            desV.setText(data.getDes());
        }else {
            desV.setVisibility(View.GONE);
        }

        // Clears the chips from any earlier bind, so binding again on the same view replaces the
        // tags instead of appending to them.
        topicFlowLayoutV.removeAllViews();
        TextView view;
        // A null or empty tag list leaves the flow layout empty.
        if (data.getTags() != null && data.getTags().size() > 0) {
            for (int i = 0 ;i<data.getTags().size();i++){
                view = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
                AllMerchantBean.Tags tags = data.getTags().get(i);
                view.setText(tags.getName());
                // This cast needs text_merchant's background to be a GradientDrawable, or it
                // throws ClassCastException. Mutated, so the stroke colours this chip alone.
                GradientDrawable gd = (GradientDrawable) view.getBackground().mutate();
                // Tags without their own color fall back to the first default style
                if (!TextUtils.isEmpty(tags.getColor())){
                    // Stroke width is 2 pixels, not dp. Color.parseColor throws
                    // IllegalArgumentException on a string it cannot parse, such as a name with no
                    // leading '#', and that aborts the rest of bindView.
                    gd.setStroke(2, Color.parseColor(tags.getColor()));
                    view.setTextColor(Color.parseColor(tags.getColor()));
                }else {
                    // Replaces the mutated drawable entirely, so the chip shows the stock pink
                    // border resource.
                    view.setBackgroundResource(tagBorders[0]);
                    view.setTextColor(tagTextColors[0]);
                }
                topicFlowLayoutV.addView(view);
            }
        }

        addressV.setText(data.getShopAddress());
        // The count is joined to a fixed suffix by string concatenation, so a click value of 12
        // shows as "12" followed by the suffix.
        likeV.setText(data.getClick()+"喜欢");
        distanceV.setText(data.getDistance());
        // Text is set before the visibility check, so an empty distance leaves the view holding ""
        // and hidden.
        distanceV.setVisibility(TextUtils.isEmpty(data.getDistance()) ? View.GONE : View.VISIBLE);
    }
    @OnClick(R.id.merchantLayout)
    public void merchantLayoutClick(){
        // With no business-home value, a tap on the row does nothing.
        if (getData().getOpenBusinessHome()!=null){
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).openBusinessHome(getData()
                    .getOpenBusinessHome()).go();
        }
    }
}
