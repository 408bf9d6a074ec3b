/*
 * Lets a screen take a photo with the camera or pick one from an in-app album, crop it, show it in
 * this image view and upload it to one of two endpoints. The hosting activity starts a request
 * with getPicfromCamera or getPicFromPhoto and must pass each returned request code and intent to
 * onActivityResult. That method chains to the zoom screen or to compression, and both paths end in
 * uploadPic. The field pictemp carries the working file path across separate activity results, so
 * results only work on the instance that started the request. A registered UploadSuccess listener
 * is told about each successful upload.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import cn.tongdun.android.shell.FMAgent;

import java.io.File;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PicView extends FrescoImageView {

	private Activity mActivity;
	/**
	 * Both constructors cast the context to Activity, so this view must be created or inflated
	 * with an Activity context, or construction fails with a ClassCastException.
	 */
	public PicView(Context context) {
		super(context);
		this.mActivity = (Activity) context;

	}

	public PicView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mActivity = (Activity) context;

	}

	/**
	 * Absolute path of the cache file the camera writes to and the zoom screen writes back to;
	 * both pick methods set it and later onActivityResult calls read it.
	 */
	String pictemp = "";

	public void getPicfromCamera(int code){
		File pic = new File(FileUtil.getCacheDir(),System.currentTimeMillis()+".jpg");
		pictemp = pic.getAbsolutePath();
		Uri uri;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
			uri = FileProvider.getUriForFile(mActivity,"net.duohuo.magapp.syh.fileprovider",pic);}
		else {
			uri = Uri.fromFile(pic);
		}
		Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		mActivity.startActivityForResult(getImageByCamera, code);
	}

	public void getPicFromPhoto(int code){
		File pic = new File(FileUtil.getCacheDir(),System.currentTimeMillis()+".jpg");
		// The album only returns the chosen path, but pictemp is still set here so the zoom step
		// has a file to write its output to.
		pictemp = pic.getAbsolutePath();
		Intent intent = new Intent(mActivity, PicPickAlbumActivity.class);
		intent.putExtra("single", true);
		mActivity.startActivityForResult(intent, code);
	}

	public void onActivityResult(int requestCode,Intent resultData){
		if(requestCode == 4097){
			// The camera has already written to pictemp, so the zoom screen reads and overwrites
			// that same file.
			UrlSchemeProxy.image_zoom(mActivity).file(pictemp).
					topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
		}else if(requestCode == 4098){
			// The album returns a JSON array of paths under "result"; only the first is zoomed
			// into pictemp, and a parse failure is silently ignored, leaving the image unchanged.
			String result = resultData.getStringExtra("result");
			try{
				JSONArray array = new JSONArray(result);
				UrlSchemeProxy.image_zoom(mActivity).file(array.getString(0)).
						topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
			}catch (Exception e){

			}
		}else  if(requestCode  == IntentUtils.code_image_zoom){
			// The zoomed file is processed once more by PhotoUtil, shown locally with the default
			// avatar as placeholder, and uploaded with code 1.
			File file = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
			loadLocalImage(file.getAbsolutePath(), R.drawable.default_avatar);
			uploadPic(1,file);
		}else  if(requestCode  == IntentUtils.code_bg_came){
			// An empty pictemp means no camera request was started on this instance, so the user
			// gets a toast instead of a compression attempt.
			if(StringUtils.isEmpty(pictemp)){
				showToast("文件不存在");
			}else{
				try{
					compressPhotoBg(pictemp);
				}catch (Exception e){
					showToast("拍照出现异常");
				}
			}
		}else if(requestCode == IntentUtils.code_bg_pick){
			String result  = resultData.getStringExtra("result");
			try{
				JSONArray array = new JSONArray(result);
				// An empty selection returns without showing or uploading anything.
				if(array == null || array.length() == 0){
					return;
				}
				compressPhotoBg(array.getString(0));
			}catch (Exception e){

			}
		}
	}

	/**
	 * Luban compresses asynchronously into the cache dir, leaving files under 100 KB as they are;
	 * the filter keeps empty paths and GIFs out of compression. On success the result is shown
	 * with the image_def color as placeholder and uploaded with code 2; errors are ignored.
	 */
	public void compressPhotoBg(String photos){
		Luban.with(mActivity)
				.load(photos)
				.ignoreBy(100)
				.setTargetDir(FileUtil.getCacheDir().getAbsolutePath())
				.filter(new CompressionPredicate() {
					@Override
					public boolean apply(String path) {
						return !(TextUtils.isEmpty(path)
								|| path.toLowerCase().endsWith(".gif"));
					}
				})
				.setCompressListener(new OnCompressListener() {
					@Override
					public void onStart() {
					}

					@Override
					public void onSuccess(File file) {
						loadLocalImage(file.getAbsolutePath(), R.color.image_def);
						uploadPic(2,file);
					}

					@Override
					public void onError(Throwable e) {
					}
				}).launch();
	}

	/**
	 * Code 1 selects the first endpoint and sends the file as "image"; any other code selects the
	 * second and sends it as "file". Every request carries the current user id.
	 */
	private void uploadPic(final int code, File file) {
		Net request = Net.url( code == 1 ? "https://app.example/mag/user/v1/user/changUserHead"
				: "https://app.example/mag/user/v1/User/changeHeadpic");
		request.param(code == 1 ? "image" : "file", file);
		request.param("user_id", Ioc.get(UserPreference.class).getUserId());
		/**
		 * 配置了 partner key 时附带设备指纹
		 */
		String partnerKey = Ioc.getApplicationContext().getString(R.string.android_partner_key);
		if (!TextUtils.isEmpty(partnerKey)) {
			request.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
		}

		request.upload(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					if (code ==1) {
						// Only code 1 takes the response's "data" string as the new image URL and
						// forwards it to the chat group profile; the listener fires for every
						// successful upload.
						syncChatInfor(result.json().getString("data"));
					}
					if(uploadSuccess !=null){
						uploadSuccess.onPicSuccess();
					}
				}
			}
		});
	}


	private void syncChatInfor(String faceurl) {
		Net request = Net.url("https://app.example/mag/easemob/ChatGroups/updateUserInfo");
		request.param("icon_url", faceurl);
		// The chat profile update is fire-and-forget: its result is not checked.
		request.get(new Task() {
			@Override
			public void onResult(Object result) {
			}
		});
	}

	public void showToast(String msg){
		if(msg != null){
			Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Optional; when null, successful uploads are not reported.
	 */
	private  UploadSuccess uploadSuccess ;


	public void setUploadSuccess(UploadSuccess uploadSuccess){
		this.uploadSuccess = uploadSuccess;
	}

	public interface UploadSuccess{
		void onPicSuccess();
	}
}
