/*
 * Copies the launch intent's string extras into a RegisterActivity's fields and passes its two
 * @ClickAlpha views to IUtil.touchAlpha, as the IProxy for that activity. For each extra it takes
 * the value under the exact key when the intent has that key, and otherwise reads the key as
 * converted by StrUtil.camel2Underline. Only type and accountType get a default afterwards. Both
 * event hooks are empty, so this proxy adds no listeners.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class RegisterActivity$$Proxy implements IProxy<RegisterActivity> {

    @Override
    public void inject(Context context, final RegisterActivity target) {
        // These fields are read when inject runs, not at a later click, so touchAlpha only gets
        // real views if the activity's views are already bound by then.
        IUtil.touchAlpha(target.nameClearV);
        IUtil.touchAlpha(target.registerV);

		// The test is on the key, not the value: an intent holding "code" mapped to null still
		// gives null, and the converted key is never tried.
		if(target.getIntent().hasExtra("code")){
 			target.code = target.getIntent().getStringExtra("code");
		}else{
			target.code = target.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
		} 
		if(target.getIntent().hasExtra("type")){
 			target.type = target.getIntent().getStringExtra("type");
		}else{
			target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
		}
 		// Empty counts as missing here: an intent carrying type "" ends with type = "register",
 		// the same as an intent with no type at all.
 		if(target.type == null || target.type.length() == 0){
 			target.type = "register";
 		}
		if(target.getIntent().hasExtra("accessToken")){
 			target.accessToken = target.getIntent().getStringExtra("accessToken");
		}else{
			target.accessToken = target.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
		} 
		if(target.getIntent().hasExtra("accountType")){
 			target.accountType = target.getIntent().getStringExtra("accountType");
		}else{
			target.accountType = target.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
		}
 		// Same rule as type: a null or empty accountType becomes "loginAccount", and that value is
 		// later passed to UserApi.register.
 		if(target.accountType == null || target.accountType.length() == 0){
 			target.accountType = "loginAccount";
 		}
		if(target.getIntent().hasExtra("name")){
 			target.name = target.getIntent().getStringExtra("name");
		}else{
			target.name = target.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
		} 
		if(target.getIntent().hasExtra("heardUrl")){
 			target.heardUrl = target.getIntent().getStringExtra("heardUrl");
		}else{
			target.heardUrl = target.getIntent().getStringExtra(StrUtil.camel2Underline("heardUrl"));
		} 
		if(target.getIntent().hasExtra("openid")){
 			target.openid = target.getIntent().getStringExtra("openid");
		}else{
			target.openid = target.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
		} 
		if(target.getIntent().hasExtra("security_code")){
 			target.security_code = target.getIntent().getStringExtra("security_code");
		}else{
			target.security_code = target.getIntent().getStringExtra(StrUtil.camel2Underline("security_code"));
		} 
		if(target.getIntent().hasExtra("phone")){
 			target.phone = target.getIntent().getStringExtra("phone");
		}else{
			target.phone = target.getIntent().getStringExtra(StrUtil.camel2Underline("phone"));
		} 
    }

	/**
	 * Click and text handling for RegisterActivity come from RegisterActivity_ViewBinding, so
	 * neither hook has work to do.
	 */
	@Override
	public void injectEvent(final RegisterActivity target){
	}
	@Override
	public void unInjectEvent(final RegisterActivity target){
	}
}
