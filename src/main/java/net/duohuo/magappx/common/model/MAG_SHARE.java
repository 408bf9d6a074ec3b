/*
 * Enumerates the actions offered in the share pop-up, from third-party share targets to content
 * operations such as delete, report and edit, and maps a ShareItem to its icon drawable and its
 * label. Both lookups switch on the item's share_type, and only COLLECT consults the item's own
 * resId and name, so callers can give that one action a custom icon and label. getPosition finds
 * where a given action sits within a list of items.
 */
package net.duohuo.magappx.common.model;

import android.text.TextUtils;

import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.share.ShareItem;

public enum MAG_SHARE {
    WEIXIN,//微信
    WEIXIN_CIRCLE,//微信朋友圈
    QZONE,//qq空间
    QQ,
    SINA,//新浪微博
    VISITING_CARD,//名片
    COPY,//复制
    PERSONAL_LETTER,//发私聊
    MANAGE,//管理
    DELETE,//删除
    REPORT,//举报
    PUBLISH_COMMODITY,// 发到内容
    COLLECT,//自定义扩展click
    REFRESH,//刷新
    EDIT,//编辑
    BLACKLIST,//拉黑
    FORUM_MANAGE,//主题管理
    ADD_REDPACKET,//加红包
    REDPACKET_RECORD,//红包记录
    DETAIL,//详情
    SAVE_VIDEO,//保存视频
    PAY_TOP;//付费推广

    /**
     * Resolves the drawable id for an item's icon.
     */
    public static int getResIdFromType(ShareItem item) {
        // A null share_type makes the switch throw NullPointerException, so each item passed in
        // must carry a type.
        MAG_SHARE shareType = item.share_type;
        // The starting value stays for ADD_REDPACKET and REDPACKET_RECORD, whose cases break
        // without assigning, so both show this icon.
        int icon_resId = R.drawable.share_pop_icon_cashbonus;
        switch (shareType) {
            case WEIXIN://微信
                icon_resId = R.drawable.share_wechat_n;
                break;
            case WEIXIN_CIRCLE:// 微信朋友圈
                icon_resId = R.drawable.share_freindscircle_n;
                break;
            case QQ: // qq聊天
                icon_resId = R.drawable.share_qq_n;
                break;
            case QZONE:  // qq空间
                icon_resId = R.drawable.share_qzone_n;
                break;
            case SINA:/// 新浪分享
                icon_resId = R.drawable.share_weibo_n;
                break;
            case VISITING_CARD:// 名片
                icon_resId = R.drawable.share_more_btn_card;
                break;
            case COPY://复制
                icon_resId = R.drawable.share_more_btn_copyurl;
                break;
            case PERSONAL_LETTER://发私聊
                icon_resId = R.drawable.navi_more_share_chat;
                break;
            case MANAGE://管理
                icon_resId = R.drawable.share_more_btn_manage;
                break;
            case DELETE://删除
                icon_resId = R.drawable.share_more_btn_delete;
                break;
            case REPORT://举报
                icon_resId = R.drawable.share_more_btn_report;
                break;
            case PUBLISH_COMMODITY:// 发到内容
                icon_resId = R.drawable.share_pop_icon_commodity;
                break;
            case COLLECT://收藏
                // A resId of -1 means no custom icon and falls back to the collection drawable;
                // any other value, such as a drawable id supplied by the caller, is used as is.
                icon_resId = item.resId == -1 ? R.drawable.share_more_btn_collection : item.resId;
                break;
            case REFRESH:// 刷新
                icon_resId = R.drawable.share_more_btn_refresh;
                break;
            case EDIT:// 编辑
                icon_resId = R.drawable.share_more_btn_edit;
                break;
            case BLACKLIST:// 拉黑
                icon_resId = R.drawable.share_more_blacklist;
                break;
            case FORUM_MANAGE:// 主题管理
                icon_resId = R.drawable.share_more_btn_thememanage;
                break;
            case ADD_REDPACKET:// 设置红包
                break;
            case REDPACKET_RECORD:// 红包领取记录
                break;
            case DETAIL:
                icon_resId = R.drawable.share_more_btn_details;
                break;
            case SAVE_VIDEO:
                icon_resId = R.drawable.share_more_btn_download;
                break;
            case PAY_TOP:
                icon_resId = R.drawable.share_pop_icon_up;
                break;
            // Each of the 22 constants has its own case, so this branch is reached only by a
            // constant added without one.
            default:
                icon_resId = R.drawable.default_user;
                break;
        }
        return icon_resId;
    }

    /**
     * Builds the label shown under the icon; like the icon lookup, it needs a non-null share_type.
     */
    public static String getNameFromType(ShareItem item) {
        MAG_SHARE shareType = item.share_type;
        // There is no default case, so a constant without a case would get this empty label.
        String icon_name = "";
        switch (shareType) {
            case WEIXIN:
                icon_name = "微信";
                break;
            case WEIXIN_CIRCLE:
                icon_name = "朋友圈";
                break;
            case QQ:
                icon_name = "QQ好友";
                break;
            case QZONE:
                icon_name = "QQ空间";
                break;
            case SINA:
                icon_name = "微博";
                break;
            case VISITING_CARD:
                icon_name = "名片";
                break;
            case COPY:
                icon_name = "复制";
                break;
            case PERSONAL_LETTER:
                icon_name = "私信和群";
                break;
            case MANAGE:
                icon_name = "管理";
                break;
            case DELETE:
                icon_name = "删除";
                break;
            case REPORT:
                icon_name = "举报";
                break;
            case PUBLISH_COMMODITY:
                icon_name = "发到内容";
                break;
            case COLLECT:
                // An empty or null item.name keeps the stock label, and a non-empty one replaces
                // it.
                icon_name = TextUtils.isEmpty(item.name) ? "收藏" : item.name;
                break;
            case REFRESH:
                icon_name = "刷新";
                break;
            case EDIT:
                icon_name = "编辑";
                break;
            case BLACKLIST:
                icon_name = "拉黑";
                break;
            case FORUM_MANAGE:
                icon_name = "主题管理";
                break;
            case ADD_REDPACKET:
                icon_name = "加红包";
                break;
            case REDPACKET_RECORD:
                icon_name = "红包记录";
                break;
            case DETAIL:
                icon_name = "查看详情";
                break;
            case SAVE_VIDEO:
                icon_name = "保存视频";
                break;
            case PAY_TOP:
                icon_name = "付费推广";
                break;
        }
        return icon_name;
    }

    /**
     * Linear scan that returns the index of the first item whose type matches, or -1 when none
     * does; for example, [WEIXIN, QQ, QQ] searched for QQ gives 1.
     */
    public static int getPosition(List<ShareItem> shareItems, MAG_SHARE mag_share) {
        for (int i = 0; i < shareItems.size(); i++) {
            if (shareItems.get(i).share_type == mag_share) {
                return i;
            }
        }
        return -1;
    }
}
