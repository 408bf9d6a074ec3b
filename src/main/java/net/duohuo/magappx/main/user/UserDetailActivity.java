/*
 * Shows the signed-in user's profile and sends single-field edits back to the server. onCreate
 * sets the optional rows from SiteConfig, then loadUserInfo fetches the profile into userInfo and
 * bindView fills the views. Birth date and sex edits change userInfo first and then go through
 * toNet, which rebinds on success; the signature and tag screens are opened for a result that
 * reloads the profile. Avatar changes run through camera or album, then an image_zoom step writing
 * to pictemp, then uploadPic, which stores the new head URL, syncs it to chat, fires an event and
 * reloads.
 */
package net.duohuo.magappx.main.user;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDetailActivity extends MagBaseActivity {

    /**
     * Request codes that route the avatar flow in onActivityResult; a successful result under any
     * other code, such as the 100 used for the label screen, falls to the reload branch.
     */
    private final static int code_head_came = 0x1001;
    private final static int code_head_pick = 0x1002;
    private final static int code_image_zoom = 0x1005;
    private final static int REQUESTCODE = 0x1026;
    /**
     * Cache path of the avatar image; it is set before the camera or picker starts and read again
     * in onActivityResult, so both steps of one flow share it.
     */
    String  pictemp = "";
    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;

    @BindView(R.id.head)
    @ClickAlpha
    FrescoImageView headV;

    @BindView(R.id.birth_date)
    @ClickAlpha
    TextView birthDateV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.signature)
    TextView signatureV;

    @BindView(R.id.sex)
    TextView sexV;

	@BindView(R.id.sex_line)
	@ClickAlpha
	View sexLineV;
    @BindView(R.id.avatar_layout)
    @ClickAlpha
    View avatarLayoutV;

    @BindView(R.id.signature_layout)
    @ClickAlpha
    View signatureLayoutV;

    @BindView(R.id.label)
    TextView labelV;

    @BindView(R.id.other_info)
    TextView otherInfoV;

    @BindView(R.id.label_layout)
    View labelLayoutV;

    @BindView(R.id.padding)
    View paddingV;

    @BindView(R.id.authentication_layout)
    View authenticationLayoutV;

    @BindView(R.id.padding_view)
    View paddingViewV;

    private boolean isuploadpic;

    @BindString(R.string.user_sex_boy)
    String boy;

    @BindString(R.string.user_sex_girl)
    String girl;

    /**
     * Null until the first successful fetch; the birth, sex and signature handlers do nothing
     * while it is null.
     */
    private UserInfo userInfo;

    @BindColor(R.color.white)
    int white;

    UserPreference preference;

    @Inject
    SiteConfig config;

    private UserPreference userPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        preference = Ioc.get(UserPreference.class);
        navigatorBar.setVisibility(View.VISIBLE);
        //title
	       setTitle("个人资料");

        // With both flags off the whole section, header included, is hidden; otherwise each row
        // and its spacer follow their own flag, e.g. isOpenMyTag true and isOpenCert false shows
        // the label row and padding but hides the authentication row and padding_view.
        if(!config.isOpenMyTag&&!config.isOpenCert){
            otherInfoV.setVisibility(View.GONE);
            labelLayoutV.setVisibility(View.GONE);
            paddingV.setVisibility(View.GONE);
            authenticationLayoutV.setVisibility(View.GONE);
            paddingViewV.setVisibility(View.GONE);
        }else{
            otherInfoV.setVisibility(View.VISIBLE);
            labelLayoutV.setVisibility(config.isOpenMyTag?View.VISIBLE:View.GONE);
            paddingV.setVisibility(config.isOpenMyTag?View.VISIBLE:View.GONE);
            authenticationLayoutV.setVisibility(config.isOpenCert?View.VISIBLE:View.GONE);
            paddingViewV.setVisibility(config.isOpenCert?View.VISIBLE:View.GONE);
        }
        loadUserInfo();
    }
    /**
     * Called after each successful fetch and update; does nothing while userInfo is null.
     */
    private void bindView() {
        if(userInfo!=null) {
            headV.loadCircleView(userInfo.getHead(),R.drawable.default_avatar,true);
            nameV.setText(userInfo.getName());
            String singature= userInfo.getSign();
            // An empty signature shows a placeholder, and the stored value is set to "" so the
            // signature editor starts from an empty string.
            if(TextUtils.isEmpty(singature)){
                singature = "暂无签名";
                userInfo.setSign("");
            }
            signatureV.setText(singature);
            // "0" shows the secret label and "1" the boy string; any other value, null included,
            // shows the girl string.
            if("0".equals(userInfo.getSex())){
            	sexV.setText("保密");
            }else{
	            sexV.setText("1".equals(userInfo.getSex()) ? boy : girl);
            }
            birthDateV.setText(userInfo.getBirth());
            // A count of 0 shows the not-set text; a count of 3 shows 已选3个.
            if(userInfo.getSelectedTagCount() == 0){
                labelV.setText("未设置");
            }else{
                labelV.setText("已选"+userInfo.getSelectedTagCount()+"个");
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Replaces userInfo with the parsed myInfo response and rebinds; a failed response only shows
     * a toast and keeps the previous userInfo.
     */
    private void loadUserInfo() {
        String url = "https://app.example/mag/user/v1/user/myInfo";
        Net net = Net.url(url);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result data) {
                if(data.success()){
                    userInfo = JSON.parseObject(data.getData().toJSONString(), UserInfo.class);
                    bindView();
                }else {
                    showToast("error");
                }
            }
        });
    }

    @OnClick(R.id.birth_layout)
    public void birthDateClick(){
        if(userInfo !=null) {
            // A missing birth date is defaulted so the split below has three parts; this default
            // stays in userInfo even if the dialog is cancelled.
            if (TextUtils.isEmpty(userInfo.getBirth())) {
                userInfo.setBirth("1980-01-01");
            }
            // Kept so a future pick can be rolled back to the value from before the dialog.
            final String birth = userInfo.getBirth();
            // Months are lowered by one because DatePickerDialog counts from 0, so "1980-01-01"
            // opens at year 1980, month 0, day 1; a value not in three numeric dash-separated
            // parts makes parseInt or the index throw.
            String[] strData = userInfo.getBirth().split("-");
            userInfo.year = Integer.parseInt(strData[0]);
            userInfo.month = Integer.parseInt(strData[1]) - 1;
            userInfo.day = Integer.parseInt(strData[2]);
            //弹出窗口
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // Stored without zero padding, e.g. 2001, month index 2, day 7 gives
                    // "2001-3-7", which the yyyy-MM-dd pattern still parses.
                    userInfo.setBirth(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    SimpleDateFormat dateformate = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date date = dateformate.parse(userInfo.getBirth());
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        // A future date is rejected and the earlier birth date put back.
                        if (Calendar.getInstance().before(cal)) {
                            userInfo.setBirth(birth);
                            showToast("选择时间不能大于当前时间");
                        } else {
                            toNet("birth", userInfo.getBirth());
                        }
                    } catch (ParseException e) {
                        // On a parse failure the new value stays in userInfo but nothing is sent.
                        e.printStackTrace();
                    }

                }
            }, userInfo.year, userInfo.month, userInfo.day);

            datePickerDialog.show();

        }

    }

    @OnClick(R.id.sex_line)
    public void sexLineClick(View view){
		final ActionSheet  sheet = new ActionSheet(this);
	    sheet.setItems(new String[]{boy,girl});
	    sheet.show(UserDetailActivity.this);
	    sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer> () {
		    @Override
		    public void onAction(Integer item) {
		    	// Item 0 is the boy string and is sent as "1"; any other item is sent as "2", the
		    	// codes bindView reads.
		    	boolean isMale = (item==0) ;
		        if(userInfo!=null) {
			        userInfo.setSex(isMale?"1":"2");
			        toNet("sex", isMale ? "1" : "2");
		        }
		    }
	    });
    }

    /**
     * userInfo already holds the new value, so on success bindView only shows it; on failure the
     * views are not rebound but userInfo keeps the new value.
     */
    private void toNet(final String key,final String value){
        // An empty value sends no request and shows no toast.
        if(TextUtils.isEmpty(value)){
            return;
        }
        String url = "https://app.example/mag/user/v1/user/updateUser";
        Net net = Net.url(url);
        net.param(key, "" + value);
        net.param("user_id",preference.getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result data) {
                if(data.success()){
                    showToast("修改成功!");
                    bindView();
                }else{
                    showToast("error,请重试!");
                }
            }
        });
    }

    @OnClick(R.id.avatar_layout)
    public void avatarLayoutClick(View view){
        isuploadpic=true;
        final ActionSheet sheet=new ActionSheet(this);
        sheet.setItems(new String[]{"拍照","手机相册中选择"});
	    sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
		    @Override
		    public void onAction(Integer item) {
		    	// Item 0 opens the camera, any other item the album; both end in the image_zoom
		    	// step of onActivityResult.
		    	boolean isCamera = (item==0);
			    if (isCamera) {
				    getPicfromCamera(code_head_came);
			    } else {
				    getPicFromPhoto(code_head_pick);
			    }
		    }
	    });
	    sheet.show(this.getActivity());
    }

    @OnClick(R.id.signature_layout)
    public void signatureLayoutClick(View view){
        if(userInfo !=null) {
            JSONObject jsonObject = new JSONObject();
            try {
                // user_id goes to the editor as common JSON so it is posted along with the sign
                // key; a JSONException here is only logged.
                jsonObject.put("user_id", preference.getUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UrlSchemeProxy.simple_edit(this).url("https://app.example/mag/user/v1/user/updateUser").contentKey("sign").title("修改签名")
                    .commonJsonStr(jsonObject.toString())
                    .content(userInfo.getSign()).goForResult(IntentUtils.code_start_simple_edit);
        }
    }

    public void getPicfromCamera(int code) {
        // 用户点击了从照相机获取
        File pic = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = pic.getAbsolutePath();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "net.duohuo.magapp.syh.fileprovider", pic);
        } else {
            uri = Uri.fromFile(pic);
        }
        Intent getImageByCamera = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to pictemp instead of returning a
        // thumbnail.
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(getImageByCamera, code);
    }

    public void getPicFromPhoto(int code) {
        // Here pictemp is only the output path of the zoom step; the picker returns its own path.
        File pic = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = pic.getAbsolutePath();

        Intent intent = new Intent(this.getActivity(), PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        startActivityForResult(intent, code);
    }

    @OnClick(R.id.label_layout)
    public void labelLayoutClick(){
        Intent intent = new Intent(getActivity(), UserLabelActivity.class);
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.authentication_layout)
    public void authenticationLayoutClick(){
        Intent intent = new Intent(getActivity(), UserAuthenticationActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == code_head_came) {
                // The camera wrote to pictemp, so the zoom step reads and overwrites that same
                // file.
                UrlSchemeProxy.image_zoom(this).file(pictemp).topath(pictemp).compress("30").goForResult(code_image_zoom);
            } else if (requestCode == code_head_pick) {
                // The picker returns a JSON array of paths under "result"; only the first is used,
                // and the zoomed copy goes to pictemp.
                String result = data.getStringExtra("result");
                // Any failure here, such as null data or text that is not a JSON array, leaves the
                // avatar unchanged.
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    UrlSchemeProxy.image_zoom(this).file(jsonArray.getString(0)).topath(pictemp).compress("30")
                            .goForResult(code_image_zoom);
                } catch (Exception e) {
                }
            } else if (requestCode == code_image_zoom) {
                // The file returned here, not pictemp itself, is the one shown and uploaded.
                File avatar = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
                Bitmap bitmap = PhotoUtil.getLocalImage(avatar, 400, 400);
                ImageUtil.toRoundCorner(bitmap, bitmap.getWidth() / 2);
                // The new avatar appears at once from the local file; a failed upload does not
                // restore the old one.
                headV.loadLocalImage(avatar.getAbsolutePath(), R.drawable.default_avatar);
                uploadPic(1, avatar);
            }else{
                // Reached by the label screen and any other code not matched above; the profile is
                // refetched and the caller is told something may have changed.
                loadUserInfo();
                setResult(RESULT_OK);
            }

        }
    }

    private void uploadPic(int type, File file) {
        String url = "https://app.example/mag/user/v1/user/changUserHead";
        Net net = Net.url(url);
        net.param("image", file);
        net.param("user_id",preference.getUserId());
        net.showProgress(false);
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result data) {
                if (data.success()) {
                    showToast("图片上传成功!");
		            // The data field carries the new head URL; if it is empty the stored head and
		            // chat icon stay as they were, but the event and reload still run.
		            String head= (String) data.get("data");
		            if(!TextUtils.isEmpty(head)) {
			            preference.setHead(head);
			            preference.commit();
			            // Must follow setHead, as syncChatInfor sends preference.head as icon_url.
			            syncChatInfor();
		            }
                    Ioc.get(EventBus.class).fireEvent("changeUserHead");
                    loadUserInfo();
                } else {
                    // Failure shows the server's message and does not reload.
                    showToast(data.msg());

                }
            }


        });
    }

    private void syncChatInfor(){
        String url = "https://app.example/mag/easemob/ChatGroups/updateUserInfo";
        Net net = Net.url(url);
        net.param("icon_url", preference.head);
        // The response is ignored, so a failed sync is silent.
        net.get(new Task() {
            @Override
            public void onResult(Object data) {

            }
        });
    }

    @Override
    public void finish() {
        // Every exit reports RESULT_OK, whether or not anything changed, so the caller can refresh
        // after this screen.
        setResult(RESULT_OK);
        super.finish();
    }
}
