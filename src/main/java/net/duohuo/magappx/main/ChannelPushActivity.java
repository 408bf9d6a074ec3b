/*
 * A splash screen, also opened through the Umeng notification-click base class, that obtains
 * camera, storage and microphone permissions and then loads configuration and ads. It shows a
 * randomly chosen cached ad, or a default image, under a seconds countdown before it opens
 * IndexTabActivity. Control runs onCreate → getPermission → init (now or after the permission
 * result) → GuideActivity or countDown → timeWork → onClick(closeV). onMessage can place a push
 * link into the activity's intent; onClick forwards that link in preference to the ad link.
 * onClick will not leave until the index_fragment page configuration is available, and an
 * index_fragment event replays the last accepted click.
 */
package net.duohuo.magappx.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.util.List;
import java.util.Random;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MyPushIntentService;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.bean.PushRecordBean;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.chat.util.PermissionsChecker;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.net.RequestInterceptor;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.json.JSONObject;

public class ChannelPushActivity extends UmengNotifyClickActivity {

    @Nullable
    @BindView(R.id.bg)
    FrescoImageView imageBgV;

    @BindView(R.id.close)
    @ClickAlpha
    TextView closeV;
    
    @Inject
    ConfigService configService;

    /**
     * The ad picked by countDown. It stays null when the cache held no ads, and then a tap on the
     * background only navigates if a push link is present.
     */
    PicAd ad;

    @BindView(com.umeng.R.id.webView)
    WebView webView;
    
    @Inject
    AppPreference appPreference;
    
    UserPreference preference;
    
    private EventBus bus;
    
    /**
     * The last view that passed the double-click guard in onClick. The index_fragment listener
     * replays it, so a tap made while configuration was loading still completes once loading
     * finishes.
     */
    View preCloseV;

