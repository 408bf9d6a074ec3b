/*
 * Drives the bottom bar of a web page, which holds the comment, page picker, like and share
 * controls. The page pushes state in through the setter-style methods. Taps go back to the page
 * through activity.webobj.jsCallBack under event names such as commentBar, applaud, pageSelect and
 * onCommentShow. Commenting and liking first pass through UserApi.afterLogin. The bar keeps its
 * own like flag and count, so it can update the icon and number itself after a tap.
 */
package net.duohuo.magappx.common.web;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.forum.CommentPostWindow;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.CommentSelectWindow;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class CommentBar {


	@BindView(R.id.comment)
	TextView comment;

	@BindView(R.id.page)
	TextView page;

	@BindView(R.id.page_icon)
	ImageView pageIcon;

	@BindView(R.id.applauds_icon)
	ImageView applaudsIcon;

	@BindView(R.id.share_icon)
	ImageView iconShare;


	@BindView(R.id.comment_bar)
	LinearLayout commentBar;

	@BindView(R.id.comment_number)
	TextView commentNumberV;

	@BindView(R.id.zan_number)
	TextView zanNumberV;

	@BindString(R.string.content_bottom_comment)
    String contentHint;
	
    /**
     * Passed to the comment editor as the "hint" extra; it stays null until hint() is called.
     */
    String hint;

	int totalPage = 1;

	int currentPage = 1;

	boolean isApplauded;

	/**
	 * Stays null until zanNumber() runs. While it is null, a like tap still notifies the page but
	 * leaves the icon and count unchanged.
	 */
	Integer applaudCount;

	/**
	 * Stays null until replyCount() runs; commentClick does nothing while it is null.
	 */
	private Integer replyCount;

	BaseWebActivity activity;

    public CommentBar(BaseWebActivity activity, View view) {
        ButterKnife.bind(this, view);
        this.activity = activity;
        // contentHint is filled by the bind call above, so binding must come first.
        bottomHint("C " + contentHint);
    }

	@OnClick(R.id.comment)
	public void onComment() {
		UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// The callback lives in a static field of CommentPostWindow, so it is set before
				// the window starts, and each comment tap replaces the previous one.
				CommentPostWindow.callBack = new CommentPostWindow.CommentCallBack() {
					@Override
					public void onCommentSuccess(String content, String imgUrls, String atUserIdsStr, int mediatype, RichContent.Pic pic) {
						// 成功直接通知js
                        JSONObject jo = new JSONObject();
                        // The content is escaped by string2Json before it is stored. Media type 1
                        // adds imgUrls as pics. Media type 2 adds a video object holding the
                        // thumbnail and video aids, which is serialised and then escaped again.
                        jo.put("content", string2Json(content));
						if (!TextUtils.isEmpty(imgUrls) && mediatype == 1) {
							jo.put("pics", imgUrls);
						}
						if (!TextUtils.isEmpty(atUserIdsStr)) {
							jo.put("users", atUserIdsStr);
						}
						if (mediatype == 2) {
							JSONObject videoJson = new JSONObject();
							videoJson.put("pic_aid", pic.thumbAid);
							videoJson.put("video_aid", pic.videoAid);
							jo.put("video", string2Json(videoJson.toJSONString()));
						}
						activity.webobj.jsCallBack("commentBar", jo);
					}
				};
				Intent it = new Intent(activity, CommentPostWindow.class);
				it.putExtra("hint", hint);
				activity.startActivity(it);
				activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
	}

    /**
     * Escapes quote, backslash, slash, \b, \f, \n, \r and \t as JSON string escapes and copies
     * every other character unchanged. For example, a"b becomes a\"b. A null s throws at
     * s.length().
     */
    public String string2Json(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

	@OnClick(R.id.applauds_icon)
	public void onApplauds() {
		UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				int id = Ioc.get(UserPreference.class).getUserId();
				// A tap that isFastDoubleClick flags is dropped before the page hears of it.
				if (OnClickUtil.isFastDoubleClick()) {
					return;
				}
				activity.webobj.jsCallBack("applaud", null);
				// The local toggle runs only when a count is known and the user id differs from
				// the userid in the page config. For example, with a count of 5 and not yet liked,
				// the icon becomes share_list_praise_f and the text becomes 6; a second tap
				// returns it to 5. A count of 0 hides the number, and applaudCount is re-read from
				// the text so the two stay equal.
				if (applaudCount != null && id != activity.webobj.getConfigJo().getInteger("userid"))
				{
					applaudsIcon.setImageResource(!isApplauded ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
					zanNumberV.setText(isApplauded ? (applaudCount - 1) + "" : (applaudCount + 1) + "");
					zanNumberV.setVisibility("0".equals(zanNumberV.getText()) ? View.GONE : View.VISIBLE);
					isApplauded = !isApplauded;
					applaudCount = Integer.valueOf(zanNumberV.getText().toString());
				}
			}
		});
	}
	
	/**
	 * Hands sharing to the page object for every platform, unlike onShare, which builds the share
	 * itself.
	 */
	@OnClick(R.id.icon_share)
	public void share() {
		activity.webobj.share("ALL");
	}
	
	@OnClick(R.id.share_icon)
	public void onShare() {
		JSONObject jo = activity.webobj.getConfigJo();
		// Both the page config and its shareData must have loaded; until then a toast asks the
		// user to wait and retry.
		if(jo == null) {
			activity.showToast("数据加载中，请稍后再试...");
			return;
		}
		// 分享
		JSONObject obj = jo.getJSONObject("shareData");
		if(obj == null) {
			activity.showToast("数据加载中，请稍后再试...");
			return;
		}

		Share share = new Share();
		share.platforms = "ALL";
		share.pic = obj.getString("picurl");
		share.type = 0;
		share.url = obj.getString("linkurl");
		share.description = obj.getString("des");
		share.title = obj.getString("title");
		share.shareType = Share.shareChat;
		share.typeText = "";
		share.toChatUrl = obj.getString("linkurl");

		// Uses share type 2 only when both contentId and circleId are non-empty, and type 0
		// otherwise.
		boolean isForum = !TextUtils.isEmpty(SafeJsonUtil.getString(jo, "contentId")) && !TextUtils.isEmpty(SafeJsonUtil.getString(jo, "circleId"));
		ShareConfig shareConfig = ShareConfig.newBuilder(activity)
				.setShare(share)
				.setType(isForum? 2: 0).setTypeValue(SafeJsonUtil.getString(jo, "contentId"))
				.setCircleId(SafeJsonUtil.getString(jo, "circleId"))
				.setRedPacket(SafeJsonUtil.getJSONObject(jo,"red_packet"))
				.appendPlatItems(ShareConfig.plats).build();

		ShareDynamicPopWindow popWindow = new ShareDynamicPopWindow(activity, shareConfig);
		try {
			// Only a CommonWebActivity supplies this url. For any other activity the cast throws,
			// and the popup is shown without a chat share URL.
			popWindow.setChatShareUrl(((CommonWebActivity) activity).url);
		} catch (Exception e) {}
		popWindow.show(activity);
	}

    @OnClick(R.id.comment_view)
    public void commentClick() {
        if (replyCount != null) {
            // Zero replies opens the comment editor directly; any other count asks the page to
            // show its comment list.
            if (replyCount == 0) {
                onComment();
            } else {
				activity.webobj.jsCallBack("onCommentShow", null);
            }
        }
    }

    @OnClick({R.id.page, R.id.page_icon})
	public void selectPage() {
		CommentSelectWindow selectWindow = new CommentSelectWindow(activity, currentPage,
				totalPage, new CommentSelectWindow.OnSelectCallback() {

			@Override
			public void select(int page) {
				// The label is updated first, and the page receives the number as a string inside
				// JSON text, not as an object.
				currentPage(page);
				JSONObject jo = new JSONObject();
				jo.put("page", "" + page);
				activity.webobj.jsCallBack("pageSelect", jo.toJSONString());
			}
		});
		selectWindow.show(activity);
	}

	public void showPage(Boolean show) {
		page.setVisibility(show ? View.VISIBLE : View.GONE);
		pageIcon.setVisibility(show ? View.VISIBLE : View.GONE);
	}
	
	public void showApplaud(Boolean show) {
	}
	
	public void showShare(Boolean show) {
	}
	
	public void hint(String hint) {
		this.hint = hint;
	}
	
	public void bottomHint(String bottomHint) {
		comment.setText(TextFaceUtil.parseCommentHint(bottomHint));
	}
	
	public void currentPage(int page) {
		currentPage = page;
		// Each page setter redraws the label. For example, totalPage(5) followed by currentPage(2)
		// shows 2/5.
		bindPage();
	}
	
	public void totalPage(int page) {
		totalPage = page;
		bindPage();
	}
	
	public void bindPage() {
		page.setText(currentPage + "/" + totalPage);
	}
	
	public void applaud(Boolean ok) {
		// A null state hides the like icon; the last isApplauded value is kept.
		boolean isNull = ok == null;
		applaudsIcon.setVisibility(isNull ? View.GONE : View.VISIBLE);
		if (!isNull) {
			isApplauded = ok;
			applaudsIcon.setImageResource(ok ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
		}
	}

	public void replyCount(Integer replyCount) {
		this.replyCount = replyCount;
		commentNumberV.setVisibility(replyCount == 0 ? View.GONE : View.VISIBLE);
		commentNumberV.setText(replyCount + "");
	}

	/**
	 * A null count is treated as 0, which hides the number. The value also resets the local count
	 * that onApplauds toggles.
	 */
	public void zanNumber(Integer zanNum) {
		if (zanNum == null) {
			zanNum = 0;
        }
		zanNumberV.setVisibility(zanNum == 0 ? View.GONE : View.VISIBLE);
		applaudCount = zanNum;
		zanNumberV.setText(zanNum + "");
	}
}
