/*
 * Resolves url scheme names to target classes and builds launch Intents for them. A static
 * initializer fills two HashMaps once, when the class is first loaded: urls maps names to classes
 * started through an Intent, and fragments maps names to fragment classes. urlToActivity and
 * urlToFragment only read those maps. Each static factory method returns a nested builder bound to
 * a Context, and that builder's constructor creates one explicit Intent for a fixed target class.
 * Callers chain setters that store non-null values as String extras, then call go or goForResult;
 * extras must be set before the launch call, because the Intent is read only then.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps url scheme names to activity and fragment classes, with an intent builder per activity.
 */
public class UrlSchemeProxy {
	/**
	 * Name-to-class table read by urlToActivity. Lookups are case-sensitive because HashMap
	 * compares String keys with equals, so "userHome" resolves and "UserHome" does not. Only the
	 * static block below writes to it. A second put under an existing name would silently replace
	 * the earlier class, so a new entry needs a name not already used here.
	 */
	static Map<String, Class> urls = new HashMap<String, Class>();
	/**
	 * Name-to-fragment-class table read by urlToFragment. It is filled in the same static block as
	 * urls but is a separate map, so one name can resolve to different classes depending on which
	 * lookup the caller uses.
	 */
	static Map<String, Class> fragments = new HashMap<String, Class>();
	static {
		// Runs once, when the class is initialized, before any factory method or lookup can read
		// the maps. The JVM serializes class initialization, so a thread that reaches the class
		// first still sees both maps fully filled. Nothing removes entries afterwards.
		urls.put("grouplist", net.duohuo.magappx.circle.circle.CircleSortActivity.class);
		urls.put("shareCard", net.duohuo.magappx.circle.show.ShareCardActivity.class);
		urls.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentListActivity.class);
		urls.put("contactsList", net.duohuo.magappx.main.user.ContactsListActivity.class);
		urls.put("privacySetting", net.duohuo.magappx.main.user.PrivacySettingActivity.class);
		urls.put("search_topic", net.duohuo.magappx.circle.show.SearchTopicActivity.class);
		urls.put("activitylist", net.duohuo.magappx.find.AllFindActivity.class);
		urls.put("groupBlack", net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class);
		urls.put("groupchatedit", net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class);
		urls.put("latestcontentlist", net.duohuo.magappx.circle.show.NewPostSquareActivity.class);
		urls.put("lookPicture", net.duohuo.magappx.circle.show.LookPictureActivity.class);
		urls.put("addAccountLogin", net.duohuo.magappx.main.login.AddAccountLoginActivity.class);
		urls.put("photoActivity", net.duohuo.magappx.circle.business.PhotoShopActivity.class);
		urls.put("animateList", net.duohuo.magappx.circle.show.AnimateListActivity.class);
		urls.put("threadInfo", net.duohuo.magappx.circle.forum.ThreadInfoActivity.class);
		urls.put("infoNotification", net.duohuo.magappx.main.user.InfoNotificationActivity.class);
		urls.put("cardlist", net.duohuo.magappx.main.user.CardlistActivity.class);
		urls.put("showAllCircle", net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
		urls.put("topicrecommendlist", net.duohuo.magappx.circle.show.RecommendTopicListActivity.class);
		urls.put("cardRecord", net.duohuo.magappx.main.user.CardRecordActivity.class);
		urls.put("followlist", net.duohuo.magappx.chat.activity.FollowsActivity.class);
		urls.put("groupQRcode", net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class);
		urls.put("groupchatindex", net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class);
		urls.put("businessMember", net.duohuo.magappx.circle.business.BusinessMemberActivity.class);
		urls.put("systemRemind", net.duohuo.magappx.chat.activity.SystemRemindActivity.class);
		urls.put("contactIndex", net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class);
		urls.put("userHome", net.duohuo.magappx.main.user.UserHomeActivity.class);
		urls.put("toollist", net.duohuo.magappx.find.ToolsActivity.class);
		urls.put("usersearch", net.duohuo.magappx.chat.activity.SearchPeopleActivity.class);
		urls.put("login", net.duohuo.magappx.main.login.LoginActivity.class);
		urls.put("businessCircle", net.duohuo.magappx.circle.business.BusinessListActivity.class);
		urls.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListActivity.class);
		urls.put("activeUserList", net.duohuo.magappx.main.user.MemberListActivity.class);
		urls.put("nearby", net.duohuo.magappx.chat.activity.NearByActivity.class);
		urls.put("finduserlist", net.duohuo.magappx.main.user.LabelSearchUserActivity.class);
		urls.put("threadSort", net.duohuo.magappx.circle.forum.ThreadSortActivity.class);
		urls.put("rankList", net.duohuo.magappx.circle.clockin.RankListActivtiy.class);
		urls.put("longcontentPost", net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
		urls.put("xygBusinessCircle", net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
		urls.put("sellerService", net.duohuo.magappx.main.user.MerchantHomeActivity.class);
		urls.put("recommend", net.duohuo.magappx.circle.circle.RecommendActivity.class);
		urls.put("userCollection", net.duohuo.magappx.main.user.UserCollectActivity.class);
		urls.put("groupChatlist", net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
		urls.put("phoneToBind", net.duohuo.magappx.main.user.ChangePhoneActivity.class);
		urls.put("finisList", net.duohuo.magappx.circle.clockin.FinishListActivity.class);
		urls.put("groupchatdetail", net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
		urls.put("user_tools", net.duohuo.magappx.find.UserToolActivity.class);
		// The mapped class does not have to carry an Activity suffix. quickcomment resolves to
		// CommentPostWindow, which is started through an Intent exactly like the other entries.
		urls.put("quickcomment", net.duohuo.magappx.circle.forum.CommentPostWindow.class);
		urls.put("fanslist", net.duohuo.magappx.chat.activity.FansActivity.class);
		urls.put("recordPost", net.duohuo.magappx.circle.clockin.RecordActivity.class);
		urls.put("mutualConcern", net.duohuo.magappx.main.user.MutualConcernActivity.class);
		urls.put("jsCallNativeShareCard", net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class);
		urls.put("allBusiness", net.duohuo.magappx.circle.business.AllBusinessActivity.class);
		urls.put("mainIndex", net.duohuo.magappx.main.IndexTabActivity.class);
		urls.put("topiclist", net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
		urls.put("showMember", net.duohuo.magappx.circle.show.ShowMemberActivity.class);
		urls.put("chatApply", net.duohuo.magappx.chat.activity.ChatApplyActivity.class);
		urls.put("circleSearch", net.duohuo.magappx.circle.circle.SearchActivity.class);
		urls.put("groupMemberListActivity", net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
		urls.put("groupChatCreate", net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class);
		urls.put("userForumPost", net.duohuo.magappx.main.user.UserForumContentActivity.class);
		urls.put("setting", net.duohuo.magappx.main.user.SettingActivity.class);
		urls.put("image_zoom", net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
		urls.put("threadMember", net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
		urls.put("accountManage", net.duohuo.magappx.main.user.AccountManageActivity.class);
		urls.put("clockInTask", net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
		urls.put("chatRoomlist", net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class);
		urls.put("ticketlist", net.duohuo.magappx.main.user.TicketlistAcitivity.class);
		urls.put("groupDetail", net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
		urls.put("wxBind", net.duohuo.magappx.main.login.WxBindActivity.class);
		urls.put("userBussinessHome", net.duohuo.magappx.circle.business.BusinessHomepageActivity.class);
		urls.put("praiseMember", net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
		// showList is one of the names also present in fragments. Here it yields ShowListActivity;
		// urlToFragment returns ShowFragment for the same name.
		urls.put("showList", net.duohuo.magappx.circle.show.ShowListActivity.class);
		urls.put("punchCardList", net.duohuo.magappx.circle.clockin.ClockinActivity.class);
		urls.put("qqBind", net.duohuo.magappx.main.login.QQBindActivity.class);
		urls.put("draftlist", net.duohuo.magappx.main.user.DraftBoxActivity.class);
		urls.put("groupInfoCheck", net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class);
		urls.put("business_circle", net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
		urls.put("change_pwd", net.duohuo.magappx.main.login.ChangePasswordActivity.class);
		urls.put("userInfo", net.duohuo.magappx.main.user.UserInfoActivity.class);
		urls.put("search", net.duohuo.magappx.more.ShortSearchActivity.class);
		urls.put("announcementEdit", net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class);
		urls.put("serviceChat", net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
		urls.put("userAuthentication", net.duohuo.magappx.main.user.UserAuthenticationActivity.class);
		urls.put("groupchatapplylist", net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
		urls.put("simple_edit", net.duohuo.magappx.main.user.SimpleEditActivity.class);
		urls.put("topicsearch", net.duohuo.magappx.circle.show.AllTopicSearchActivity.class);
		urls.put("filter_activity", net.duohuo.magappx.circle.forum.FilterActivity.class);
		urls.put("datingIndex", net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
		urls.put("letterChat", net.duohuo.magappx.chat.activity.LetterChatActivity.class);
		urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
		urls.put("registerPhone", net.duohuo.magappx.main.login.RegisterPhoneActivity.class);
		urls.put("visitorlist", net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
		urls.put("showView", net.duohuo.magappx.circle.show.ShowDetailActivity.class);
		urls.put("taskDetail", net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
		urls.put("threadPost", net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
		urls.put("atFans", net.duohuo.magappx.common.activity.AtFansActivity.class);
		urls.put("findtaglist", net.duohuo.magappx.main.user.InterestSearchUserActivity.class);
		urls.put("accountSecurity", net.duohuo.magappx.main.user.AccountSecurityActivity.class);
		urls.put("showAllTopics", net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class);
		urls.put("useredit", net.duohuo.magappx.main.user.UserInformationActivity.class);
		urls.put("userSharePost", net.duohuo.magappx.main.user.UserReplyActivity.class);
		urls.put("groupContentRank", net.duohuo.magappx.circle.show.ShowHotListActivity.class);
		urls.put("showPost", net.duohuo.magappx.circle.show.ShowPostActivity.class);
		urls.put("groupAddApply", net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
		urls.put("onSiteLetter", net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
		urls.put("sendApply", net.duohuo.magappx.chat.activity.SendApplyActivity.class);
		urls.put("rollingNotice", net.duohuo.magappx.common.activity.RollingNoticeActivity.class);
		urls.put("businessInfo", net.duohuo.magappx.circle.business.BusinessInfoActivity.class);
		// chat resolves to ChatView. The builder for this name launches that same class, so the
		// table and the builder agree on the target.
		urls.put("chat", net.duohuo.magappx.openimui.chat.ChatView.class);
		urls.put("tagedit", net.duohuo.magappx.main.user.UserLabelActivity.class);
		urls.put("systemNotify", net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
		urls.put("groupAnnouncement", net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class);
		urls.put("communityInfo", net.duohuo.magappx.chat.activity.CommunityInfoActivity.class);
		urls.put("seniorShortVideo", net.duohuo.magappx.video.videorecord.ShotVideoActivity.class);
		urls.put("friendTimeline", net.duohuo.magappx.main.user.FriendDynamicActivity.class);
		urls.put("showInfodetail", net.duohuo.magappx.circle.show.ShowInfoActivity.class);
		urls.put("comment", net.duohuo.magappx.common.activity.CommentActivity.class);
		urls.put("history", net.duohuo.magappx.main.user.BrowseRecordsActivity.class);
		urls.put("groupMember", net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class);
		urls.put("payVerify", net.duohuo.magappx.main.user.PayVerifyActivity.class);
		urls.put("allCoupon", net.duohuo.magappx.circle.business.AllCouponActivity.class);
		urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class);
		urls.put("topiclistnew", net.duohuo.magappx.circle.show.TopicListNewActivity.class);
		urls.put("videoRecord", net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
		urls.put("pic_pick_album", net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
		urls.put("groupCateIndex", net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class);
		urls.put("clockInRemind", net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
		urls.put("phoneBind", net.duohuo.magappx.main.login.PhoneBindActivity.class);
		urls.put("punchCardContentView", net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class);
		urls.put("datingChatPay", net.duohuo.magappx.makefriends.SayHelloActivity.class);
		urls.put("assistant", net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class);
		urls.put("cardwallet", net.duohuo.magappx.main.user.CardPackageActivity.class);
		// Five names appear in both maps with different classes: topicContentList, activitylist,
		// forumThreadList, nearby and showList. The choice between urlToActivity and urlToFragment
		// therefore decides the result. For example, nearby gives NearByActivity from urls but
		// NearByFragment from fragments. Names such as infolist or groupTree exist only here, so
		// urlToActivity returns null for them.
		fragments.put("showMultiplelist", net.duohuo.magappx.circle.show.ShowMultipleFragment.class);
		fragments.put("showStaggeredVideoListFragment", net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment.class);
		fragments.put("forumMultiplelist", net.duohuo.magappx.circle.forum.ForumMultipleFragment.class);
		fragments.put("forumToplist", net.duohuo.magappx.circle.forum.ForumTopListFragment.class);
		fragments.put("showList", net.duohuo.magappx.circle.show.ShowFragment.class);
		fragments.put("forumColumn", net.duohuo.magappx.circle.forum.ForumColumnFragment.class);
		fragments.put("channelList", net.duohuo.magappx.info.ChanelListFragment.class);
		fragments.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentFragment.class);
		fragments.put("groupTree", net.duohuo.magappx.circle.circle.CircleFragmentTree.class);
		fragments.put("activitylist", net.duohuo.magappx.find.AllFindActivityFragment.class);
		fragments.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListFragment.class);
		fragments.put("infoWaterfallList", net.duohuo.magappx.info.InforStaggeredFragment.class);
		fragments.put("showStaggeredVideolist", net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment.class);
		fragments.put("subjectlist", net.duohuo.magappx.info.SubjectListFragment.class);
		fragments.put("nearby", net.duohuo.magappx.chat.fragment.NearByFragment.class);
		fragments.put("infolist", net.duohuo.magappx.info.InfoListFragment.class);
		fragments.put("userPhotoAlbum", net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment.class);
	}
	
	 /**
	  * Factory methods only construct a builder. Nothing is started until go or goForResult is
	  * called on the returned object. The Context passed in becomes both the Intent's package
	  * source and the object that later performs the launch.
	  */
	 public static    Grouplist grouplist(Context context) {
		return new Grouplist(context);
	}
	
	 public static    ShareCard shareCard(Context context) {
		return new ShareCard(context);
	}
	
	 public static    TopicContentList topicContentList(Context context) {
		return new TopicContentList(context);
	}
	
	 public static    ContactsList contactsList(Context context) {
		return new ContactsList(context);
	}
	
	 public static    PrivacySetting privacySetting(Context context) {
		return new PrivacySetting(context);
	}
	
	 public static    Search_topic search_topic(Context context) {
		return new Search_topic(context);
	}
	
	 public static    Activitylist activitylist(Context context) {
		return new Activitylist(context);
	}
	
	 public static    GroupBlack groupBlack(Context context) {
		return new GroupBlack(context);
	}
	
	 public static    Groupchatedit groupchatedit(Context context) {
		return new Groupchatedit(context);
	}
	
	 public static    Latestcontentlist latestcontentlist(Context context) {
		return new Latestcontentlist(context);
	}
	
	 public static    LookPicture lookPicture(Context context) {
		return new LookPicture(context);
	}
	
	 public static    AddAccountLogin addAccountLogin(Context context) {
		return new AddAccountLogin(context);
	}
	
	 public static    PhotoActivity photoActivity(Context context) {
		return new PhotoActivity(context);
	}
	
	 public static    AnimateList animateList(Context context) {
		return new AnimateList(context);
	}
	
	 public static    ThreadInfo threadInfo(Context context) {
		return new ThreadInfo(context);
	}
	
	 public static    InfoNotification infoNotification(Context context) {
		return new InfoNotification(context);
	}
	
	 public static    Cardlist cardlist(Context context) {
		return new Cardlist(context);
	}
	
	 public static    ShowAllCircle showAllCircle(Context context) {
		return new ShowAllCircle(context);
	}
	
	 public static    Topicrecommendlist topicrecommendlist(Context context) {
		return new Topicrecommendlist(context);
	}
	
	 public static    CardRecord cardRecord(Context context) {
		return new CardRecord(context);
	}
	
	 public static    Followlist followlist(Context context) {
		return new Followlist(context);
	}
	
	 public static    GroupQRcode groupQRcode(Context context) {
		return new GroupQRcode(context);
	}
	
	 public static    Groupchatindex groupchatindex(Context context) {
		return new Groupchatindex(context);
	}
	
	 public static    BusinessMember businessMember(Context context) {
		return new BusinessMember(context);
	}
	
	 public static    SystemRemind systemRemind(Context context) {
		return new SystemRemind(context);
	}
	
	 public static    ContactIndex contactIndex(Context context) {
		return new ContactIndex(context);
	}
	
	 public static    UserHome userHome(Context context) {
		return new UserHome(context);
	}
	
	 public static    Toollist toollist(Context context) {
		return new Toollist(context);
	}
	
	 public static    Usersearch usersearch(Context context) {
		return new Usersearch(context);
	}
	
	 public static    Login login(Context context) {
		return new Login(context);
	}
	
	 public static    BusinessCircle businessCircle(Context context) {
		return new BusinessCircle(context);
	}
	
	 public static    ForumThreadList forumThreadList(Context context) {
		return new ForumThreadList(context);
	}
	
	 public static    ActiveUserList activeUserList(Context context) {
		return new ActiveUserList(context);
	}
	
	 /**
	  * Always builds an Intent for NearByActivity. The fragment stored under the same name is
	  * reachable only through urlToFragment, never through this factory.
	  */
	 public static    Nearby nearby(Context context) {
		return new Nearby(context);
	}
	
	 public static    Finduserlist finduserlist(Context context) {
		return new Finduserlist(context);
	}
	
	 public static    ThreadSort threadSort(Context context) {
		return new ThreadSort(context);
	}
	
	 public static    RankList rankList(Context context) {
		return new RankList(context);
	}
	
	 public static    LongcontentPost longcontentPost(Context context) {
		return new LongcontentPost(context);
	}
	
	 public static    XygBusinessCircle xygBusinessCircle(Context context) {
		return new XygBusinessCircle(context);
	}
	
	 public static    SellerService sellerService(Context context) {
		return new SellerService(context);
	}
	
	 public static    Recommend recommend(Context context) {
		return new Recommend(context);
	}
	
	 public static    UserCollection userCollection(Context context) {
		return new UserCollection(context);
	}
	
	 public static    GroupChatlist groupChatlist(Context context) {
		return new GroupChatlist(context);
	}
	
	 public static    PhoneToBind phoneToBind(Context context) {
		return new PhoneToBind(context);
	}
	
	 public static    FinisList finisList(Context context) {
		return new FinisList(context);
	}
	
	 public static    Groupchatdetail groupchatdetail(Context context) {
		return new Groupchatdetail(context);
	}
	
	 public static    User_tools user_tools(Context context) {
		return new User_tools(context);
	}
	
	 public static    Quickcomment quickcomment(Context context) {
		return new Quickcomment(context);
	}
	
	 public static    Fanslist fanslist(Context context) {
		return new Fanslist(context);
	}
	
	 public static    RecordPost recordPost(Context context) {
		return new RecordPost(context);
	}
	
	 public static    MutualConcern mutualConcern(Context context) {
		return new MutualConcern(context);
	}
	
	 public static    JsCallNativeShareCard jsCallNativeShareCard(Context context) {
		return new JsCallNativeShareCard(context);
	}
	
	 public static    AllBusiness allBusiness(Context context) {
		return new AllBusiness(context);
	}
	
	 public static    MainIndex mainIndex(Context context) {
		return new MainIndex(context);
	}
	
	 public static    Topiclist topiclist(Context context) {
		return new Topiclist(context);
	}
	
	 public static    ShowMember showMember(Context context) {
		return new ShowMember(context);
	}
	
	 public static    ChatApply chatApply(Context context) {
		return new ChatApply(context);
	}
	
	 public static    CircleSearch circleSearch(Context context) {
		return new CircleSearch(context);
	}
	
	 public static    GroupMemberListActivity groupMemberListActivity(Context context) {
		return new GroupMemberListActivity(context);
	}
	
	 public static    GroupChatCreate groupChatCreate(Context context) {
		return new GroupChatCreate(context);
	}
	
	 public static    UserForumPost userForumPost(Context context) {
		return new UserForumPost(context);
	}
	
	 public static    Setting setting(Context context) {
		return new Setting(context);
	}
	
	 public static    Image_zoom image_zoom(Context context) {
		return new Image_zoom(context);
	}
	
	 public static    ThreadMember threadMember(Context context) {
		return new ThreadMember(context);
	}
	
	 public static    AccountManage accountManage(Context context) {
		return new AccountManage(context);
	}
	
	 public static    ClockInTask clockInTask(Context context) {
		return new ClockInTask(context);
	}
	
	 public static    ChatRoomlist chatRoomlist(Context context) {
		return new ChatRoomlist(context);
	}
	
	 public static    Ticketlist ticketlist(Context context) {
		return new Ticketlist(context);
	}
	
	 public static    GroupDetail groupDetail(Context context) {
		return new GroupDetail(context);
	}
	
	 public static    WxBind wxBind(Context context) {
		return new WxBind(context);
	}
	
	 public static    UserBussinessHome userBussinessHome(Context context) {
		return new UserBussinessHome(context);
	}
	
	 public static    PraiseMember praiseMember(Context context) {
		return new PraiseMember(context);
	}
	
	 /**
	  * Launches ShowListActivity. ShowFragment, stored under the same name in fragments, is not
	  * involved here.
	  */
	 public static    ShowList showList(Context context) {
		return new ShowList(context);
	}
	
	 public static    PunchCardList punchCardList(Context context) {
		return new PunchCardList(context);
	}
	
	 public static    QqBind qqBind(Context context) {
		return new QqBind(context);
	}
	
	 public static    Draftlist draftlist(Context context) {
		return new Draftlist(context);
	}
	
	 public static    GroupInfoCheck groupInfoCheck(Context context) {
		return new GroupInfoCheck(context);
	}
	
	 public static    Business_circle business_circle(Context context) {
		return new Business_circle(context);
	}
	
	 public static    Change_pwd change_pwd(Context context) {
		return new Change_pwd(context);
	}
	
	 public static    UserInfo userInfo(Context context) {
		return new UserInfo(context);
	}
	
	 /**
	  * Returns a builder for ShortSearchActivity. The name search has no relation to circleSearch
	  * or usersearch, which target other classes.
	  */
	 public static    Search search(Context context) {
		return new Search(context);
	}
	
	 public static    AnnouncementEdit announcementEdit(Context context) {
		return new AnnouncementEdit(context);
	}
	
	 public static    ServiceChat serviceChat(Context context) {
		return new ServiceChat(context);
	}
	
	 public static    UserAuthentication userAuthentication(Context context) {
		return new UserAuthentication(context);
	}
	
	 public static    Groupchatapplylist groupchatapplylist(Context context) {
		return new Groupchatapplylist(context);
	}
	
	 public static    Simple_edit simple_edit(Context context) {
		return new Simple_edit(context);
	}
	
	 public static    Topicsearch topicsearch(Context context) {
		return new Topicsearch(context);
	}
	
	 public static    Filter_activity filter_activity(Context context) {
		return new Filter_activity(context);
	}
	
	 public static    DatingIndex datingIndex(Context context) {
		return new DatingIndex(context);
	}
	
	 public static    LetterChat letterChat(Context context) {
		return new LetterChat(context);
	}
	
	 public static    StoreActivity storeActivity(Context context) {
		return new StoreActivity(context);
	}
	
	 public static    RegisterPhone registerPhone(Context context) {
		return new RegisterPhone(context);
	}
	
	 public static    Visitorlist visitorlist(Context context) {
		return new Visitorlist(context);
	}
	
	 public static    ShowView showView(Context context) {
		return new ShowView(context);
	}
	
	 public static    TaskDetail taskDetail(Context context) {
		return new TaskDetail(context);
	}
	
	 public static    ThreadPost threadPost(Context context) {
		return new ThreadPost(context);
	}
	
	 public static    AtFans atFans(Context context) {
		return new AtFans(context);
	}
	
	 public static    Findtaglist findtaglist(Context context) {
		return new Findtaglist(context);
	}
	
	 public static    AccountSecurity accountSecurity(Context context) {
		return new AccountSecurity(context);
	}
	
	 public static    ShowAllTopics showAllTopics(Context context) {
		return new ShowAllTopics(context);
	}
	
	 public static    Useredit useredit(Context context) {
		return new Useredit(context);
	}
	
	 public static    UserSharePost userSharePost(Context context) {
		return new UserSharePost(context);
	}
	
	 public static    GroupContentRank groupContentRank(Context context) {
		return new GroupContentRank(context);
	}
	
	 public static    ShowPost showPost(Context context) {
		return new ShowPost(context);
	}
	
	 public static    GroupAddApply groupAddApply(Context context) {
		return new GroupAddApply(context);
	}
	
	 public static    OnSiteLetter onSiteLetter(Context context) {
		return new OnSiteLetter(context);
	}
	
	 public static    SendApply sendApply(Context context) {
		return new SendApply(context);
	}
	
	 public static    RollingNotice rollingNotice(Context context) {
		return new RollingNotice(context);
	}
	
	 public static    BusinessInfo businessInfo(Context context) {
		return new BusinessInfo(context);
	}
	
	 /**
	  * The builder returned here targets ChatView, the same class that urls maps chat to.
	  */
	 public static    Chat chat(Context context) {
		return new Chat(context);
	}
	
	 public static    Tagedit tagedit(Context context) {
		return new Tagedit(context);
	}
	
	 public static    SystemNotify systemNotify(Context context) {
		return new SystemNotify(context);
	}
	
	 public static    GroupAnnouncement groupAnnouncement(Context context) {
		return new GroupAnnouncement(context);
	}
	
	 public static    CommunityInfo communityInfo(Context context) {
		return new CommunityInfo(context);
	}
	
	 public static    SeniorShortVideo seniorShortVideo(Context context) {
		return new SeniorShortVideo(context);
	}
	
	 public static    FriendTimeline friendTimeline(Context context) {
		return new FriendTimeline(context);
	}
	
	 public static    ShowInfodetail showInfodetail(Context context) {
		return new ShowInfodetail(context);
	}
	
	 public static    Comment comment(Context context) {
		return new Comment(context);
	}
	
	 public static    History history(Context context) {
		return new History(context);
	}
	
	 public static    GroupMember groupMember(Context context) {
		return new GroupMember(context);
	}
	
	 public static    PayVerify payVerify(Context context) {
		return new PayVerify(context);
	}
	
	 public static    AllCoupon allCoupon(Context context) {
		return new AllCoupon(context);
	}
	
	 /**
	  * grouplistActivity and groupChatlist lead to two different GroupListActivity classes, one
	  * under openimui.group and one under chat.activity.group, so the factory chosen decides which
	  * screen opens.
	  */
	 public static    GrouplistActivity grouplistActivity(Context context) {
		return new GrouplistActivity(context);
	}
	
	 public static    Topiclistnew topiclistnew(Context context) {
		return new Topiclistnew(context);
	}
	
	 public static    VideoRecord videoRecord(Context context) {
		return new VideoRecord(context);
	}
	
	 public static    Pic_pick_album pic_pick_album(Context context) {
		return new Pic_pick_album(context);
	}
	
	 public static    GroupCateIndex groupCateIndex(Context context) {
		return new GroupCateIndex(context);
	}
	
	 public static    ClockInRemind clockInRemind(Context context) {
		return new ClockInRemind(context);
	}
	
	 public static    PhoneBind phoneBind(Context context) {
		return new PhoneBind(context);
	}
	
	 public static    PunchCardContentView punchCardContentView(Context context) {
		return new PunchCardContentView(context);
	}
	
	 public static    DatingChatPay datingChatPay(Context context) {
		return new DatingChatPay(context);
	}
	
	 public static    Assistant assistant(Context context) {
		return new Assistant(context);
	}
	
	 public static    Cardwallet cardwallet(Context context) {
		return new Cardwallet(context);
	}
	
	/**
	 * Returns the class stored by the static block, or null when the name is absent. Examples:
	 * "userHome" gives UserHomeActivity.class, while "infolist" gives null because that name is
	 * only in fragments. Callers must null-check before building an Intent from the result. A null
	 * argument also yields null, because HashMap accepts a null key and none was stored.
	 */
	public static Class urlToActivity(String url){
		return urls.get(url);
	}
	
	/**
	 * Same lookup against the fragment table. "infolist" gives InfoListFragment.class and
	 * "userHome" gives null. The returned Class is raw, so the caller is responsible for
	 * instantiating it as a fragment.
	 */
	public static Class urlToFragment(String url){
		return fragments.get(url);
	}
	
	
	 /**
	  * Builder pattern shared by the nested classes: hold the Context, build one explicit Intent
	  * in the constructor, let named setters add String extras, then launch. Setters return this,
	  * so calls chain, for example grouplist(ctx).type(1).title("x").go(). A builder is not reset
	  * after launching.
	  */
	 public static class  Grouplist {
		/**
		 * Kept for the launch. go calls startActivity on it, and goForResult casts it to Activity.
		 * The builder holds this reference for as long as the builder itself is reachable.
		 */
		Context context;
		/**
		 * Created once per builder, and every setter writes into it. Extras accumulate, and a key
		 * written twice keeps the last non-null value, because putExtra replaces an existing
		 * entry.
		 */
		Intent it;

		/**
		 * Explicit Intent whose component is fixed to CircleSortActivity in the context's package.
		 * Resolution never depends on an action or category.
		 */
		public Grouplist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.CircleSortActivity.class);
		}
		
		/**
		 * Launches the Intent in its current state. A second call starts the target again with the
		 * same extras, because nothing clears the Intent.
		 */
		public void go() {
			context.startActivity(it);
		}

		/**
		 * Fallback for keys that have no named setter. Unlike the setters, it does not check for
		 * null, so a null value throws NullPointerException from toString. It returns void and
		 * therefore ends a chain. data("page", 3) stores the String "3".
		 */
		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		/**
		 * Casts context to Activity, so a builder created with an application or service context
		 * throws ClassCastException here. The result returns to that activity's onActivityResult
		 * with the same code. The platform delivers no result for a negative code.
		 */
		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		/**
		 * A null argument is skipped rather than stored, so an extra set earlier survives a later
		 * null call. Any object is stored as its toString text: type(2) stores "2", and the
		 * receiver must read it with getStringExtra rather than getIntExtra.
		 */
		public Grouplist type(Object obj){
			if(obj != null)
				it.putExtra("type", obj.toString());
			return this;
		}
		/**
		 * Writes the key "cateId" with the same null rule. cateId(null).title("a") adds only the
		 * title extra.
		 */
		public Grouplist cateId(Object obj){
			if(obj != null)
				it.putExtra("cateId", obj.toString());
			return this;
		}
		public Grouplist title(Object obj){
			if(obj != null)
				it.putExtra("title", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Builder for ShareCardActivity with twelve optional display fields. Each setter skips null,
	  * so the target sees only the keys that were actually set and has to handle the rest being
	  * absent.
	  */
	 public static class  ShareCard {
		Context context;
		Intent it;

		public ShareCard(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShareCardActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		/**
		 * The key string matches the method name exactly; JsCallNativeShareCard below writes the
		 * same "topicHeadBgUrl" key for a different target class.
		 */
		public ShareCard topicHeadBgUrl(Object obj){
			if(obj != null)
				it.putExtra("topicHeadBgUrl", obj.toString());
			return this;
		}
		public ShareCard topicHeadUrl(Object obj){
			if(obj != null)
				it.putExtra("topicHeadUrl", obj.toString());
			return this;
		}
		public ShareCard topicTitle(Object obj){
			if(obj != null)
				it.putExtra("topicTitle", obj.toString());
			return this;
		}
		public ShareCard activityRules(Object obj){
			if(obj != null)
				it.putExtra("activityRules", obj.toString());
			return this;
		}
		public ShareCard linkUrl(Object obj){
			if(obj != null)
				it.putExtra("linkUrl", obj.toString());
			return this;
		}
		public ShareCard des(Object obj){
			if(obj != null)
				it.putExtra("des", obj.toString());
			return this;
		}
		public ShareCard topicTag(Object obj){
			if(obj != null)
				it.putExtra("topicTag", obj.toString());
			return this;
		}
		public ShareCard userTag(Object obj){
			if(obj != null)
				it.putExtra("userTag", obj.toString());
			return this;
		}
		public ShareCard groupIconSrc(Object obj){
			if(obj != null)
				it.putExtra("groupIconSrc", obj.toString());
			return this;
		}
		/**
		 * A numeric id passes through toString. userId(1024L) stores "1024" with no type suffix,
		 * so the receiver cannot tell whether a number or a string was supplied.
		 */
		public ShareCard userId(Object obj){
			if(obj != null)
				it.putExtra("userId", obj.toString());
			return this;
		}
		public ShareCard certPicUrl(Object obj){
			if(obj != null)
				it.putExtra("certPicUrl", obj.toString());
			return this;
		}
		public ShareCard medalPicUrl(Object obj){
			if(obj != null)
				it.putExtra("medalPicUrl", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets ShowTopicContentListActivity. The fragment table holds ShowTopicContentFragment
	  * under the same scheme name, and this builder never uses that class.
	  */
	 public static class  TopicContentList {
		Context context;
		Intent it;

		public TopicContentList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowTopicContentListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public TopicContentList topicId(Object obj){
			if(obj != null)
				it.putExtra("topicId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets ContactsListActivity with one optional extra. type(null) leaves the Intent with no
	  * "type" key at all, so getStringExtra on the receiving side returns null.
	  */
	 public static class  ContactsList {
		Context context;
		Intent it;

		public ContactsList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.ContactsListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ContactsList type(Object obj){
			if(obj != null)
				it.putExtra("type", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Has no named setters. It can launch with go immediately, or take extras through data, which
	  * cannot be chained.
	  */
	 public static class  PrivacySetting {
		Context context;
		Intent it;

		public PrivacySetting(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.PrivacySettingActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Builder for SearchTopicActivity. isInput stores text, so isInput(true) puts the String
	  * "true" rather than a boolean extra, and a boolean read of that key will not return it.
	  */
	 public static class  Search_topic {
		Context context;
		Intent it;

		public Search_topic(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.SearchTopicActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		/**
		 * The key is spelled with an underscore, circle_id, whereas several other builders write
		 * circleId. The receiver must read the exact spelling used here.
		 */
		public Search_topic circle_id(Object obj){
			if(obj != null)
				it.putExtra("circle_id", obj.toString());
			return this;
		}
		public Search_topic user_id(Object obj){
			if(obj != null)
				it.putExtra("user_id", obj.toString());
			return this;
		}
		public Search_topic mark(Object obj){
			if(obj != null)
				it.putExtra("mark", obj.toString());
			return this;
		}
		public Search_topic isInput(Object obj){
			if(obj != null)
				it.putExtra("isInput", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Launches AllFindActivity. Looking up the same name with urlToFragment yields
	  * AllFindActivityFragment instead.
	  */
	 public static class  Activitylist {
		Context context;
		Intent it;

		public Activitylist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.find.AllFindActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Builds an Intent for GroupBlackListActivity with no named extras. Anything the target needs
	  * has to go through data before go.
	  */
	 public static class  GroupBlack {
		Context context;
		Intent it;

		public GroupBlack(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets GroupInforUpdateActivity. Its single named extra is "id", and id(77) stores "77".
	  */
	 public static class  Groupchatedit {
		Context context;
		Intent it;

		public Groupchatedit(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Groupchatedit id(Object obj){
			if(obj != null)
				it.putExtra("id", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Builder for NewPostSquareActivity with four optional text extras. The keys linkurl and
	  * picurl are all lowercase, unlike the linkUrl key written by ShareCard, so the two are not
	  * interchangeable.
	  */
	 public static class  Latestcontentlist {
		Context context;
		Intent it;

		public Latestcontentlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.NewPostSquareActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Latestcontentlist title(Object obj){
			if(obj != null)
				it.putExtra("title", obj.toString());
			return this;
		}
		public Latestcontentlist des(Object obj){
			if(obj != null)
				it.putExtra("des", obj.toString());
			return this;
		}
		public Latestcontentlist linkurl(Object obj){
			if(obj != null)
				it.putExtra("linkurl", obj.toString());
			return this;
		}
		public Latestcontentlist picurl(Object obj){
			if(obj != null)
				it.putExtra("picurl", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens LookPictureActivity with no preset extras. Extra keys are added only through data.
	  */
	 public static class  LookPicture {
		Context context;
		Intent it;

		public LookPicture(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.LookPictureActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Opens AddAccountLoginActivity. Because the builder defines no setters, a plain
	  * addAccountLogin(ctx).go() sends an Intent with no extras.
	  */
	 public static class  AddAccountLogin {
		Context context;
		Intent it;

		public AddAccountLogin(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.AddAccountLoginActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Named photoActivity in the table but launches PhotoShopActivity. title and userId are its
	  * two optional extras.
	  */
	 public static class  PhotoActivity {
		Context context;
		Intent it;

		public PhotoActivity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.PhotoShopActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public PhotoActivity title(Object obj){
			if(obj != null)
				it.putExtra("title", obj.toString());
			return this;
		}
		public PhotoActivity userId(Object obj){
			if(obj != null)
				it.putExtra("userId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets AnimateListActivity and writes the same "topicId" key as TopicContentList, but to a
	  * different class.
	  */
	 public static class  AnimateList {
		Context context;
		Intent it;

		public AnimateList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.AnimateListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public AnimateList topicId(Object obj){
			if(obj != null)
				it.putExtra("topicId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Builds an Intent for ThreadInfoActivity without named setters. goForResult still needs an
	  * Activity context.
	  */
	 public static class  ThreadInfo {
		Context context;
		Intent it;

		public ThreadInfo(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadInfoActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Opens InfoNotificationActivity. No extras are added unless data is called.
	  */
	 public static class  InfoNotification {
		Context context;
		Intent it;

		public InfoNotification(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.InfoNotificationActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Opens CardlistActivity with no named extras. Distinct from cardwallet and cardRecord, which
	  * target CardPackageActivity and CardRecordActivity.
	  */
	 public static class  Cardlist {
		Context context;
		Intent it;

		public Cardlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.CardlistActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets ShowAllCircleActivity with user_id and mark. Both use underscore-free or underscore
	  * keys exactly as spelled in the method names.
	  */
	 public static class  ShowAllCircle {
		Context context;
		Intent it;

		public ShowAllCircle(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ShowAllCircle user_id(Object obj){
			if(obj != null)
				it.putExtra("user_id", obj.toString());
			return this;
		}
		public ShowAllCircle mark(Object obj){
			if(obj != null)
				it.putExtra("mark", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens RecommendTopicListActivity with an optional circleId. circleId(5) stores "5".
	  */
	 public static class  Topicrecommendlist {
		Context context;
		Intent it;

		public Topicrecommendlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.RecommendTopicListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Topicrecommendlist circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens CardRecordActivity. No named setters, so any extra uses data, which throws on a null
	  * value.
	  */
	 public static class  CardRecord {
		Context context;
		Intent it;

		public CardRecord(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.CardRecordActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Same three setters and keys as Fanslist but targets FollowsActivity. fans_count(0) stores
	  * "0", because only null is skipped, not zero.
	  */
	 public static class  Followlist {
		Context context;
		Intent it;

		public Followlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.FollowsActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Followlist fans_count(Object obj){
			if(obj != null)
				it.putExtra("fans_count", obj.toString());
			return this;
		}
		public Followlist action_name(Object obj){
			if(obj != null)
				it.putExtra("action_name", obj.toString());
			return this;
		}
		public Followlist user_id(Object obj){
			if(obj != null)
				it.putExtra("user_id", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets GroupQRcodeActivity. The two keys are groupid, all lowercase, and qrcode_url, with
	  * an underscore; other group builders use group_id or groupId for similar setters.
	  */
	 public static class  GroupQRcode {
		Context context;
		Intent it;

		public GroupQRcode(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public GroupQRcode groupid(Object obj){
			if(obj != null)
				it.putExtra("groupid", obj.toString());
			return this;
		}
		public GroupQRcode qrcode_url(Object obj){
			if(obj != null)
				it.putExtra("qrcode_url", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Builder for GroupChatHomePageActivity with four optional text extras. Chaining
	  * id(3).name("n") stores "3" and "n" in the same Intent.
	  */
	 public static class  Groupchatindex {
		Context context;
		Intent it;

		public Groupchatindex(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Groupchatindex id(Object obj){
			if(obj != null)
				it.putExtra("id", obj.toString());
			return this;
		}
		public Groupchatindex name(Object obj){
			if(obj != null)
				it.putExtra("name", obj.toString());
			return this;
		}
		public Groupchatindex des(Object obj){
			if(obj != null)
				it.putExtra("des", obj.toString());
			return this;
		}
		public Groupchatindex picUrl(Object obj){
			if(obj != null)
				it.putExtra("picUrl", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets BusinessMemberActivity. Note the underscore key circle_id next to fid.
	  */
	 public static class  BusinessMember {
		Context context;
		Intent it;

		public BusinessMember(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.BusinessMemberActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public BusinessMember circle_id(Object obj){
			if(obj != null)
				it.putExtra("circle_id", obj.toString());
			return this;
		}
		public BusinessMember fid(Object obj){
			if(obj != null)
				it.putExtra("fid", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens SystemRemindActivity and defines no extras. SystemNotify further down targets a
	  * different class.
	  */
	 public static class  SystemRemind {
		Context context;
		Intent it;

		public SystemRemind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.SystemRemindActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Scheme name contactIndex resolves to SearchPeopleIndexActivity, and this builder launches
	  * that class with no named extras.
	  */
	 public static class  ContactIndex {
		Context context;
		Intent it;

		public ContactIndex(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets UserHomeActivity. openBusinessHome(false) still adds the key with the value
	  * "false", because only null is skipped; a caller that wants the key absent must pass null or
	  * skip the call.
	  */
	 public static class  UserHome {
		Context context;
		Intent it;

		public UserHome(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserHomeActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public UserHome userId(Object obj){
			if(obj != null)
				it.putExtra("userId", obj.toString());
			return this;
		}
		public UserHome username(Object obj){
			if(obj != null)
				it.putExtra("username", obj.toString());
			return this;
		}
		public UserHome openBusinessHome(Object obj){
			if(obj != null)
				it.putExtra("openBusinessHome", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens ToolsActivity, which is not the same class as user_tools, which launches
	  * UserToolActivity.
	  */
	 public static class  Toollist {
		Context context;
		Intent it;

		public Toollist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.find.ToolsActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Opens SearchPeopleActivity. Its sibling contactIndex opens SearchPeopleIndexActivity.
	  */
	 public static class  Usersearch {
		Context context;
		Intent it;

		public Usersearch(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.SearchPeopleActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets LoginActivity with an optional accountType. RegisterPhone writes the same key name
	  * to its own target.
	  */
	 public static class  Login {
		Context context;
		Intent it;

		public Login(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.LoginActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Login accountType(Object obj){
			if(obj != null)
				it.putExtra("accountType", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name businessCircle launches BusinessListActivity. The separately named
	  * business_circle launches BusinessCircleActivity, so the underscore changes the target.
	  */
	 public static class  BusinessCircle {
		Context context;
		Intent it;

		public BusinessCircle(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.BusinessListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public BusinessCircle circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		public BusinessCircle fid(Object obj){
			if(obj != null)
				it.putExtra("fid", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens ForumStyleListActivity with fid and circleId. The fragment table maps the same name
	  * to ForumStyleListFragment.
	  */
	 public static class  ForumThreadList {
		Context context;
		Intent it;

		public ForumThreadList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.ForumStyleListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ForumThreadList fid(Object obj){
			if(obj != null)
				it.putExtra("fid", obj.toString());
			return this;
		}
		public ForumThreadList circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name activeUserList launches MemberListActivity, with no named extras.
	  */
	 public static class  ActiveUserList {
		Context context;
		Intent it;

		public ActiveUserList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.MemberListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Opens NearByActivity with no named extras.
	  */
	 public static class  Nearby {
		Context context;
		Intent it;

		public Nearby(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.NearByActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets LabelSearchUserActivity with tag_id and type. Findtaglist below writes tag_group_id
	  * instead, to a different class.
	  */
	 public static class  Finduserlist {
		Context context;
		Intent it;

		public Finduserlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.LabelSearchUserActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Finduserlist tag_id(Object obj){
			if(obj != null)
				it.putExtra("tag_id", obj.toString());
			return this;
		}
		public Finduserlist type(Object obj){
			if(obj != null)
				it.putExtra("type", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets ThreadSortActivity. predata stores only the toString text of its argument, so
	  * passing a HashMap holding a=1 sends "{a=1}". A caller that needs a parsable value should
	  * pass an already serialized String.
	  */
	 public static class  ThreadSort {
		Context context;
		Intent it;

		public ThreadSort(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadSortActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ThreadSort fid(Object obj){
			if(obj != null)
				it.putExtra("fid", obj.toString());
			return this;
		}
		public ThreadSort circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		public ThreadSort jumpTo(Object obj){
			if(obj != null)
				it.putExtra("jumpTo", obj.toString());
			return this;
		}
		public ThreadSort predata(Object obj){
			if(obj != null)
				it.putExtra("predata", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens RankListActivtiy with circleId and pushCardNum. pushCardNum(12) arrives as "12".
	  */
	 public static class  RankList {
		Context context;
		Intent it;

		public RankList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.RankListActivtiy.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public RankList circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		public RankList pushCardNum(Object obj){
			if(obj != null)
				it.putExtra("pushCardNum", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Builder for LongContentPostAcitivity with five optional extras. It shares the predata and
	  * jumpTo keys with ThreadSort, ThreadPost and ShowPost.
	  */
	 public static class  LongcontentPost {
		Context context;
		Intent it;

		public LongcontentPost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public LongcontentPost circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		public LongcontentPost title(Object obj){
			if(obj != null)
				it.putExtra("title", obj.toString());
			return this;
		}
		public LongcontentPost topicTitle(Object obj){
			if(obj != null)
				it.putExtra("topicTitle", obj.toString());
			return this;
		}
		public LongcontentPost predata(Object obj){
			if(obj != null)
				it.putExtra("predata", obj.toString());
			return this;
		}
		public LongcontentPost jumpTo(Object obj){
			if(obj != null)
				it.putExtra("jumpTo", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name xygBusinessCircle launches XinyuegouListAcitivity with fid and circleId.
	  */
	 public static class  XygBusinessCircle {
		Context context;
		Intent it;

		public XygBusinessCircle(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public XygBusinessCircle fid(Object obj){
			if(obj != null)
				it.putExtra("fid", obj.toString());
			return this;
		}
		public XygBusinessCircle circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name sellerService launches MerchantHomeActivity with no named extras.
	  */
	 public static class  SellerService {
		Context context;
		Intent it;

		public SellerService(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.MerchantHomeActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Opens circle.circle.RecommendActivity with no named extras.
	  */
	 public static class  Recommend {
		Context context;
		Intent it;

		public Recommend(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.RecommendActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets UserCollectActivity with an optional userId stored as text.
	  */
	 public static class  UserCollection {
		Context context;
		Intent it;

		public UserCollection(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserCollectActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public UserCollection userId(Object obj){
			if(obj != null)
				it.putExtra("userId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets the GroupListActivity under chat.activity.group. GrouplistActivity further down
	  * targets the one under openimui.group, so the two builders are not interchangeable.
	  */
	 public static class  GroupChatlist {
		Context context;
		Intent it;

		public GroupChatlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Scheme name phoneToBind launches ChangePhoneActivity. Its one extra is "code", which is
	  * unrelated to the request code passed to goForResult.
	  */
	 public static class  PhoneToBind {
		Context context;
		Intent it;

		public PhoneToBind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.ChangePhoneActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public PhoneToBind code(Object obj){
			if(obj != null)
				it.putExtra("code", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens FinishListActivity with an optional circleId.
	  */
	 public static class  FinisList {
		Context context;
		Intent it;

		public FinisList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.FinishListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public FinisList circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets the GroupDetailActivity in openimui.group. GroupDetail below targets a different
	  * GroupDetailActivity in chat.activity.group.
	  */
	 public static class  Groupchatdetail {
		Context context;
		Intent it;

		public Groupchatdetail(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Opens UserToolActivity with no named extras.
	  */
	 public static class  User_tools {
		Context context;
		Intent it;

		public User_tools(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.find.UserToolActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Scheme name quickcomment launches CommentPostWindow, with an optional hint text.
	  */
	 public static class  Quickcomment {
		Context context;
		Intent it;

		public Quickcomment(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.CommentPostWindow.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Quickcomment hint(Object obj){
			if(obj != null)
				it.putExtra("hint", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets FansActivity with fans_count, action_name and user_id. These are the same keys
	  * Followlist writes.
	  */
	 public static class  Fanslist {
		Context context;
		Intent it;

		public Fanslist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.FansActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Fanslist fans_count(Object obj){
			if(obj != null)
				it.putExtra("fans_count", obj.toString());
			return this;
		}
		public Fanslist action_name(Object obj){
			if(obj != null)
				it.putExtra("action_name", obj.toString());
			return this;
		}
		public Fanslist user_id(Object obj){
			if(obj != null)
				it.putExtra("user_id", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens clockin.RecordActivity with an optional circleId.
	  */
	 public static class  RecordPost {
		Context context;
		Intent it;

		public RecordPost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.RecordActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public RecordPost circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens MutualConcernActivity with no named extras.
	  */
	 public static class  MutualConcern {
		Context context;
		Intent it;

		public MutualConcern(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.MutualConcernActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Builder for JsCallNativeShareCardActivity with six optional extras. Several keys, such as
	  * linkUrl, des and topicHeadBgUrl, match ShareCard's, so values prepared for one can feed the
	  * other.
	  */
	 public static class  JsCallNativeShareCard {
		Context context;
		Intent it;

		public JsCallNativeShareCard(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public JsCallNativeShareCard naviTitle(Object obj){
			if(obj != null)
				it.putExtra("naviTitle", obj.toString());
			return this;
		}
		public JsCallNativeShareCard tips(Object obj){
			if(obj != null)
				it.putExtra("tips", obj.toString());
			return this;
		}
		public JsCallNativeShareCard topicHeadBgUrl(Object obj){
			if(obj != null)
				it.putExtra("topicHeadBgUrl", obj.toString());
			return this;
		}
		public JsCallNativeShareCard linkUrl(Object obj){
			if(obj != null)
				it.putExtra("linkUrl", obj.toString());
			return this;
		}
		public JsCallNativeShareCard des(Object obj){
			if(obj != null)
				it.putExtra("des", obj.toString());
			return this;
		}
		public JsCallNativeShareCard mShareStr(Object obj){
			if(obj != null)
				it.putExtra("mShareStr", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens AllBusinessActivity with an optional circleId.
	  */
	 public static class  AllBusiness {
		Context context;
		Intent it;

		public AllBusiness(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.AllBusinessActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public AllBusiness circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets IndexTabActivity. toUrl is passed as plain text, and toUrl(null) leaves the key out
	  * entirely.
	  */
	 public static class  MainIndex {
		Context context;
		Intent it;

		public MainIndex(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.IndexTabActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public MainIndex toUrl(Object obj){
			if(obj != null)
				it.putExtra("toUrl", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets ShowAllTopicActivity. ShowAllTopics below has the same four setters but launches
	  * ShowAllTopicsActivity. isAllTopic(true) stores "true".
	  */
	 public static class  Topiclist {
		Context context;
		Intent it;

		public Topiclist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Topiclist circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		public Topiclist userId(Object obj){
			if(obj != null)
				it.putExtra("userId", obj.toString());
			return this;
		}
		public Topiclist isAllTopic(Object obj){
			if(obj != null)
				it.putExtra("isAllTopic", obj.toString());
			return this;
		}
		public Topiclist isMyTopic(Object obj){
			if(obj != null)
				it.putExtra("isMyTopic", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens ShowMemberActivity with an optional circle_id.
	  */
	 public static class  ShowMember {
		Context context;
		Intent it;

		public ShowMember(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowMemberActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ShowMember circle_id(Object obj){
			if(obj != null)
				it.putExtra("circle_id", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens ChatApplyActivity with no named extras.
	  */
	 public static class  ChatApply {
		Context context;
		Intent it;

		public ChatApply(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.ChatApplyActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Scheme name circleSearch launches circle.circle.SearchActivity, not ShortSearchActivity.
	  */
	 public static class  CircleSearch {
		Context context;
		Intent it;

		public CircleSearch(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.SearchActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * The builder shares its simple name with the scheme name but launches
	  * AtGroupMemberListActivity. isManager(false) still writes "false".
	  */
	 public static class  GroupMemberListActivity {
		Context context;
		Intent it;

		public GroupMemberListActivity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public GroupMemberListActivity group_id(Object obj){
			if(obj != null)
				it.putExtra("group_id", obj.toString());
			return this;
		}
		public GroupMemberListActivity isManager(Object obj){
			if(obj != null)
				it.putExtra("isManager", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets CreateGroupActivity. createMax(5).groupsCount(3) stores "5" and "3" as Strings, so
	  * any comparison between them happens after the receiver parses both.
	  */
	 public static class  GroupChatCreate {
		Context context;
		Intent it;

		public GroupChatCreate(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public GroupChatCreate createMax(Object obj){
			if(obj != null)
				it.putExtra("createMax", obj.toString());
			return this;
		}
		public GroupChatCreate groupsCount(Object obj){
			if(obj != null)
				it.putExtra("groupsCount", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens UserForumContentActivity with no named extras.
	  */
	 public static class  UserForumPost {
		Context context;
		Intent it;

		public UserForumPost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserForumContentActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Opens main.user.SettingActivity with no named extras.
	  */
	 public static class  Setting {
		Context context;
		Intent it;

		public Setting(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.SettingActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets ImageZoomActivity with file, topath and compress. Passing a java.io.File to file
	  * stores its path text, because File.toString returns the path it was created with.
	  */
	 public static class  Image_zoom {
		Context context;
		Intent it;

		public Image_zoom(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Image_zoom file(Object obj){
			if(obj != null)
				it.putExtra("file", obj.toString());
			return this;
		}
		public Image_zoom topath(Object obj){
			if(obj != null)
				it.putExtra("topath", obj.toString());
			return this;
		}
		public Image_zoom compress(Object obj){
			if(obj != null)
				it.putExtra("compress", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens ThreadMemberActivity with circle_id and fid, the same pair BusinessMember writes.
	  */
	 public static class  ThreadMember {
		Context context;
		Intent it;

		public ThreadMember(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ThreadMember circle_id(Object obj){
			if(obj != null)
				it.putExtra("circle_id", obj.toString());
			return this;
		}
		public ThreadMember fid(Object obj){
			if(obj != null)
				it.putExtra("fid", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens AccountManageActivity with no named extras.
	  */
	 public static class  AccountManage {
		Context context;
		Intent it;

		public AccountManage(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.AccountManageActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets ClockInTaskActivity with typeV and circleId stored as text.
	  */
	 public static class  ClockInTask {
		Context context;
		Intent it;

		public ClockInTask(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ClockInTask typeV(Object obj){
			if(obj != null)
				it.putExtra("typeV", obj.toString());
			return this;
		}
		public ClockInTask circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens ChatRoomListActivity with no named extras.
	  */
	 public static class  ChatRoomlist {
		Context context;
		Intent it;

		public ChatRoomlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Opens TicketlistAcitivity with no named extras.
	  */
	 public static class  Ticketlist {
		Context context;
		Intent it;

		public Ticketlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.TicketlistAcitivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets the GroupDetailActivity under chat.activity.group, with group_id as its only named
	  * key.
	  */
	 public static class  GroupDetail {
		Context context;
		Intent it;

		public GroupDetail(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public GroupDetail group_id(Object obj){
			if(obj != null)
				it.putExtra("group_id", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens WxBindActivity with no named extras.
	  */
	 public static class  WxBind {
		Context context;
		Intent it;

		public WxBind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.WxBindActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Scheme name userBussinessHome launches BusinessHomepageActivity with an optional userId.
	  */
	 public static class  UserBussinessHome {
		Context context;
		Intent it;

		public UserBussinessHome(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.BusinessHomepageActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public UserBussinessHome userId(Object obj){
			if(obj != null)
				it.putExtra("userId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets PraiseMemberActivity with circle_id, url and des stored as text.
	  */
	 public static class  PraiseMember {
		Context context;
		Intent it;

		public PraiseMember(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public PraiseMember circle_id(Object obj){
			if(obj != null)
				it.putExtra("circle_id", obj.toString());
			return this;
		}
		public PraiseMember url(Object obj){
			if(obj != null)
				it.putExtra("url", obj.toString());
			return this;
		}
		public PraiseMember des(Object obj){
			if(obj != null)
				it.putExtra("des", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens ShowListActivity with an optional circleId. The fragment table uses this scheme name
	  * for ShowFragment.
	  */
	 public static class  ShowList {
		Context context;
		Intent it;

		public ShowList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ShowList circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name punchCardList launches ClockinActivity with circleId and taskId.
	  */
	 public static class  PunchCardList {
		Context context;
		Intent it;

		public PunchCardList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockinActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public PunchCardList circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		public PunchCardList taskId(Object obj){
			if(obj != null)
				it.putExtra("taskId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens QQBindActivity with no named extras.
	  */
	 public static class  QqBind {
		Context context;
		Intent it;

		public QqBind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.QQBindActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Scheme name draftlist launches DraftBoxActivity with no named extras.
	  */
	 public static class  Draftlist {
		Context context;
		Intent it;

		public Draftlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.DraftBoxActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Opens GroupInfoCheckActivity with an optional id.
	  */
	 public static class  GroupInfoCheck {
		Context context;
		Intent it;

		public GroupInfoCheck(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public GroupInfoCheck id(Object obj){
			if(obj != null)
				it.putExtra("id", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Launches BusinessCircleActivity, whereas businessCircle launches BusinessListActivity.
	  * userId is its one named extra.
	  */
	 public static class  Business_circle {
		Context context;
		Intent it;

		public Business_circle(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Business_circle userId(Object obj){
			if(obj != null)
				it.putExtra("userId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens ChangePasswordActivity with an optional fromWhere text.
	  */
	 public static class  Change_pwd {
		Context context;
		Intent it;

		public Change_pwd(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.ChangePasswordActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Change_pwd fromWhere(Object obj){
			if(obj != null)
				it.putExtra("fromWhere", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens UserInfoActivity with no named extras; useredit launches a different class,
	  * UserInformationActivity.
	  */
	 public static class  UserInfo {
		Context context;
		Intent it;

		public UserInfo(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserInfoActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets ShortSearchActivity with four optional extras. Setting both circleId and
	  * punchCardCircleId adds two independent keys; neither overrides the other.
	  */
	 public static class  Search {
		Context context;
		Intent it;

		public Search(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.more.ShortSearchActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Search url(Object obj){
			if(obj != null)
				it.putExtra("url", obj.toString());
			return this;
		}
		public Search fid(Object obj){
			if(obj != null)
				it.putExtra("fid", obj.toString());
			return this;
		}
		public Search circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		public Search punchCardCircleId(Object obj){
			if(obj != null)
				it.putExtra("punchCardCircleId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets GroupAnnouncementEditActivity with group_id and group_announcement. The
	  * announcement text is carried whole as one String extra.
	  */
	 public static class  AnnouncementEdit {
		Context context;
		Intent it;

		public AnnouncementEdit(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public AnnouncementEdit group_id(Object obj){
			if(obj != null)
				it.putExtra("group_id", obj.toString());
			return this;
		}
		public AnnouncementEdit group_announcement(Object obj){
			if(obj != null)
				it.putExtra("group_announcement", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens ServiceChatActivity with an optional name.
	  */
	 public static class  ServiceChat {
		Context context;
		Intent it;

		public ServiceChat(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ServiceChat name(Object obj){
			if(obj != null)
				it.putExtra("name", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens UserAuthenticationActivity with no named extras.
	  */
	 public static class  UserAuthentication {
		Context context;
		Intent it;

		public UserAuthentication(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserAuthenticationActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Scheme name groupchatapplylist launches JoinGroupApplysActivity. Its key is groupId in
	  * camel case, unlike group_id elsewhere.
	  */
	 public static class  Groupchatapplylist {
		Context context;
		Intent it;

		public Groupchatapplylist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Groupchatapplylist groupId(Object obj){
			if(obj != null)
				it.putExtra("groupId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets SimpleEditActivity with six optional extras. max(20) stores "20". commonJsonStr is
	  * stored exactly as given, so it is expected to be JSON text already rather than an object.
	  */
	 public static class  Simple_edit {
		Context context;
		Intent it;

		public Simple_edit(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.SimpleEditActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Simple_edit max(Object obj){
			if(obj != null)
				it.putExtra("max", obj.toString());
			return this;
		}
		public Simple_edit content(Object obj){
			if(obj != null)
				it.putExtra("content", obj.toString());
			return this;
		}
		public Simple_edit commonJsonStr(Object obj){
			if(obj != null)
				it.putExtra("commonJsonStr", obj.toString());
			return this;
		}
		public Simple_edit title(Object obj){
			if(obj != null)
				it.putExtra("title", obj.toString());
			return this;
		}
		public Simple_edit url(Object obj){
			if(obj != null)
				it.putExtra("url", obj.toString());
			return this;
		}
		public Simple_edit contentKey(Object obj){
			if(obj != null)
				it.putExtra("contentKey", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name topicsearch launches AllTopicSearchActivity, which is a different class from
	  * SearchTopicActivity behind search_topic.
	  */
	 public static class  Topicsearch {
		Context context;
		Intent it;

		public Topicsearch(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.AllTopicSearchActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets forum.FilterActivity with fid, sortid, firstJsonStr and secondJsonStr. The two JSON
	  * setters store whatever toString returns, unchanged.
	  */
	 public static class  Filter_activity {
		Context context;
		Intent it;

		public Filter_activity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.FilterActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Filter_activity fid(Object obj){
			if(obj != null)
				it.putExtra("fid", obj.toString());
			return this;
		}
		public Filter_activity sortid(Object obj){
			if(obj != null)
				it.putExtra("sortid", obj.toString());
			return this;
		}
		public Filter_activity firstJsonStr(Object obj){
			if(obj != null)
				it.putExtra("firstJsonStr", obj.toString());
			return this;
		}
		public Filter_activity secondJsonStr(Object obj){
			if(obj != null)
				it.putExtra("secondJsonStr", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name datingIndex launches MakeFriendsActivity with no named extras.
	  */
	 public static class  DatingIndex {
		Context context;
		Intent it;

		public DatingIndex(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets LetterChatActivity with uid and name. uid(9) stores "9".
	  */
	 public static class  LetterChat {
		Context context;
		Intent it;

		public LetterChat(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.LetterChatActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public LetterChat uid(Object obj){
			if(obj != null)
				it.putExtra("uid", obj.toString());
			return this;
		}
		public LetterChat name(Object obj){
			if(obj != null)
				it.putExtra("name", obj.toString());
			return this;
		}
		
	}
	 /**
	  * The nested class has the same simple name as its target, so the constructor's fully
	  * qualified reference is what makes the Intent point at circle.business.StoreActivity rather
	  * than at this builder class.
	  */
	 public static class  StoreActivity {
		Context context;
		Intent it;

		public StoreActivity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public StoreActivity userId(Object obj){
			if(obj != null)
				it.putExtra("userId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Builder for RegisterPhoneActivity with nine optional extras, each stored as plain String
	  * text under a key equal to the method name. Setting openid and accessToken together only
	  * adds two keys; no check links them.
	  */
	 public static class  RegisterPhone {
		Context context;
		Intent it;

		public RegisterPhone(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.RegisterPhoneActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public RegisterPhone type(Object obj){
			if(obj != null)
				it.putExtra("type", obj.toString());
			return this;
		}
		public RegisterPhone qqWx(Object obj){
			if(obj != null)
				it.putExtra("qqWx", obj.toString());
			return this;
		}
		public RegisterPhone openid(Object obj){
			if(obj != null)
				it.putExtra("openid", obj.toString());
			return this;
		}
		public RegisterPhone accessToken(Object obj){
			if(obj != null)
				it.putExtra("accessToken", obj.toString());
			return this;
		}
		public RegisterPhone account(Object obj){
			if(obj != null)
				it.putExtra("account", obj.toString());
			return this;
		}
		public RegisterPhone password(Object obj){
			if(obj != null)
				it.putExtra("password", obj.toString());
			return this;
		}
		public RegisterPhone accountType(Object obj){
			if(obj != null)
				it.putExtra("accountType", obj.toString());
			return this;
		}
		public RegisterPhone name(Object obj){
			if(obj != null)
				it.putExtra("name", obj.toString());
			return this;
		}
		public RegisterPhone heardUrl(Object obj){
			if(obj != null)
				it.putExtra("heardUrl", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name visitorlist launches ResentVisitActivity with no named extras.
	  */
	 public static class  Visitorlist {
		Context context;
		Intent it;

		public Visitorlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Scheme name showView launches ShowDetailActivity with id, jumpToComment and comment_id.
	  * jumpToComment(true) stores "true".
	  */
	 public static class  ShowView {
		Context context;
		Intent it;

		public ShowView(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowDetailActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ShowView id(Object obj){
			if(obj != null)
				it.putExtra("id", obj.toString());
			return this;
		}
		public ShowView jumpToComment(Object obj){
			if(obj != null)
				it.putExtra("jumpToComment", obj.toString());
			return this;
		}
		public ShowView comment_id(Object obj){
			if(obj != null)
				it.putExtra("comment_id", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets TaskDetailsActivity with link, title, circleId and taskId.
	  */
	 public static class  TaskDetail {
		Context context;
		Intent it;

		public TaskDetail(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public TaskDetail link(Object obj){
			if(obj != null)
				it.putExtra("link", obj.toString());
			return this;
		}
		public TaskDetail title(Object obj){
			if(obj != null)
				it.putExtra("title", obj.toString());
			return this;
		}
		public TaskDetail circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		public TaskDetail taskId(Object obj){
			if(obj != null)
				it.putExtra("taskId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Builder for ThreadPostActivity with eight optional extras. showSort(false) still adds
	  * "false", because only null is skipped.
	  */
	 public static class  ThreadPost {
		Context context;
		Intent it;

		public ThreadPost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ThreadPost name(Object obj){
			if(obj != null)
				it.putExtra("name", obj.toString());
			return this;
		}
		public ThreadPost circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		public ThreadPost fid(Object obj){
			if(obj != null)
				it.putExtra("fid", obj.toString());
			return this;
		}
		public ThreadPost predata(Object obj){
			if(obj != null)
				it.putExtra("predata", obj.toString());
			return this;
		}
		public ThreadPost sortId(Object obj){
			if(obj != null)
				it.putExtra("sortId", obj.toString());
			return this;
		}
		public ThreadPost showSort(Object obj){
			if(obj != null)
				it.putExtra("showSort", obj.toString());
			return this;
		}
		public ThreadPost typeId(Object obj){
			if(obj != null)
				it.putExtra("typeId", obj.toString());
			return this;
		}
		public ThreadPost jumpTo(Object obj){
			if(obj != null)
				it.putExtra("jumpTo", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens AtFansActivity with an optional user_id.
	  */
	 public static class  AtFans {
		Context context;
		Intent it;

		public AtFans(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.activity.AtFansActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public AtFans user_id(Object obj){
			if(obj != null)
				it.putExtra("user_id", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name findtaglist launches InterestSearchUserActivity with tag_group_id and type.
	  */
	 public static class  Findtaglist {
		Context context;
		Intent it;

		public Findtaglist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.InterestSearchUserActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Findtaglist tag_group_id(Object obj){
			if(obj != null)
				it.putExtra("tag_group_id", obj.toString());
			return this;
		}
		public Findtaglist type(Object obj){
			if(obj != null)
				it.putExtra("type", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens AccountSecurityActivity with no named extras.
	  */
	 public static class  AccountSecurity {
		Context context;
		Intent it;

		public AccountSecurity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.AccountSecurityActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Same setters and keys as Topiclist but launches ShowAllTopicsActivity. The trailing s in
	  * the scheme name decides the target class.
	  */
	 public static class  ShowAllTopics {
		Context context;
		Intent it;

		public ShowAllTopics(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ShowAllTopics circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		public ShowAllTopics userId(Object obj){
			if(obj != null)
				it.putExtra("userId", obj.toString());
			return this;
		}
		public ShowAllTopics isAllTopic(Object obj){
			if(obj != null)
				it.putExtra("isAllTopic", obj.toString());
			return this;
		}
		public ShowAllTopics isMyTopic(Object obj){
			if(obj != null)
				it.putExtra("isMyTopic", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name useredit launches UserInformationActivity with no named extras.
	  */
	 public static class  Useredit {
		Context context;
		Intent it;

		public Useredit(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserInformationActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Scheme name userSharePost launches UserReplyActivity with no named extras.
	  */
	 public static class  UserSharePost {
		Context context;
		Intent it;

		public UserSharePost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserReplyActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Scheme name groupContentRank launches ShowHotListActivity with circleId and title.
	  */
	 public static class  GroupContentRank {
		Context context;
		Intent it;

		public GroupContentRank(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowHotListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public GroupContentRank circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		public GroupContentRank title(Object obj){
			if(obj != null)
				it.putExtra("title", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Builder for ShowPostActivity with seventeen optional extras, each stored as text. Flags
	  * such as showCamera(true) become "true", and calling one setter twice keeps the later value.
	  */
	 public static class  ShowPost {
		Context context;
		Intent it;

		public ShowPost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowPostActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ShowPost addPicFromPick(Object obj){
			if(obj != null)
				it.putExtra("addPicFromPick", obj.toString());
			return this;
		}
		public ShowPost addPicFromCamera(Object obj){
			if(obj != null)
				it.putExtra("addPicFromCamera", obj.toString());
			return this;
		}
		public ShowPost addVideoFromCamera(Object obj){
			if(obj != null)
				it.putExtra("addVideoFromCamera", obj.toString());
			return this;
		}
		public ShowPost circle_id(Object obj){
			if(obj != null)
				it.putExtra("circle_id", obj.toString());
			return this;
		}
		public ShowPost circleTitle(Object obj){
			if(obj != null)
				it.putExtra("circleTitle", obj.toString());
			return this;
		}
		public ShowPost jumpTo(Object obj){
			if(obj != null)
				it.putExtra("jumpTo", obj.toString());
			return this;
		}
		public ShowPost predata(Object obj){
			if(obj != null)
				it.putExtra("predata", obj.toString());
			return this;
		}
		public ShowPost hint(Object obj){
			if(obj != null)
				it.putExtra("hint", obj.toString());
			return this;
		}
		public ShowPost topicContentStr(Object obj){
			if(obj != null)
				it.putExtra("topicContentStr", obj.toString());
			return this;
		}
		public ShowPost token(Object obj){
			if(obj != null)
				it.putExtra("token", obj.toString());
			return this;
		}
		public ShowPost topicTitle(Object obj){
			if(obj != null)
				it.putExtra("topicTitle", obj.toString());
			return this;
		}
		public ShowPost addVideoFromLocal(Object obj){
			if(obj != null)
				it.putExtra("addVideoFromLocal", obj.toString());
			return this;
		}
		public ShowPost showCamera(Object obj){
			if(obj != null)
				it.putExtra("showCamera", obj.toString());
			return this;
		}
		public ShowPost showPhotos(Object obj){
			if(obj != null)
				it.putExtra("showPhotos", obj.toString());
			return this;
		}
		public ShowPost type(Object obj){
			if(obj != null)
				it.putExtra("type", obj.toString());
			return this;
		}
		/**
		 * A Double such as 120.15 is stored as "120.15" via Double.toString. Values below 0.001
		 * switch to exponent form, so 0.0001 becomes "1.0E-4", and the receiver's parser must
		 * accept that form.
		 */
		public ShowPost longitude(Object obj){
			if(obj != null)
				it.putExtra("longitude", obj.toString());
			return this;
		}
		public ShowPost latitude(Object obj){
			if(obj != null)
				it.putExtra("latitude", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets GroupAddApplyActivity with id, userCanJoinMax and joinGroupCount.
	  * userCanJoinMax(10).joinGroupCount(10) stores "10" twice as independent Strings.
	  */
	 public static class  GroupAddApply {
		Context context;
		Intent it;

		public GroupAddApply(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public GroupAddApply id(Object obj){
			if(obj != null)
				it.putExtra("id", obj.toString());
			return this;
		}
		public GroupAddApply userCanJoinMax(Object obj){
			if(obj != null)
				it.putExtra("userCanJoinMax", obj.toString());
			return this;
		}
		public GroupAddApply joinGroupCount(Object obj){
			if(obj != null)
				it.putExtra("joinGroupCount", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens OnSiteLetterActivity with no named extras.
	  */
	 public static class  OnSiteLetter {
		Context context;
		Intent it;

		public OnSiteLetter(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets SendApplyActivity with title, content and des stored as text.
	  */
	 public static class  SendApply {
		Context context;
		Intent it;

		public SendApply(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.SendApplyActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public SendApply title(Object obj){
			if(obj != null)
				it.putExtra("title", obj.toString());
			return this;
		}
		public SendApply content(Object obj){
			if(obj != null)
				it.putExtra("content", obj.toString());
			return this;
		}
		public SendApply des(Object obj){
			if(obj != null)
				it.putExtra("des", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens RollingNoticeActivity with an optional catId.
	  */
	 public static class  RollingNotice {
		Context context;
		Intent it;

		public RollingNotice(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.activity.RollingNoticeActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public RollingNotice catId(Object obj){
			if(obj != null)
				it.putExtra("catId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens BusinessInfoActivity with an optional typeShare, the same key ShowInfodetail writes.
	  */
	 public static class  BusinessInfo {
		Context context;
		Intent it;

		public BusinessInfo(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.BusinessInfoActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public BusinessInfo typeShare(Object obj){
			if(obj != null)
				it.putExtra("typeShare", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Launches ChatView, the class urls maps chat to, with an optional type text.
	  */
	 public static class  Chat {
		Context context;
		Intent it;

		public Chat(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.openimui.chat.ChatView.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Chat type(Object obj){
			if(obj != null)
				it.putExtra("type", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name tagedit launches UserLabelActivity with no named extras.
	  */
	 public static class  Tagedit {
		Context context;
		Intent it;

		public Tagedit(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserLabelActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Opens SystemNotifyActivity; systemRemind targets SystemRemindActivity instead.
	  */
	 public static class  SystemNotify {
		Context context;
		Intent it;

		public SystemNotify(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets GroupAnnouncementActivity with group_id. AnnouncementEdit opens the edit screen
	  * with the same key.
	  */
	 public static class  GroupAnnouncement {
		Context context;
		Intent it;

		public GroupAnnouncement(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public GroupAnnouncement group_id(Object obj){
			if(obj != null)
				it.putExtra("group_id", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens CommunityInfoActivity with an optional assistantId.
	  */
	 public static class  CommunityInfo {
		Context context;
		Intent it;

		public CommunityInfo(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.CommunityInfoActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public CommunityInfo assistantId(Object obj){
			if(obj != null)
				it.putExtra("assistantId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name seniorShortVideo launches ShotVideoActivity; videoRecord launches
	  * VideoRecordActivity in the same package.
	  */
	 public static class  SeniorShortVideo {
		Context context;
		Intent it;

		public SeniorShortVideo(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.videorecord.ShotVideoActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Scheme name friendTimeline launches FriendDynamicActivity with userId and title.
	  */
	 public static class  FriendTimeline {
		Context context;
		Intent it;

		public FriendTimeline(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.FriendDynamicActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public FriendTimeline userId(Object obj){
			if(obj != null)
				it.putExtra("userId", obj.toString());
			return this;
		}
		public FriendTimeline title(Object obj){
			if(obj != null)
				it.putExtra("title", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name showInfodetail launches ShowInfoActivity with an optional typeShare.
	  */
	 public static class  ShowInfodetail {
		Context context;
		Intent it;

		public ShowInfodetail(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowInfoActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ShowInfodetail typeShare(Object obj){
			if(obj != null)
				it.putExtra("typeShare", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets CommentActivity with postUrl, contentKey, picsKey and hint. contentKey is also a
	  * key name that Simple_edit writes for its own target.
	  */
	 public static class  Comment {
		Context context;
		Intent it;

		public Comment(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.activity.CommentActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Comment postUrl(Object obj){
			if(obj != null)
				it.putExtra("postUrl", obj.toString());
			return this;
		}
		public Comment contentKey(Object obj){
			if(obj != null)
				it.putExtra("contentKey", obj.toString());
			return this;
		}
		public Comment picsKey(Object obj){
			if(obj != null)
				it.putExtra("picsKey", obj.toString());
			return this;
		}
		public Comment hint(Object obj){
			if(obj != null)
				it.putExtra("hint", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name history launches BrowseRecordsActivity with no named extras.
	  */
	 public static class  History {
		Context context;
		Intent it;

		public History(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.BrowseRecordsActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Opens GroupMemberActivity with no named extras, unlike the AtGroupMemberListActivity
	  * builder, which takes group_id.
	  */
	 public static class  GroupMember {
		Context context;
		Intent it;

		public GroupMember(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Opens PayVerifyActivity with no named extras.
	  */
	 public static class  PayVerify {
		Context context;
		Intent it;

		public PayVerify(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.PayVerifyActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets AllCouponActivity with circleId and userId stored as text.
	  */
	 public static class  AllCoupon {
		Context context;
		Intent it;

		public AllCoupon(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.AllCouponActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public AllCoupon circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		public AllCoupon userId(Object obj){
			if(obj != null)
				it.putExtra("userId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets the GroupListActivity in openimui.group. Compare GroupChatlist above, which targets
	  * the chat.activity.group class of the same name.
	  */
	 public static class  GrouplistActivity {
		Context context;
		Intent it;

		public GrouplistActivity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Opens TopicListNewActivity with an optional type.
	  */
	 public static class  Topiclistnew {
		Context context;
		Intent it;

		public Topiclistnew(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.TopicListNewActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Topiclistnew type(Object obj){
			if(obj != null)
				it.putExtra("type", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Opens VideoRecordActivity with no named extras.
	  */
	 public static class  VideoRecord {
		Context context;
		Intent it;

		public VideoRecord(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets PicPickAlbumActivity with loaderVideo. loaderVideo(true) stores "true" as text.
	  */
	 public static class  Pic_pick_album {
		Context context;
		Intent it;

		public Pic_pick_album(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Pic_pick_album loaderVideo(Object obj){
			if(obj != null)
				it.putExtra("loaderVideo", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name groupCateIndex launches ClassifyAdditionActivity with no named extras.
	  */
	 public static class  GroupCateIndex {
		Context context;
		Intent it;

		public GroupCateIndex(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
	}
	 /**
	  * Targets ClockInRemindActivity with circleId and remindtime. remindtime stores whatever
	  * toString gives, so a java.util.Date arrives in its default text form.
	  */
	 public static class  ClockInRemind {
		Context context;
		Intent it;

		public ClockInRemind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public ClockInRemind circleId(Object obj){
			if(obj != null)
				it.putExtra("circleId", obj.toString());
			return this;
		}
		public ClockInRemind remindtime(Object obj){
			if(obj != null)
				it.putExtra("remindtime", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Targets PhoneBindActivity. Its setters named key and value write fixed extras named "key"
	  * and "value", which is unrelated to data's parameters of the same names.
	  */
	 public static class  PhoneBind {
		Context context;
		Intent it;

		public PhoneBind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.PhoneBindActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public PhoneBind type(Object obj){
			if(obj != null)
				it.putExtra("type", obj.toString());
			return this;
		}
		public PhoneBind key(Object obj){
			if(obj != null)
				it.putExtra("key", obj.toString());
			return this;
		}
		public PhoneBind value(Object obj){
			if(obj != null)
				it.putExtra("value", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name punchCardContentView launches ClockInContentDetailActivity with id and
	  * comment_id.
	  */
	 public static class  PunchCardContentView {
		Context context;
		Intent it;

		public PunchCardContentView(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public PunchCardContentView id(Object obj){
			if(obj != null)
				it.putExtra("id", obj.toString());
			return this;
		}
		public PunchCardContentView comment_id(Object obj){
			if(obj != null)
				it.putExtra("comment_id", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name datingChatPay launches SayHelloActivity with an optional userId.
	  */
	 public static class  DatingChatPay {
		Context context;
		Intent it;

		public DatingChatPay(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.makefriends.SayHelloActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public DatingChatPay userId(Object obj){
			if(obj != null)
				it.putExtra("userId", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name assistant launches CommunityAssistantActivity with id, name, type and menu.
	  * menu stores its argument's toString, so a structured menu should be serialized before
	  * passing.
	  */
	 public static class  Assistant {
		Context context;
		Intent it;

		public Assistant(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Assistant id(Object obj){
			if(obj != null)
				it.putExtra("id", obj.toString());
			return this;
		}
		public Assistant name(Object obj){
			if(obj != null)
				it.putExtra("name", obj.toString());
			return this;
		}
		public Assistant type(Object obj){
			if(obj != null)
				it.putExtra("type", obj.toString());
			return this;
		}
		public Assistant menu(Object obj){
			if(obj != null)
				it.putExtra("menu", obj.toString());
			return this;
		}
		
	}
	 /**
	  * Scheme name cardwallet launches CardPackageActivity with type and from. from(null) leaves
	  * the key unset while type still applies.
	  */
	 public static class  Cardwallet {
		Context context;
		Intent it;

		public Cardwallet(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.CardPackageActivity.class);
		}
		
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
		
		public Cardwallet type(Object obj){
			if(obj != null)
				it.putExtra("type", obj.toString());
			return this;
		}
		public Cardwallet from(Object obj){
			if(obj != null)
				it.putExtra("from", obj.toString());
			return this;
		}
		
	}
}
