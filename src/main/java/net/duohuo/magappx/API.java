/*
 * Holds the client's server addresses and builds its request identity string. fixUrl turns a path
 * starting with a slash into a full address on basePre. getUserAgent joins build resources, OS and
 * device properties, a device id from UTDevice, two MD5 digests and an optional login token into
 * one pipe-separated string. The nested classes group endpoint URLs by feature, and most are
 * formed by adding basePre to a path when the class is first used. Event instead holds plain
 * string keys used as event names. The only mutable state is the set of public static fields
 * declared without final.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

public class API {
    /**
     * Ends with a slash, so the paths added to it below are written without a leading one. It is a
     * static final String set from a literal, so it is a compile-time constant, and so is every
     * final field built as basePre plus a literal. javac copies such constants into the classes
     * that read them, so editing this value reaches other classes only after they are recompiled
     * as well.
     */
    public static final String basePre = "https://api.example/";

    public static String fixUrl(String url) {
        String out = url;
        if (TextUtils.isEmpty(out)) {
            out = "";
        } else if (out.startsWith("/")) {
            out = API.basePre + out;
        }
        return out;
    }

    /**
     * Returns seven fields, or eight when a token is given: a fixed tag, the build version, OS and
     * device, app code, device id, two digests, and the token last when present. Every call reads
     * the string resources and the device id again through Ioc.getApplicationContext(), so that
     * context must be available whenever this runs.
     */
    public static String getUserAgent(String token) {
        String[] args;
        String buildVersion = Ioc.getApplicationContext().getString(R.string.build_version);
        String osVersion = "Android " + Build.VERSION.RELEASE;
        String phoneModel = Build.BRAND + " " + Build.MODEL;

        // the token is appended as an eighth field only when present
        if (TextUtils.isEmpty(token) || token.equals("null")) {
            // The four-letter string "null" is treated like an empty token, so passing "null"
            // gives the same seven-field result as passing null or "".
            args = new String[7];
        } else {
            args = new String[8];
            // The token slot is filled here, before the shared slots. As a result the array length
            // is the only difference between the two paths, and slots 0 to 6 are filled the same
            // way below in both cases.
            args[7] = token;
        }
        args[0] = "MAGAPPX";
        // Adds a fixed "-3.0.0-23" to the build_version resource; a resource value of "5.1" gives
        // "5.1-3.0.0-23".
        args[1] = buildVersion + "-3.0.0-23";

        // Joins the release and the brand and model with single spaces. For RELEASE "13", BRAND
        // "b" and MODEL "m", the field is "Android 13 b m".
        args[2] = osVersion + " " + phoneModel;
        // appCode and utdid are each read once into a local because each is used twice: as its own
        // field and as input to both digests. This keeps the plain values sent and the values
        // hashed the same.
        String appCode = Ioc.getApplicationContext().getString(R.string.app_code);
        args[3] = appCode;
        String utdid = UTDevice.getUtdid(Ioc.getApplicationContext());
        args[4] = utdid;

        // Concatenates appCode, the literal "magapp", utdid and the app_sign_secret resource with
        // no separators, then hashes the result through StrUtil.md5. Only the hash goes into the
        // string, not the resource value itself.
        args[5] = StrUtil.md5(appCode + "magapp" + utdid + Ioc.getApplicationContext().getString(R.string.app_sign_secret));

        // Uses the same appCode, "magapp" and utdid prefix as the field above, but ends with a
        // fixed literal instead of a resource. This digest therefore changes only when appCode or
        // utdid changes.
        args[6] = StrUtil.md5(appCode + "magapp" + utdid + "YOUR_SIGN_SALT");

        // Passes the fields to StrUtil.join in index order with '|' as the separator, so a reader
        // must take them by position. Inserting a field anywhere but the end would shift every
        // later index, including the token's.
        return StrUtil.join(args, "|");
    }

    /**
     * Shared endpoints for startup configuration, weather, pages, uploads, ads, collections,
     * reports, payments, gifts, tools and red packets. Fields without final, such as shareCallBack
     * and the red-packet share URLs, are ordinary static variables: they are read at run time
     * rather than copied into callers, and any code may reassign them.
     */
    public static class Common {
        public static final String getIndexWeather = basePre + "mag/index/v1/Index/getIndexWeather";
        public static final String token = basePre + "mag/cloud/cloud/getUnionToken";
        public static final String config = basePre + "mag/index/v1/index/config";
        public static final String defaultWebUrl = basePre + "mag/index/v1/index/defaultWap";
        public static final String checkForUpdate = basePre + "mag/index/v1/index/checkForUpdate";
        public static final String page = basePre + "mag/index/v2/index/pages";
        /**
         * Token and save endpoints come in qiniu_ and oss_ variants for pictures, video and audio.
         * The case of the path segment differs between entries (attachment versus Attachment), so
         * copy paths exactly when adding another.
         */
        public static final String qiniu_token = basePre + "core/attachment/attachment/getQiNiuToken";
        public static final String oss_token = basePre + "core/attachment/Attachment/getOssStsInfo";
        public static final String qiniu_save = basePre + "core/attachment/attachment/uploadQiNiuPicNew";
        public static final String oss_save = basePre + "core/attachment/attachment/uploadOssPicNew";
        public static final String qiniu_video_save = basePre + "core/attachment/Attachment/uploadQiNiuVideoNew";
        public static final String oss_video_save = basePre + "core/attachment/Attachment/uploadOssVideoNew";
        public static final String oss_audio_save = basePre + "core/attachment/attachment/uploadOssAudioNew";
        public static final String qiniu_audio_save = basePre + "core/attachment/attachment/uploadQiNiuAudioNew";
        /**
         * Uses the v1 info path. Info.list is the v2 info path and Info.channelInfoList is a v1
         * channel path ending in the same method name, so these are three distinct URLs.
         */
        public static final String rolling = basePre + "mag/info/v1/info/infoListByCatId";
        public static final String ad = basePre + "/mag/operative/v1/ad/listNotEndByPlace";
        public static final String collect = basePre + "mag/user/v1/User/userCollectAdd";
        public static final String checkcollect = basePre + "mag/user/v1/User/isCollect";
        public static final String cancleCollect = basePre + "mag/user/v1/User/cancelCollect";
        public static final String report = basePre + "mag/user/v1/User/userReport";
        /**
         * Not final, so it is looked up at run time and can be reassigned. successCallBack below
         * is a different path under mag/user.
         */
        public static String shareCallBack = basePre + "mag/circle/v1/show/showShareCallback";
        /**
         * The phone code, validate, order and wallet endpoints all sit under core/pay/pay rather
         * than under mag/.
         */
        public static final String getPhoneCode = basePre + "core/pay/pay/getPhoneCode";
        public static final String validatePhone = basePre + "core/pay/pay/validatePhoneCode";
        public static final String orderCreate = basePre + "core/pay/pay/payOrder";
        public static final String orderPay = basePre + "core/pay/pay/walletPay";
        public static final String getUserAsset = basePre + "mag/user/v1/userAsset/getUserAsset";
        public static final String giftAllAvailableList = basePre + "mag/operative/v1/Gift/giftAllAvailableList";
        public static final String userGivingGift = basePre + "mag/operative/v1/Gift/userGivingGift";

        public static final String successCallBack = basePre + "mag/user/v1/share/successCallBack";
        public static final String wapManage = basePre + "/mag/circle/v1/adminCircle/wapManage";
        /**
         * These four red-packet share URLs under mag/circle are not final. The red-packet page,
         * receive and send endpoints further down are final fields under mag/operative, a separate
         * path.
         */
        public static String showForumRedPacket = basePre + "mag/circle/v1/redPacketShare/sendRedPacket";
        public static String openRedPacket = basePre + "mag/circle/v1/redPacketShare/receiveRedPacket";
        public static String checkPay = basePre + "mag/circle/v1/redPacketShare/checkPaySuccess";
        public static String redPacketTaskNumber = basePre + "mag/circle/v1/redPacketShare/listReadTaskRule";
        public static final String redPacketPage = basePre + "mag/operative/v1/redPacket/redpacket";
        public static final String receiveRedPacket = basePre + "mag/operative/v1/redPacket/receiveRedPacket";
        public static final String readPackSend = basePre + "mag/operative/v1/redPacket/sendRedPacket";
        /**
         * defaulttools and tools are two separate methods of the same Tools path.
         */
        public static final String defaulttools = basePre + "mag/config/v1/Tools/toolsDefaultGetFour";
        public static final String tools = basePre + "mag/config/v1/Tools/toolsAllGet";
    }

    /**
     * Forum thread endpoints mixing v1 and v2 paths. The last four fields are not final, so their
     * values are not compiled into the classes that read them.
     */
    public static class Forum {
        public static final String contentAddApplaud = basePre + "mag/circle/v1/Forum/contentAddApplaud";
        public static final String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";
        public static final String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";
        /**
         * thread_list and threadMultiple reach forumView and forumViewV2 under the same v2 forum
         * path. They are separate endpoints, not aliases.
         */
        public static final String thread_list = basePre + "mag/circle/v2/forum/forumView";
        public static final String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail";
        public static final String forumClassified = basePre + "mag/circle/v1/forum/forumClassified";
        public static final String forumMember = basePre + "mag/circle/v1/forum/forumFansList";
        public static final String contentCancelApplaud = basePre + "mag/circle/v1/Forum/contentCancelApplaud";
        public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";
        public static final String threadAddColumnInfo = basePre + "mag/circle/v1/Forum/threadAddColumnInfo";
        public static String threadAddColumnInfoV2 = basePre + "/mag/circle/v1/Forum/threadAddColumnInfoV2";

        public static String threadMultiple = basePre + "mag/circle/v2/forum/forumViewV2";
        /**
         * Shares the method name getCircleCatConfig with Show.circleConfig but lives under
         * v2/forum instead of v1/show, so the two URLs differ.
         */
        public static String forumConfig = basePre + "mag/circle/v2/forum/getCircleCatConfig";
        public static String threadTopList = basePre + "mag/circle/v2/forum/forumViewTopList";
    }

    /**
     * Circle listing, grouping, recommendation and topic-follow endpoints. Most are built on
     * basePre; contentUser and searchForGoogle are full addresses on other hosts.
     */
    public static class Circle {
        public static final String newCardActivityPage = basePre + "mag/circle/v1/circle/newCardActivityPage";
        public static final String pageAllContent = basePre + "mag/circle/v1/circle/pageAllContent";
        public static final String index = basePre + "mag/circle/v1/circle/CircleIndex";
        public static final String circleGroup = basePre + "mag/circle/v1/circle/circleGroup";
        public static final String circleNormalList = basePre + "mag/circle/v1/circle/circleList";
        public static final String circleHotList = basePre + "mag/circle/v1/circle/circleHotList";
        public static final String circleNewList = basePre + "mag/circle/v1/circle/circleNewList";
        public static final String circleRecommend = basePre + "mag/circle/v1/circle/circleRecommend";
        public static final String circleTree = basePre + "mag/circle/v1/Circle/circleTree";
        /**
         * The v1 circle path segment is written "circle" in most entries and "Circle" in
         * circleTree and searchCircleInfo. These string values are used exactly as written.
         */
        public static final String circleClassifyList = basePre + "mag/circle/v1/circle/circleClassifyList";
        public static final String attentionForTopic = basePre + "mag/circle/v1/show/attentionForTopic";
        public static final String cancelAttentionForTopic = basePre + "mag/circle/v1/show/cancelAttentionForTopic";
        public static final String contentNew = basePre + "mag/circle/v2/show/contentNew";
        /**
         * Built on a separate https host rather than basePre, so changing basePre does not
         * move this endpoint. Show.contentUser uses the same path on basePre.
         */
        public static final String contentUser = "https://legacy.example" + "/mag/circle/v1/show/contentUser";
        /**
         * Full Google Places nearby-search address that does not depend on basePre. It carries no
         * query string here.
         */
        public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";
        /**
         * Not final, unlike its neighbours, so it is read at run time and can be reassigned.
         */
        public static String allCircle = basePre + "mag/circle/v1/circle/allCircleList";
        public static final String toTopMyCircle = basePre + "mag/circle/v1/circle/toTopMyCircle";
        /**
         * Same value as circleNewList, so both names point to one endpoint.
         */
        public static final String searchCircle=basePre+"mag/circle/v1/circle/circleNewList";
        public static final String searchCircleInfo=basePre+"mag/circle/v1/Circle/seekCircle";
    }

    /**
     * Account, login, profile, card, relation and tag endpoints. Several values end in "=" and
     * expect a value to be appended directly after them.
     */
    public static class User {
        public static final String myCert = basePre + "mag/user/v1/User/myCert";
        public static final String allCertAndClass = basePre + "mag/user/v1/User/getAllCertAndClass";
        public static final String getAllInfo = basePre + "mag/user/v1/User/getUserInfo";
        public static final String userCardList = basePre + "mag/user/v1/Card/getUserCardList";
        public static final String wxLogin = basePre + "mag/user/v1/user/wxLogin";
        public static final String bindWx = basePre + "mag/user/v1/user/bindWx";
        public static final String bindQQ = basePre + "mag/user/v1/user/bindQQ";
        public static final String qqLogin = basePre + "mag/user/v1/user/qqLogin";
        /**
         * Ends in "?user_id=", so the id is appended straight after it. Any further parameter must
         * be joined with '&'.
         */
        public static final String score = basePre + "mag/user/v1/user/scoreview?user_id=";
        public static final String login = basePre + "mag/user/v1/user/login";
        public static final String phone_login = basePre + "mag/user/v1/user/phoneLogin";
        public static final String phone_login_code = basePre + "mag/user/v1/user/phoneLoginCode";
        public static final String register = basePre + "mag/user/v1/user/register";
        public static final String registerPhoneCode = basePre + "mag/user/v1/user/registerPhoneCode";
        public static final String registerPhoneCodeValidate = basePre + "mag/user/v1/user/registerPhoneCodeValidate";
        public static final String userDetailInfo = basePre + "mag/user/v1/user/myInfo";
        public static final String updateUser = basePre + "mag/user/v1/user/updateUser";
        public static final String notifySettingGet = basePre + "mag/user/v2/userNotify/notifySettingGet";
        public static final String notifySettingUpdate = basePre + "mag/user/v2/userNotify/notifySettingUpdate";
        public static final String agreement = basePre + "mag/user/v1/user/userAgreement";
        public static final String cooperation = basePre + "mag/user/v1/user/business";
        public static final String about = basePre + "mag/user/v1/user/about";
        public static final String loginOut = basePre + "mag/user/v1/User/logout";
        /**
         * getpiccode and piccode both end with "time=" but on different paths, captcha.html and
         * captcha. Neither contains mag/.
         */
        public static final String getpiccode = basePre + "captcha.html?time=";
        public static final String piccode = basePre + "captcha?time=";
        public static final String bindPhone = basePre + "mag/user/v1/User/bindPhone";
        public static final String changePassword = basePre + "mag/user/v1/user/changePassword";
        public static final String changePasswordPhoneCode = basePre + "mag/user/v1/User/changePswdPhoneCode";
        public static final String changUserHead = basePre + "mag/user/v1/user/changUserHead";
        public static final String changeUserBackPic = basePre + "mag/user/v1/User/changeHeadpic";
        public static final String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode";
        public static final String verifyPic = basePre + "mag/user/v1/User/verifyPicSecurityCode";
        /**
         * fastLogin and fastLoginState sit under plugin/ rather than mag/, and end with "?device="
         * so a device value can be appended.
         */
        public static final String fastLogin = basePre + "plugin/user/user/deviceLogin?device=";
        public static final String fastLoginState = basePre + "plugin/user/user/checkDeviceStatus?device=";
        public static final String userDynamic = basePre + "mag/user/v1/User/userActivityPage";
        public static final String userCollect = basePre + "mag/user/v1/User/userCollectList";
        public static final String userContentList = basePre + "mag/user/v1/user/userContentList";
        public static final String userProfileList = basePre + "mag/user/v1/User/userProfileList";
        public static final String userProfileUpdate = basePre + "mag/user/v1/User/userProfileUpdate";

        /**
         * Already carries the fixed query type=1, so any extra parameter must start with '&', not
         * '?'.
         */
        public static final String replyList = basePre + "mag/user/v1/User/userReplyList?type=1";
        public static final String cardView = basePre + "mag/user/v1/card/receiveCardView";
        public static final String merchantCardRecord = basePre + "mag/user/v1/Card/merchantCardList";
        public static final String sendCard = basePre + "mag/user/v1/Card/cardGiveSend";
        public static final String couponPage = basePre + "mag/user/v1/Card/couponPage";
        public static final String receiveCard = basePre + "mag/user/v1/Card/receiveCard";
        public static final String vipCardPage = basePre + "mag/user/v1/Card/vipCardPage";
        public static final String couponUsedPage = basePre + "mag/user/v1/card/couponUsedPage";
        public static final String vipUsedCardPage = basePre + "mag/user/v1/card/vipUsedCardPage";
        public static final String userDigestActivity = basePre + "mag/user/v2/User/userDigestActivity";
        public static final String userPhotoAlbumPage = basePre + "mag/user/v2/User/userPhotoAlbumPage";
        public static final String userActivityPage = basePre + "mag/user/v2/User/userActivityPage";
        public static final String userTopRecord = basePre + "mag/user/v2/User/userTopRecord";
        public static final String cancelUserTopRecord = basePre + "mag/user/v2/User/cancelUserTopRecord";
        public static final String getVideoPage = basePre + "mag/user/v2/user/getVideoPage";
        /**
         * Not final, so it is read at run time and can be reassigned.
         */
        public static String userForumOrShowPage = basePre + "mag/user/v2/user/userForumOrShowPage";

        public static final String setApplyChat = basePre + "mag/user/v1/user/privacyChatSetting";
        public static final String checkChat = basePre + "mag/user/v1/User/checkChat";
        public static final String levelDetail = basePre + "mag/user/v1/user/level";
        public static final String myCenter = basePre + "mag/user/v1/user/myCenter";
        /**
         * myHome points to userHomev2 under the v2 user path, while myCenter stays on v1.
         */
        public static final String myHome = basePre + "mag/user/v2/user/userHomev2";
        public static final String fansAdd = basePre + "mag/user/v1/UserRelation/fansAdd";
        public static final String fansRemove = basePre + "mag/user/v1/UserRelation/removeRelation";
        public static final String applyFriend = basePre + "mag/user/v1/UserRelation/applyFriend";

        public static final String changeCurrentCert = basePre + "mag/user/v1/user/changeCurrentCert";
        public static final String joinTopic = basePre + "mag/user/v1/user/userShowTopic";
        public static final String joinCircle = basePre + "mag/user/v1/user/userCircle";
        /**
         * Differs from Chat.blackAdd only in the case of one path segment ("user" versus "User"),
         * so the two compare as different strings. This field is also not final.
         */
        public static String addUserToBlack = basePre + "mag/user/v1/user/blackAdd";
        public static String setHomeVisible = basePre + "mag/user/v1/user/homePageSetting";
        public static final String loginByQQConnectCheck = basePre + "mag/user/v1/user/loginByQQConnectCheck";
        public static final String loginByQQConnectJump = basePre + "mag/user/v1/user/loginByQQConnectJump";
        public static String activityRoleSetting = basePre + "mag/user/v1/User/activityRoleSetting";
        public static final String interestInPeopleList = basePre + "mag/user/v1/user/interestInPeopleList";
        public static final String getTagsByMyHome = basePre + "mag/user/v1/user/getTagsByMyHome";
        public static final String saveTagsByMyHome = basePre + "mag/user/v1/user/saveTagsByMyHome";
        public static final String userTagDetailsPage = basePre + "mag/user/v1/user/userTagDetailsPage";
        public static final String repairChatAndResToken = basePre + "mag/user/v1/User/repairChatAndResToken";
        public static final String userListByClass = basePre + "mag/user/v1/User/getUserListByClass";
        /**
         * Ends in "?themecolor=", so a colour value is appended directly after it.
         */
        public static String aboutusergroup=basePre+"mag/user/v1/user/aboutusergroup?themecolor=";

        public static String getUserInfoV2 = basePre + "mag/user/v2/user/getUserInfo";

        /**
         * The multi-account endpoints are not final. Note that addChildrenAccount maps to the path
         * method addChildAccount.
         */
        public static String listAccount = basePre + "mag/user/v1/User/listAccount";
        public static String addChildrenAccount = basePre + "mag/user/v1/User/addChildAccount";
        public static String childAccountLogin = basePre + "mag/user/v1/User/childAccountLogin";
        public static String delAccount = basePre + "mag/user/v1/User/delAccount";
        public static String toTopAccount = basePre + "mag/user/v1/User/toTopAccount";
        public static final String newRegisterAndLastActive = basePre + "mag/user/v1/User/newRegisterAndLastActive";
    }

    /**
     * Merchant endpoints, every one without final, so values are read when used rather than copied
     * into callers. businessFans points into the circle path, not Merchant.
     */
    public static class Business {
        public static String merchantCircleHome = basePre + "mag/user/v1/Merchant/businessCircleHome";
        public static String businessHomePage = basePre + "mag/user/v1/Merchant/businessHome";
        public static String businessStore = basePre + "mag/user/v1/Merchant/businessShopsAddress";
        public static String businessPhoto = basePre + "mag/user/v1/Merchant/businessPhotoAlbum";
        public static String businessCircle = basePre + "mag/user/v1/Merchant/businessCircleList";
        public static String businessAllCoupon = basePre + "mag/user/v1/Merchant/couponList";
        public static String businessAllBusiness = basePre + "mag/user/v1/Merchant/businessList";
        public static String businessFans = basePre + "mag/circle/v1/circle/fansPage";
        public static String addManager = basePre + "mag/user/v1/Merchant/addManager";
        public static String delManager = basePre + "mag/user/v1/Merchant/delManager";
        public static String delBusinessFans = basePre + "mag/user/v1/Merchant/delCircleFans";
        public static String getAllClassification = basePre + "mag/user/v1/Merchant/getAllClassification";
        public static String businessLike = basePre + "mag/user/v1/Merchant/businessLike";
    }

    /**
     * All five friend-matching endpoints share the mag/addon/v1/friend path and are not final.
     */
    public static class MakeFriends {
        public static String makeFriendsIndex = basePre + "mag/addon/v1/friend/index";
        public static String makeFriendsList = basePre + "mag/addon/v1/friend/getMatchingFriends";
        public static String makeFriendsSaveLike = basePre + "mag/addon/v1/friend/saveLike";
        public static String makeFriendsPayHiPair = basePre + "mag/addon/v1/friend/payHiPair";
        public static String makeFriendsHiUser = basePre + "mag/addon/v1/friend/getHiUser";
    }

    /**
     * xygCircleHome is built on basePre. xygNearByStore is a full address on a separate host, so
     * changing basePre does not move it.
     */
    public static class XinYueGou {
        public static String xygCircleHome = basePre + "mag/xyg/v1/xyg/xygCircleHome";
        public static String xygNearByStore = "https://mall.example/application/mallApi/majia/nearByStore.php";
    }

    /**
     * Message, follower, friend-request, chat group, blacklist, nearby and assistant endpoints.
     * The group management ones sit under mag/easemob/ChatGroups.
     */
    public static class Chat {

        public static final String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";
        public static final String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";
        public static final String fansList = basePre + "mag/user/v1/UserNotify/myFansList";
        public static final String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";
        public static final String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";
        public static final String remindList = basePre + "mag/user/v1/UserNotify/remindList";
        public static final String notifyList = basePre + "mag/user/v1/UserNotify/notifyList";
        public static final String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";
        public static final String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";
        public static final String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";
        public static final String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";
        /**
         * Several group endpoints have v2-suffixed methods (pageChatGroupUserv2,
         * listJoinedChatGroupsv2, listChatGroupBlocksUserv2) while the others keep unsuffixed
         * names.
         */
        public static final String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";
        public static final String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";
        public static final String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2";
        public static final String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";
        public static final String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";
        public static final String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";
        public static final String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";
        public static final String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";
        public static final String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";
        public static final String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";
        public static final String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";
        public static final String userSearch = basePre + "mag/user/v1/User/userSearch";
        public static final String pageApplyJoinMember = basePre + "mag/easemob/ChatGroups/pageApplyJoinMember";
        public static final String agreedApplyJoinMember = basePre + "mag/easemob/ChatGroups/agreedApplyJoinMember";
        public static final String deleteApplyJoinMember = basePre + "mag/easemob/ChatGroups/deleteApplyJoinMember";
        public static final String messageIndex = basePre + "mag/user/v2/UserNotify/userNotifyIndex";
        public static final String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";
        public static final String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";
        public static final String blackAlls = basePre + "mag/user/v1/User/blacks";
        public static final String blackDelete = basePre + "mag/user/v1/User/blackDelete";
        public static final String blackAdd = basePre + "mag/user/v1/User/blackAdd";
        public static final String visitor = basePre + "mag/user/v1/User/listUserVisitor";
        public static final String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";
        public static final String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";
        /**
         * exitLocation maps to clearLocation, a different method from the nearby list and activity
         * endpoints above.
         */
        public static final String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";
        public static final String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo";
        public static final String addGroupsManager = basePre + "mag/easemob/ChatGroups/addGroupsManager";
        public static final String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager";
        public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";
        public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus";
        public static final String loadUsers = basePre + "mag/user/v1/User/LoadUsers";
        public static final String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";
        /**
         * From here on, the fields without final can be reassigned and are read at run time.
         */
        public static String customMenu = basePre + "mag/operative/v1/assistant/assistantMenu";
        public static String assistantDetailInfo = basePre + "mag/operative/v1/assistant/assistantDetail";
        public static String checkCreateGroup = basePre + "mag/easemob/ChatGroups/checkInfo";
        public static String createGroup = basePre + "mag/easemob/ChatGroups/createChatGroup";
        public static String chatRoomList = basePre + "mag/easemob/ChatGroups/chatRoomSearch";
        public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply";
        public static String getGroupAudit = basePre + "mag/easemob/ChatGroups/getChatGroupAudit";
        public static String checkUserApply = basePre + "mag/easemob/ChatGroups/checkUserApply";
        public static String getChatGroupInfo = basePre + "mag/easemob/ChatGroups/chatGroupInfo";
        public static String removeChatGroup = basePre + "mag/easemob/ChatGroups/removeChatGroup";
        public static String editOrCreateChatGroup = basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";
        public static String removeGroupsUser = basePre + "mag/easemob/ChatGroups/removeGroupsUser";
        public static String dismissGroups = basePre + "mag/easemob/ChatGroups/dismissGroups";
        public static String quitGroups = basePre + "mag/easemob/ChatGroups/quitGroups";
        public static final String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage";
        public static final String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";
        public static String communityHistory = basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";
        /**
         * noDisturbGroup and noDisturb use "chatGroups" in lower case, unlike the "ChatGroups"
         * segment used everywhere else in this class.
         */
        public static String noDisturbGroup = basePre + "mag/easemob/chatGroups/noDisturbGroup";
        public static String noDisturb = basePre + "mag/easemob/chatGroups/noDisturb";


    }


    /**
     * Content, comment, applaud, topic and audit endpoints for circle shows, mixing v1 and v2
     * paths. The trailing non-final fields are read at run time.
     */
    public static class Show {
        public static final String show_post = basePre + "mag/circle/v1/Show/contentAdd";
        public static final String show_info = basePre + "mag/circle/v1/show/circleView";
        public static final String contentTextAdd = basePre + "mag/circle/v1/Show/contentTextAdd";
        public static final String contentNewv3 = basePre + "mag/circle/v1/show/contentNewv3";
        public static final String contentTopicNew = basePre + "mag/circle/v1/show/contentTopicNew";
        public static final String contentTopicNewv2 = basePre + "mag/circle/v1/show/contentTopicNewv2";
        public static final String contentHot = basePre + "mag/circle/v1/show/contentHot";
        public static final String contentHot2 = basePre + "mag/circle/v1/show/contentHotv2";
        public static final String contentView = basePre + "mag/circle/v1/show/showView";
        public static final String circleInfo = basePre + "mag/circle/v1/show/circleInfo";
        public static final String circleInfo2 = basePre + "mag/circle/v2/show/circleInfoV2";
        public static final String showViewv2 = basePre + "mag/circle/v1/Show/showViewv2";
        public static final String topicInfo = basePre + "mag/circle/v1/show/topicInfo";
        /**
         * showMember and circleMember hold the same URL, so both names reach one endpoint.
         */
        public static final String showMember = basePre + "mag/circle/v1/show/circleUser";
        public static final String contentNew = basePre + "mag/circle/v1/show/contentNew";
        public static final String contentNewv2 = basePre + "mag/circle/v1/Show/contentNewv2";
        public static final String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";
        public static final String cancelApplaud = basePre + "mag/circle/v1/show/contentCancelApplaud";
        public static final String contentPic = basePre + "mag/circle/v1/show/contentPic";
        /**
         * commentAdd uses the v2 path, while applaudComment and cancelApplaudComment below stay on
         * v1.
         */
        public static final String commentAdd = basePre + "mag/circle/v2/show/contentAddComment";
        public static final String applaudComment = basePre + "mag/circle/v1/show/applaudComment";
        public static final String cancelApplaudComment = basePre + "mag/circle/v1/show/cancelApplaudComment";
        public static final String commentList = basePre + "mag/circle/v1/show/showComment";
        public static final String commentListv2 = basePre + "mag/circle/v2/show/showCommentv2";
        public static final String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";
        public static final String contentTopicHot = basePre + "mag/circle/v1/show/contentTopicHot";
        public static final String circleMember = basePre + "mag/circle/v1/show/circleUser";
        public static final String topicAll = basePre + "mag/circle/v1/show/topicPage";
        public static final String circleAttention = basePre + "mag/circle/v1/show/circleAttention";
        public static final String cancelAttention = basePre + "mag/circle/v1/show/circleCancleAttention";
        public static final String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud";
        public static final String showDel = basePre + "mag/circle/v1/Show/showDel";
        public static final String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2";
        public static final String contentUser = basePre + "mag/circle/v1/show/contentUser";
        public static final String topicAnimateList = basePre + "mag/circle/v1/Show/pageTopicUserList";
        public static final String auditComment = basePre + "mag/circle/v1/show/auditComment";
        public static final String auditContent = basePre + "mag/circle/v1/show/auditContent";
        public static final String deleteComment = basePre + "mag/circle/v1/Show/commentDelete";
        public static final String circleSearch = basePre + "mag/circle/v1/Show/topicSearch";
        public static final String contentVideo = basePre + "mag/circle/v2/show/contentVideo";
        public static final String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";
        public static final String contentFriend = basePre + "mag/circle/v2/show/contentFriend";
        public static String circleConfig = basePre + "mag/circle/v1/show/getCircleCatConfig";
        public static String circleTypeClass = basePre + "mag/circle/v1/Show/getCircleClass";
        public static String recommendTopicPage = basePre + "mag/circle/v1/show/topicRecommendPage";
        public static String allTopicSearch = basePre + "mag/circle/v1/show/allTopicSearch";
        public static String myTopic = basePre + "mag/circle/v1/show/myTopic";
        public static String allTopic = basePre + "mag/circle/v1/show/allTopic";
        /**
         * commentDetail maps to the v2 method showReplyList, not to the commentList or
         * commentListv2 endpoints above.
         */
        public static String commentDetail = basePre + "mag/circle/v2/show/showReplyList";
        public static String limitCommentHot = basePre + "mag/circle/v2/show/limitCommentHot";
        public static String showListVideo = basePre + "mag/circle/v2/show/listVideo";
    }

    /**
     * Punch-card endpoints, all final and all under mag/circle/v1/PunchCard. clockRing maps to
     * that path's circleInfo method, not to Show.circleInfo.
     */
    public static class Clock {
        public static final String habitRank = basePre + "mag/circle/v1/PunchCard/habitAllRank";
        public static final String taskRank = basePre + "mag/circle/v1/PunchCard/taskRank";
        public static final String contentAdd = basePre + "mag/circle/v1/PunchCard/contentAdd";
        public static final String getTaskLists = basePre + "mag/circle/v1/PunchCard/getTaskList";
        public static final String contentDel = basePre + "mag/circle/v1/PunchCard/contentDel";
        public static final String clockRing = basePre + "mag/circle/v1/PunchCard/circleInfo";
        public static final String clockInAddApplaud = basePre + "mag/circle/v1/PunchCard/contentAddApplaud";
        public static final String clockInCancelApplaud = basePre + "mag/circle/v1/PunchCard/contentCancelApplaud";
        public static final String clockInAddComment = basePre + "mag/circle/v1/PunchCard/contentAddComment";
        public static final String clockInapplaudComment = basePre + "mag/circle/v1/PunchCard/applaudComment";
        public static final String clockIncancelapplaudComment = basePre + "mag/circle/v1/PunchCard/cancelApplaudComment";
        public static final String clockInshowComment = basePre + "mag/circle/v1/PunchCard/showComment";
        public static final String clockIncommentDel = basePre + "mag/circle/v1/PunchCard/commentDelete";
        public static final String clockIncontentHot = basePre + "mag/circle/v1/PunchCard/contentHot";
        /**
         * clockIncontentList maps to the contentView method of this path.
         */
        public static final String clockIncontentList = basePre + "mag/circle/v1/PunchCard/contentView";
        public static final String clockIncontentNew = basePre + "mag/circle/v1/PunchCard/contentNew";
        public static final String punchCard = basePre + "mag/circle/v1/PunchCard/addPunchCardRecord";

    }

    /**
     * Information channel and subject list endpoints plus an ad-place list.
     */
    public static class Info {
        public static final String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";
        public static final String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";
        /**
         * Same ad path as Common.ad, except that Common.ad adds an extra leading slash after
         * basePre. Because of that slash, the two strings are not equal.
         */
        public static final String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";
        public static final String channelConfigById = basePre + "mag/info/v1/channel/channelConfigById";
        public static final String list = basePre + "mag/info/v2/info/infoListByCatId";
        public static final String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType";
        public static final String catInfo = basePre + "mag/info/v1/info/catInfo";
        public static final String catNearActivityPage = basePre + "mag/user/v1/User/catNearActivityPage";
    }

    /**
     * Declared without static, so this is an inner class. Its fields are still allowed because
     * static final fields set from constant expressions are permitted there. They are read as
     * API.Find.find_index without any enclosing instance.
     */
    public class Find {
        public static final String find_index = basePre + "mag/find/v1/find/cityLifeList";
        public static final String find_act_list = basePre + "mag/activity/v1/activity/activityList";
        public static final String find_act_all_list = basePre + "mag/activity/v1/activity/activityListAll";

    }

    /**
     * Full addresses on a separate single sign-on host, so basePre has no effect on them. All
     * three are not final.
     */
    public static class YouZan {
        public static String initToken = "https://uic.youzan.com/sso/open/initToken";
        public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
        public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";
    }

    /**
     * String keys for in-app events, not URLs. Code matches events by value, so renaming a field
     * changes nothing at run time, while changing a value cuts off any code that still uses the
     * old string.
     */
    public static class Event {

        public static final String removeGroup = "removeGroup";
        public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";
        public static final String nearPost = "near_post";
        public static final String applyAddGroup = "apply_add_group";
        public static final String agreeOrdelApply = "agreeOrdelApply";
        public static final String updateGroup = "updateGroup";
        public static final String signOut = "sign_out";
        public static final String add_group_manager = "add_group_manager";
        public static final String pic_captcha_success = "pic_captcha_success";
        public static final String refresh_msg_count = "refresh_msg_count";
        public static final String chat_account_Conflict = "chat_account_Conflict";
        /**
         * Matched character for character, so this value must be used exactly as written here.
         */
        public static final String chat_login_sucess = "chat_login_sucess";
        public static final String chat_msg_come = "chat_msg_come";
        public static final String paySuccess = "paySuccess";
        public static final String payVerify = "payVerify";
        public static final String send_card_success = "send_card_success";
        public static final String send_card_success_close = "send_card_success_close";
        public static final String common_web_destory = "common_web_destory";
        public static final String index_fragment_change = "index_fragment_change";
        /**
         * The field name and its value differ; the value is "circle_tree_change".
         */
        public static final String ciccleTree = "circle_tree_change";
        /**
         * Holds the same value as index_page_change, so an event sent under either name reaches
         * listeners registered for either one.
         */
        public static final String find_page_change = "index_page_change";
        public static final String index_page_change = "index_page_change";
        public static final String loginOut = "loginOut";
        public static final String threadPost = "threadPost";
        public static final String collect = "collect";
        public static final String showInfo = "showInfo";
        public static final String post_state_change = "post_state_change";
        public static final String circle_join_change = "circle_join_change";
        public static final String login_main_index = "login_main_index";
        /**
         * The value repeats the field name exactly, including its spelling, and that string is
         * what is matched.
         */
        public static final String switchAcccount = "switchAcccount";
        public static final String addAccount = "addAccount";
        public static final String user_tools_change = "user_tools_change";

        public static final String change_pwd = "change_pwd";
        public static final String change_sign = "change_sign";
        public static final String show_post = "show_post";
        public static final String finish = "finish";
        public static final String loginSuccess = "loginSuccess";
        public static final String businessManagerChange = "businessManagerChange";
        public static final String clockInSuccess = "clockInSuccess";
        public static final String clockInRemind = "clockInRemind";
        public static final String clockInContentDetail = "clockInContentDetail";
        public static final String youzanLoginSuccess = "youzanLoginSuccess";
        public static final String changeUserHead = "changeUserHead";
        public static final String recordOk = "recordOk";
        public static final String clickAll = "clickAll";
        public static final String circle_look_pic = "circle_look_pic";
        public static final String shareChat = "shareChat";
        public static final String dissolveGroup = "dissolveGroup";
        public static final String announcementSend = "announcementSend";
    }
}
