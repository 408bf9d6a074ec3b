/*
 * A window starts from its list of choices. It is then given a Share, and, through the subclass, a
 * ShareConfig. show inflates one row per item, in the order the list has at that moment, and puts
 * the rows in a bottom sheet. A tap closes the sheet and onItem dispatches on the item's kind:
 * copy, card, the two red packet choices, or, for anything else, the system chooser plus a server
 * callback. So setShare must come before any tap, and hideShareCard before show, for either to
 * take effect.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The share pop-up: the platforms, and with more also the share card and copying the link, each
 * with the icon and name MAG_SHARE gives it. A platform hands the share to the system's share
 * sheet (the platforms' own SDKs are not part of this build) and tells the server it was shared;
 * adding a red packet opens the packet screen, its record the packet's page.
 */
public class SharePopWindow {
    protected final Activity activity;
    /**
     * This window's own list. Subclasses may clear and refill it before show.
     */
    protected final List<ShareItem> items = new ArrayList<>();
    protected Share share;
    /**
     * Null for the plain pop-up. The callback only adds its fields when it is set, while the red
     * packet choices read it directly; those choices are added only by ShareDynamicPopWindow,
     * which sets it.
     */
    protected ShareConfig config;
    /**
     * Assigned by show and dismissed by the click handlers, which can only run after show has set
     * it.
     */
    private Dialog dialog;

    public SharePopWindow(Activity activity, boolean more) {
        this.activity = activity;
        // Copies the entries of the shared static list, so removing from items leaves plats itself
        // unchanged.
        items.addAll(ShareConfig.plats);
        if (more) {
            items.add(new ShareItem(MAG_SHARE.VISITING_CARD));
            items.add(new ShareItem(MAG_SHARE.COPY));
        }
    }

    /** Offers a link to every platform, as a card, or to copy; a share into a chat carries toChatUrl. */
    public static void offer(Activity activity, String title, String description, String pic, String url, String toChatUrl) {
        Share share = new Share();
        share.platforms = "ALL";
        share.title = title;
        share.description = description;
        share.pic = pic;
        share.url = url;
        // Marks the share as one that may also go into a chat, which then carries toChatUrl.
        share.shareType = Share.shareChat;
        share.toChatUrl = toChatUrl;
        SharePopWindow window = new SharePopWindow(activity, true);
        window.setShare(share);
        window.show(activity);
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public void hideShareCard() {
        // A negative position is taken as absent. A window built with more false has no card, and
        // its list stays untouched.
        int card = MAG_SHARE.getPosition(items, MAG_SHARE.VISITING_CARD);
        if (card >= 0) {
            items.remove(card);
        }
    }

    public void show(Activity activity) {
        // Inflated without a parent because it becomes the dialog's content.
        View view = LayoutInflater.from(activity).inflate(R.layout.share_pop_window, null);
        ViewGroup box = (ViewGroup) view.findViewById(R.id.items);
        for (final ShareItem item : items) {
            // Passing box with false keeps the item layout's own size params, while addView below
            // does the actual adding.
            View itemV = LayoutInflater.from(activity).inflate(R.layout.share_pop_item, box, false);
            ((ImageView) itemV.findViewById(R.id.icon)).setImageResource(MAG_SHARE.getResIdFromType(item));
            ((TextView) itemV.findViewById(R.id.name)).setText(MAG_SHARE.getNameFromType(item));
            itemV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes before the next screen or chooser opens.
                    dialog.dismiss();
                    onItem(item);
                }
            });
            box.addView(itemV);
        }
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = ActionSheet.bottomDialog(activity, view);
        dialog.show();
    }

    private void onItem(ShareItem item) {
        if (item.share_type == MAG_SHARE.COPY) {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(share.title, share.url));
            Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
        } else if (item.share_type == MAG_SHARE.VISITING_CARD) {
            UrlScheme.toUrl(activity, UrlScheme.appcode + "://shareCard");
        } else if (item.share_type == MAG_SHARE.ADD_REDPACKET) {
            // The forum path of the packet screen, for what the share is about.
            activity.startActivity(new Intent(activity, RedPackSendActivity.class).putExtra("formChat", "false")
                    .putExtra("type", String.valueOf(config.type)).putExtra("typeValue", config.typeValue));
        } else if (item.share_type == MAG_SHARE.REDPACKET_RECORD) {
            // The packet id is appended as a query: an id of "12" gives redPacketPage followed by
            // "?id=12".
            UrlScheme.toUrl(activity, API.Common.redPacketPage + "?id=" + config.redPacket.getString("id"));
        } else {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, share.title).putExtra(Intent.EXTRA_TEXT, share.title + " " + share.url);
            // The chooser is titled with the tapped item's name.
            activity.startActivity(Intent.createChooser(send, MAG_SHARE.getNameFromType(item)));
            // The server is told as soon as the chooser opens, whether or not anything is then
            // sent.
            Net net = Net.url(API.Common.shareCallBack);
            // The platform goes as the enum constant's name, e.g. WEIXIN.
            net.param("platform", item.share_type.name());
            net.param("url", share.url);
            if (config != null) {
                net.param("type", config.type);
                net.param("type_value", config.typeValue);
                net.param("circle_id", config.circleId);
            }
            // The callback runs without a progress dialog, and its result is ignored.
            net.showProgress(false);
            net.post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                }
            });
        }
    }
}
