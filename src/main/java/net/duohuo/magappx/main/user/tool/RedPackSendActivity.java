/*
 * Screen for writing and paying for a red packet, either inside a chat (formChat "true") or as a
 * shared forum packet. onCreate shapes the form from the type and formChat extras and fetches the
 * task list that seeds clickNumber. The tab and the click-number screen then update redType and
 * clickNumber, and pay() reads both later. pay() checks the amount and count, posts to one of two
 * endpoints and hands the returned PayInfo to a PayPopWindow. When payment completes, the created
 * packet goes into the result Intent and the activity finishes.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.util.InputNumUtil;
import net.duohuo.magappx.common.view.RedTabView;
import net.duohuo.magappx.main.login.model.UserPreference;

public class RedPackSendActivity extends MagBaseActivity{
	@BindView(R.id.money)
	EditText moneyV;
	@BindView(R.id.num)
	EditText numV;
	@BindView(R.id.des)
	EditText desV;
	@BindView(R.id.to_pay)
	@ClickAlpha
	TextView toPayV;
	@BindView(R.id.money_all)
	TextView moneyTv;
	@BindView(R.id.tab)
	RedTabView tabView;
	@BindView(R.id.random_hint)
	View randomHintV;
	@BindView(R.id.random_write_hint)
	View randomWriteHintV;
	@BindView(R.id.rl_share_hint)
	View rlShareHintV;
	@BindView(R.id.click_number_hint)
	TextView clickNumberHintV;

	/**
	 * Filled from the Intent by RedPackSendActivity$$Proxy. In chat mode, "2" fixes the count at
	 * one and hides the tab and count row.
	 */
	@Extra(name = "type", def = "1")
	String type;
	/**
	 * Compared against the literal "true" in onCreate; any other non-empty value selects the forum
	 * path.
	 */
	@Extra(def = "true")
	String formChat;
	/**
	 * Sent unchanged as type_value in pay().
	 */
	@Extra(name = "typeValue", def = "0")
	String typeValue;
	@BindColor(R.color.grey_light_deep)
	int grey_light_deep;
	@BindColor(R.color.grey_dark)
	int grey_dark;
	/**
	 * Set from formChat once in onCreate, then used by pay() to choose the endpoint and
	 * parameters.
	 */
	private boolean isFromChat = true;
	private String redType = "1"; //1:拼手气红包 2:普通红包
	/**
	 * Required reader count. It starts from the first task entry, is replaced by
	 * ShareTaskClickActivity's result and is sent as need_click on the forum path.
	 */
	private int clickNumber;
	/**
	 * Raw JSON text of the server task list, passed on to ShareTaskClickActivity; null until the
	 * request succeeds.
	 */
	private String taskList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.red_pack_activity);
		findViewById(R.id.icon_navi_back).setVisibility(View.INVISIBLE);
		setTitle("发红包");
		getNavigator().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
		getNavigator().hideLineV();
		getNavigator().setNaviBackTitle("关闭");
		((TextView)findViewById(R.id.navi_back_text)).setTextColor(grey_light_deep);
		((TextView)findViewById(R.id.navi_title)).setTextColor(grey_dark);
		// In chat mode the count starts at 1. For type "2" the count row, the random-packet hints
		// and the tab are hidden, because pay() sends num 1 anyway. The share hint shows only
		// outside chat.
		isFromChat = "true".equals(formChat);
		if (isFromChat){
			numV.setText("1");
			if(type.equals("2")){
				findViewById(R.id.numLayout).setVisibility(View.GONE);
				randomHintV.setVisibility(View.GONE);
				randomWriteHintV.setVisibility(View.GONE);
				tabView.setVisibility(View.GONE);

			}
			rlShareHintV.setVisibility(View.GONE);
		}else{
			rlShareHintV.setVisibility(View.VISIBLE);
		}
		// Posted with a 10 ms delay instead of called directly, so the keyboard request runs after
		// onCreate returns.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				IUtil.showSoftInput(moneyV);
			}
		}, 10);

		// Copies the typed amount into the total label without parsing it: typing 12.5 shows
		// 12.5元, and clearing the field shows only 元.
		InputNumUtil.moneyStyle(moneyV,new InputNumUtil.ExtraHandle() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				moneyTv.setText(s.toString() + "元");
			}

			public void afterTextChanged(Editable edt) {

			}
		});
		InputNumUtil.IntegerStyle(numV,null);
		// Tab 0 is selected first, which matches redType's starting value "1". setPager turns
		// position 0 into "1" and position 1 into "2".
		tabView.addTab("拼手气红包", "普通红包");
		tabView.setCurrentItem(0);
		tabView.setTabClickListener(new RedTabView.OnTabClickListener() {
			@Override
			public void onTabClick(int position) {
				switch (position){
					case 0:
						setPager(true);
						break;
					case 1:
						setPager(false);
						break;
				}
			}
		});
		// On success the first list entry's val becomes the starting clickNumber. On failure
		// clickNumber stays 0 and the hint is not refreshed.
		Net request = Net.url(API.Common.redPacketTaskNumber);
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if(result.success()){
					taskList = result.getList().toString();
					clickNumber = SafeJsonUtil.getInteger(result.getList().getJSONObject(0),"val");
					setClickNumber();
				}
			}
		});
	}

	/**
	 * Only toggles the hints and redType; the amount and count fields keep their contents.
	 */
	public void setPager(boolean isRandomRedPacket){
		randomHintV.setVisibility(isRandomRedPacket ? View.VISIBLE : View.GONE);
		randomWriteHintV.setVisibility(isRandomRedPacket ? View.VISIBLE : View.GONE);
		redType = isRandomRedPacket ? "1" : "2";
	}
	@OnClick(R.id.to_pay)
	public void pay(){
		// Checks run in order: empty amount first, then an empty or non-positive count. The amount
		// is not range-checked here, and a count of "0" stops at the count toast.
		if(TextUtils.isEmpty(moneyV.getText().toString())){
			showToast("金额不可为空");
			return;
		}
		String num = numV.getText().toString();
		if(TextUtils.isEmpty(num) || Integer.parseInt(num) < 1 ){
			showToast("数量必须大于0");
			return;
		}

		IUtil.hideSoftInput(moneyV);
		IUtil.hideSoftInput(numV);

		// Chat mode posts to the chat send endpoint, otherwise to API.Common.showForumRedPacket.
		// The two paths send different parameter sets.
		Net request = Net.url(isFromChat ? "https://app.example/mag/operative/v1/redPacket/sendRedPacket" :  API.Common.showForumRedPacket);
		request.param("money", moneyV.getText().toString());
		if (isFromChat) {
			// Type "2" sends the integer 1 whatever numV holds; other types send the field text.
			// is_normal_redpacket is added only for type "1": redType "1" sends -1 and "2" sends
			// 1.
			request.param("num", type.equals("2") ? 1 : numV.getText().toString());
			if("1".equals(type)){
				request.param("is_normal_redpacket", "1".equals(redType) ? -1 : 1);
			}
		} else {
			// The forum path sends the count text together with redType and the chosen
			// clickNumber.
			request.param("num", numV.getText().toString());
			request.param("red_type",redType);
			request.param("need_click", clickNumber);
		}

		// An empty description falls back to the field's hint text, so the placeholder the user
		// saw is what gets sent.
		request.param("des", TextUtils.isEmpty(desV.getText().toString()) ? desV.getHint().toString() : desV.getText().toString());
		request.param("type", type);
		request.param("type_value", typeValue);
		request.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()){
					// The data object becomes a PayInfo via its JSON text, and the same Result is
					// passed along so the callbacks can read readPack from it. A failed result
					// does nothing.
					final PayInfo payInfo = JSONObject.parseObject(result.getData().toJSONString(), PayInfo.class);
					paySuccess(result, payInfo);
				}
			}
		});
	}

	/**
	 * Request code 1. The reply is read in onActivityResult, which does not check the request
	 * code.
	 */
	@OnClick(R.id.click_number)
	public void clickNumberClick(){
		Intent it = new Intent(this, ShareTaskClickActivity.class);
		it.putExtra("click_number", clickNumber);
		it.putExtra("taskList", taskList);
		startActivityForResult(it,1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK updates clickNumber. A missing click_number extra gives 0, which shows
		// the share hint.
		if(resultCode == RESULT_OK){
			clickNumber = data.getIntExtra("click_number",0);
			setClickNumber();
		}
	}

	/**
	 * Zero means no reading requirement, so the share hint replaces the count; a value of 5 shows
	 * 5人阅读.
	 */
	public void setClickNumber(){
		if(clickNumber == 0){
			clickNumberHintV.setText("分享即可领取红包");
		}else{
			clickNumberHintV.setText(clickNumber + "人阅读");
		}
	}

	private void paySuccess(final Result result, final PayInfo payInfo) {
		PayPopWindow popWindow = new PayPopWindow(getActivity(), payInfo);
		popWindow.setPayCallBack(new MagPayer.PayCallBack() {
            @Override
            public void onSuccess() {
                // Non-wallet payments set the result here and wallet payments set it in
                // onWalletSuccess. finish() runs whether or not this branch ran.
                if(!isWalletPaid()){
                    Intent it = getIntent();
                    JSONObject readPack = result.getData().getJSONObject("readPack");
                    readPack.put("user_id", Ioc.get(UserPreference.class).getUserId());
                    readPack.put("type", type);
                    // readPack gets the current user id, the packet type and a link built from its
                    // id. It is then serialized into the Intent that launched this activity and
                    // returned as the result.
                    readPack.put("link","https://app.example/mag/operative/v1/redPacket/redpacket?id="+readPack.getString("id"));
                    it.putExtra("readPack",readPack.toJSONString());
                    getActivity().setResult(RESULT_OK,it);
                }
                finish();
            }
            @Override
            public void onWalletSuccess() {
                Intent it = getIntent();
                JSONObject readPack = result.getData().getJSONObject("readPack");
                readPack.put("user_id", Ioc.get(UserPreference.class).getUserId());
                readPack.put("type", type);
                readPack.put("link","https://app.example/mag/operative/v1/redPacket/redpacket?id="+readPack.getString("id"));
                it.putExtra("readPack",readPack.toJSONString());
                getActivity().setResult(RESULT_OK,it);
                // The callback's inherited onWalletSuccess runs after the result is set; this
                // method does not call finish() itself.
                super.onWalletSuccess();
            }

            // Failures are ignored here, and the activity stays open.
            @Override
            public void onFail(int code, String msg) {

            }
        });
		popWindow.show(getActivity());
	}
}