    private static final int PERMISSION_REQUEST_CODE = 0; // 权限请求码
    static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}; // 需要的权限
    /**
     * Indexed in step with PERMISSIONS. This lines up with grantResults only because the request
     * passes PERMISSIONS in this same order.
     */
    static final String[] PERMISSIONS_MSG = new String[]{"照相", "数据存储", "麦克风"}; // 权限的名称
    /**
     * For a given request, init runs either directly here or later from
     * onRequestPermissionsResult, never both.
     */
    private void getPermission() {
        PermissionsChecker mPermissionsChecker = new PermissionsChecker(this);
        // 缺少权限时, 申请权限
        if (mPermissionsChecker.judgePermissions(PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
        } else {
            init();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array counts as all granted and also leads to init. Example:
        // results {granted, denied, granted} fail the check, and the loop below stops at i = 1 to
        // ask for 数据存储.
        if (requestCode == PERMISSION_REQUEST_CODE &&  hasAllPermissionsGranted(grantResults)) {
            init();
        } else {
        	// Only the first denied permission gets a dialog, because of the break. With a
        	// different request code and nothing denied, nothing happens.
        	for(int i = 0 ;i<grantResults.length;i++) {
        		if(grantResults[i] == PackageManager.PERMISSION_DENIED) {
        			IDialog dialog = Ioc.get(IDialog.class);
            		String appName = Ioc.getApplicationContext().getString(com.umeng.R.string.app_name);
            		dialog.showDialog(ChannelPushActivity.this, "权限申请", "在设置-应用-"+appName+"-权限中开启获取"+PERMISSIONS_MSG[i]+"的权限,以正常使用"+appName, new DialogCallBack() {
            			@Override
            			public void onClick(int what) {
            				// BUTTON1 is the positive button. Either choice finishes the activity;
            				// the positive one first opens the application settings screen.
            				if(what == DialogInterface.BUTTON1) {
            					Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS); 
            					ChannelPushActivity.this.startActivity(intent);
            				}
            				ChannelPushActivity.this.finish();
            			}
            		});
            		break;
        		}
        	}
        }
    }
    /**
     * 含有全部的权限
     * @param grantResults
     * @return
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // Returns true for an empty array.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);
        // Binding must follow setContentView so the annotated views can be found.
        ButterKnife.bind(this);
        // Must come before dip2px and getStatusHeight are used below.
        IUtil.init(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The content is drawn under the status bar, so the close button is offset by the
            // status bar height plus 20dp from the top, and by 20dp from the right edge.
            RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) closeV.getLayoutParams();
			layoutParams.setMargins(0, IUtil.dip2px(this, 20)+IUtil.getStatusHeight(), IUtil.dip2px(this, 20), 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 透明状态栏
            Window window = getWindow();
            // On Lollipop and later the translucent flag is replaced by a transparent bar with
            // fullscreen layout, so content still sits under the bar and the margin set above
            // still applies.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
         imageBgV.setImageResource(R.color.white);
         Ioc.get(SiteConfig.class).refresh();
    	// A WebView exists in this layout so its default user agent can be stored for later
    	// network requests.
    	RequestInterceptor.webviewAgent = webView.getSettings().getUserAgentString();
    	// init may run synchronously inside this call, before the bus listener below is
    	// registered.
    	getPermission();
    	bus = Ioc.get(EventBus.class);
		// Registered under this class's simple name; onDestroy removes it using the same key.
		bus.registerListener("index_fragment", getClass().getSimpleName(),
				new OnEventListener() {
					@Override
					public boolean doInUI(Event event) {
						if(preCloseV != null) {
						    onClick(preCloseV);
						}
						return super.doInUI(event);
					}
				});
    }
    
    public  void init() {
    	/**方式一 直接从服务器接口更新配置**/
    	Ioc.get(ConfigService.class).loadPage();
    	/**方式二 从本地缓存中读取**/
		ProxyTool.inject(this);
		// The cached ads are read before loadAd refreshes the cache, so this launch shows whatever
		// an earlier launch stored.
		List<PicAd> ads = configService.listAdFromCache("first_page");
		/**方式三 从服务器接口更新 并store在本地缓存中**/
		configService.loadAd("first_page", null);
		appPreference.load();
		/*注册分平道标签*/
		PushAgent pushAgent = PushAgent.getInstance(this);
        if(appPreference.weatherPush) {
        	// The weather tag is added only when weather push is enabled; the callback ignores the
        	// result.
        	pushAgent.getTagManager().addTags(new TagManager.TCallBack() {
        		
        		@Override
        		public void onMessage(boolean success, ITagManager.Result result) {
        			
        		}
        	}, "weather");
        }
        if(TabConfig.getInstance().getShow_welcome()) {
        	// The guide appears only when the welcome setting is on and the guide has not been
        	// shown yet. It replaces this activity, and then no countdown runs.
        	if(! appPreference.hasShowGuide) {
        		Intent it = new Intent(this, GuideActivity.class);
        		startActivity(it);
        		finish();
        	}else {
        		countDown(ads);
        	}
        }else {
        	countDown(ads);
        }
    }
    
    /**
     * 倒计时
     */
    public void countDown(List<PicAd> ads ) {
        // A null or empty list shows the default logo and image for 3 seconds.
        if(ads == null || ads.size() <= 0) {
            findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo);
            imageBgV.loadView("", R.drawable.welcome_640x920);
            timeWork(3);
        }else {
            Random random = new Random();
            // nextInt returns 0 to size-1, so position is never negative here.
            int position = random.nextInt(ads.size());
            if(position > -1){
                this.ad = ads.get(position);
               // A show style above 1 uses a plain white background; 0 or 1 keeps the logo
               // background.
               if(ad.getShowStyle() > 1){
                   findViewById(R.id.layout).setBackgroundColor(ActivityCompat.getColor(ChannelPushActivity.this,R.color.white));
               }else {
                   findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo);
               }
               List<Pic> picAds = ads.get(position).pics;
               if(picAds != null && picAds.size() > 0){
                   // With two or more pictures the second one is shown; with exactly one, the
                   // first. With none, the image keeps the white set in onCreate.
                   if(picAds.size() > 1) {
                	   imageBgV.loadView(picAds.get(1).getUrl(), R.color.white);
                   }else {
                	   imageBgV.loadView(picAds.get(0).getUrl(), R.color.white);
                   }
               }
               // The ad's duration is taken as the countdown length in seconds.
               timeWork(ads.get(position).getDuration());
            }else {
                findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo);
                imageBgV.loadView("", R.drawable.welcome_640x920);
                timeWork(3);
            }
        }
    }

    
    public void timeWork(int time) {
        ThreadWorker.execute(new Task(this){
            @Override
            public void doInBackground() {
                super.doInBackground();
                // For time = 3 the label reads "3s跳过", then "2s跳过", then "1s跳过", with a one-second
                // sleep after each. A zero or negative time skips the loop entirely.
                for(int i= 0; i < time ; i++){
                    transfer(time - i , 1);
                    try {
                        Thread.sleep(1 * 1000);
                    }catch (Exception e){
                    }
                }
            }
            @Override
            public void doInUI(Object obj, Integer what) {
                super.doInUI(obj, what);
                // what == 1 marks a tick. Any other what is treated as the end of the countdown
                // and acts as a tap on close.
                if(what == 1){
                    closeV.setText( obj + "s跳过");
                }else {
                	// Skips the automatic close when the user has already left through a tap.
                	if(!ChannelPushActivity.this.isFinishing())
                	onClick(closeV);
                }
            }
        });
    }

    @OnClick({R.id.bg , R.id.close})
    public void onClick(View view) {
        // Replays from the index_fragment listener also pass through this guard.
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        } 
        preCloseV = view;
        // An empty page config means loading has not finished. The dialog's second button closes
        // the app's splash; otherwise the activity stays and waits for the index_fragment event to
        // replay this click.
        if(TextUtils.isEmpty(configService.loadPage("index_fragment"))){
        	// The second report is sent only if the first one throws.
        	try {
        		MobclickAgent.reportError(this, new Exception("channel_peizhi_loading_err"));
        	} catch (Exception e) {
        		MobclickAgent.reportError(this, new Exception("channel_guide_self_err"));
        	}
        	Ioc.get(IDialog.class).showDialog(this, "提示", "配置加载中，请稍等...", new DialogCallBack() {
    			@Override
    			public void onClick(int what) {
    				if(what == DialogInterface.BUTTON2) {
    					ChannelPushActivity.this.finish();
    				}
    			}
    		});
        	return ;
        }
        // A push link stored by onMessage overrides the tapped view. The raw push message is
        // rebuilt only to record the click with UTrack, and a parse failure there does not stop
        // navigation.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("link"))) {
			Intent it = new Intent(this, IndexTabActivity.class);
            it.putExtra("toUrl",  getIntent().getStringExtra("link"));
            startActivity(it);
            if(!TextUtils.isEmpty(getIntent().getStringExtra("ummessage"))) {
	            try {
		            UMessage msg = new UMessage(new JSONObject(getIntent().getStringExtra("ummessage")));
		            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
	            }catch (Exception e) {
				}
        	}
			finish();
		}else {
	        switch (view.getId()){
	            case R.id.bg:
	                // A background tap with no ad does nothing, so the activity stays until the
	                // countdown ends or close is tapped.
	                if(ad != null){
	                    Intent it = new Intent(this, IndexTabActivity.class);
	                    it.putExtra("toUrl", ad.link);
	                    startActivity(it);
	                   finish();
	                }
	                break;
	            case R.id.close:
	                Intent it = new Intent(this, IndexTabActivity.class);
	                startActivity(it);
	                finish();
	                break;
	        }
		}
    }

    /**
     * Every exit, including those from the dialogs and the countdown, uses this transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.alpha_out);
    }
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// bus is assigned in onCreate, which always runs before onDestroy.
		bus.unregisterListener("index_fragment", getClass().getSimpleName());
	}
	
	@Override
	public void onMessage(Intent intent) {
		super.onMessage(intent);
		String message = intent.getStringExtra("body");
		com.alibaba.fastjson.JSONObject msgJo = JSON.parseObject(message).getJSONObject("body");
		com.alibaba.fastjson.JSONObject extraJo = msgJo.getJSONObject("extra");
		try {
			String supportversion = extraJo.getString("supportversion");
			if(TextUtils.isEmpty(supportversion) || (MyPushIntentService.getBuildVersion(supportversion) <= MyPushIntentService.getBuildVersion(getResources().getString(R.string.build_version)))) {
				String url = extraJo.getString("link");
				if(!TextUtils.isEmpty(url)) {
					intent.putExtra("link",url);
					intent.putExtra("ummessage",message);
					// setIntent makes the link and the message visible to onClick through
					// getIntent.
					setIntent(intent);
				}
				// Only addToHistory == 1 saves a record. The record's link may be null or empty,
				// and its timestamp is the time of receipt, not the time the push was sent.
				if(extraJo.getIntValue("addToHistory") == 1) {
					DhDB db = Ioc.get(DhDB.class);
					PushRecordBean pushRecord = new PushRecordBean();
					pushRecord.setTitle(msgJo.getString("title"));
					pushRecord.setLink(url);
					pushRecord.setText(msgJo.getString("text"));
					pushRecord.setTimestamp(System.currentTimeMillis());
					db.save(pushRecord);
				}
			}
		}catch (Exception e) {
		}
	}


}
