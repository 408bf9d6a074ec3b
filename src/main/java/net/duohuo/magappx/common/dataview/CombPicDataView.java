/*
 * Shows a tile of three or four linked pictures laid out by a style number, in a box whose height
 * is set from the screen width, with a blank strip above handled by TopBlankDataView. bindView
 * fills the tile only for a CombPicItem with items, loads each picture the style uses and tags it
 * with its item. picClick reads that tag back to open the item's link through UrlScheme.
 * resetVisible picks which of the two rl containers or line views each style shows.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

public class CombPicDataView extends DataView<Object> {
    @BindView(R.id.firstPic)
    @ClickAlpha
    FrescoImageView firstPicV;
    @BindView(R.id.secondPic)
    @ClickAlpha
    FrescoImageView secondPicV;
    @BindView(R.id.thirdPic)
    @ClickAlpha
    FrescoImageView thirdPicV;
    @BindView(R.id.fourthPic)
    @ClickAlpha
    FrescoImageView forthPicV;
    @BindView(R.id.rl_first)
    RelativeLayout rlFirstV;
    @BindView(R.id.rl_second)
    RelativeLayout rlSeondV;
    @BindView(R.id.line_first)
    View lineFirstV;
    @BindView(R.id.line_second)
    View lineScondV;
    @BindView(R.id.rl_second_pic)
    @ClickAlpha
    FrescoImageView rlSecondPic;
    @BindView(R.id.rl_first_pic)
    @ClickAlpha
    FrescoImageView rlFirstPic;
    @BindView(R.id.comb_pic_item)
    View combPicItemV;
    @BindView(R.id.comb_pic_box)
    ViewGroup combPicBoxV;
    TopBlankDataView topBlankDataView;
    public CombPicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.comb_pic_layout, null));
        ViewGroup rootView = (ViewGroup) getRootView();

        topBlankDataView = new TopBlankDataView(context,rootView.findViewById(R.id.top_blank));

        ViewGroup.LayoutParams layoutParams = combPicBoxV.getLayoutParams();
        // The box is four tenths of the screen width tall: 1080 px gives 432.
        layoutParams.height = (int) (IUtil.getDisplayWidth()/10f*4);
        combPicBoxV.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(Object obj) {
        CombPicItem data = null;
        // Any object that is not a CombPicItem, null included, counts as no data and hides the
        // whole tile.
        if (obj != null && obj instanceof CombPicItem) {
            data= (CombPicItem) obj;
        }
        boolean isEmpty = data == null;
        combPicItemV.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (isEmpty) {
            return;
        }

        List<CombPicItem.ItemsBean> items = data.getItems();
        // A CombPicItem with a null or empty item list is hidden the same way, before the style is
        // read.
        boolean empty = items == null || items.size() == 0;
        combPicItemV.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        int style = data.getStyle();
        topBlankDataView.setData(data.getTopBlank());
        // Style 1 needs at least four items and places them crosswise: items 0 and 2 go to the
        // first and second pictures, items 1 and 3 to the third and fourth.
        if (1 == style) {
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            secondPicV.loadView(items.get(2).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(3).getPic(), R.color.image_def);

            resetVisible(false, false);

            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(2));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(3));
        } else if (2 == style) {
            // Style 2 needs three items: the rl_second container replaces the second line view and
            // takes item 2.
            resetVisible(false, true);
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            secondPicV.loadView(items.get(1).getPic(), R.color.image_def);
            rlSecondPic.loadView(items.get(2).getPic(), R.color.image_def);

            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(1));
            rlSecondPic.setTag(items.get(2));

        } else if (3 == style) {
            // Style 3 needs three items: the rl_first container replaces the first line view and
            // takes item 0, with items 1 and 2 in the third and fourth pictures.
            resetVisible(true, false);
            rlFirstPic.loadView(items.get(0).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(2).getPic(), R.color.image_def);
            rlFirstPic.setTag(items.get(0));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(2));
        } else {
            // A style it has no layout for hides the tile, as no data does.
            combPicItemV.setVisibility(View.GONE);
        }
    }

    /**
     * Each flag shows its rl container and hides its line view, or the reverse; (true, false)
     * shows rl_first and line_second and hides line_first and rl_second.
     */
    public void resetVisible(boolean showRlFirst, boolean showRlSecond) {
        rlFirstV.setVisibility(showRlFirst ? View.VISIBLE : View.GONE);
        rlSeondV.setVisibility(showRlSecond ? View.VISIBLE : View.GONE);
        lineFirstV.setVisibility(showRlFirst ? View.GONE : View.VISIBLE);
        lineScondV.setVisibility(showRlSecond ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.firstPic, R.id.secondPic, R.id.thirdPic, R.id.fourthPic, R.id.rl_first_pic, R.id.rl_second_pic})
    public void picClick(View view) {
        // The tag is the ItemsBean that bindView set on this view for the current style.
        CombPicItem.ItemsBean item = (CombPicItem.ItemsBean) view.getTag();
        UrlScheme.toUrl(context, item.getLink());
    }
}
