/*
 * Shows a business's detail page in one of two forms, chosen by whether the intent carries a
 * non-empty "fid". With a fid, it shows the thread box and loads forum detail through a
 * single-page DataPageAdapter. buildList turns the response's "children" into the child list, and
 * onLoadSuccess fills the header view and join bar from the same response. Without a fid, it adds
 * a show view and a join bar to showTopV and fetches the circle view directly. Both paths share
 * circleId, share, type and hasFid, which onCreate sets first.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

/**
 * @ClassName: BusinessInfoActivity
 * @Package: net.duohuo.magappx.circle.business
 * @Description: 商家信息信息
 */
@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity implements
		DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

	/**
	 * Created only in the fid branch; onLoadSuccess reads its count, so that callback depends on
	 * setDataList having run.
	 */
	DataPageAdapter adapter;

	@BindView(R.id.thread_box)
	View threadBoxV;
	
	@BindView(R.id.show_box)
	View showBoxV;

	/**
	 * Marked nullable; childTitle and childsV are used only in the fid branch, and showTopV only
	 * in the other branch.
	 */
	@Nullable
	@BindView(R.id.child_title)
	TextView childTitle;
	@Nullable
	@BindView(R.id.show_top)
	LinearLayout showTopV;

	@Nullable
	@BindView(R.id.childs)
	LinearListView childsV;

	ThreadInfoTopView circleInfoTopView;
	
	CircleJoinBottomView joinBottomView;

	String circleId;

	String fid;
	
	@Extra
	String typeShare;

	/**
	 * Decides the third JoinInfo argument: 1 when a fid is present, 4 when it is absent.
	 */
	private boolean hasFid;

	ShowInfoDataView showInfoDataView;

	Share share;
	
	/**
	 * Parsed from the "type_share" extra and passed to ShowInfoDataView.
	 */
	int type = 0;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_info);
		Intent it = getIntent();
		String data = it.getStringExtra("shareCardData");
		share = JSON.parseObject(data, Share.class);
		this.circleId = it.getStringExtra("circle_id");
		this.fid = it.getStringExtra("fid");
		// The "type_share" extra must be a decimal integer string; otherwise parseInt throws and
		// onCreate stops here.
		type = Integer.parseInt(it.getStringExtra("type_share"));
		setDataNavi();
		// The assignment records the check for later callbacks. TextUtils.isEmpty is true for null
		// or "", so a fid of "12" selects the thread layout and a missing fid selects the show
		// layout.
		if (hasFid = !TextUtils.isEmpty(fid)) {
			 threadBoxV.setVisibility(View.VISIBLE);
			 showBoxV.setVisibility(View.GONE);
			setDataList();
		} else {
			setDataTop();
		}
	}

	private void setDataNavi() {
		getNavigator().setTitle("详情");
	}

	private void setDataTop() {
		/**
		 * 秀 
		 */
		showInfoDataView = new ShowInfoDataView(this,type,share);
		// The show view is added before the join bar, so it appears above it in showTopV.
		showTopV.addView(showInfoDataView.getRootView());
		joinBottomView = new CircleJoinBottomView(this);
		showTopV.addView(joinBottomView.getRootView());
		
		Net net = Net.url("https://app.example/mag/circle/v1/show/circleView");
		net.param("circle_id", circleId);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// On failure nothing is set, and both views keep their initial empty state.
				if (result.success()) {
					ShowInfo showInfo = JSON.parseObject(result.getData()
							.toJSONString(), ShowInfo.class);
					showInfo.setBusiness(true);
					// hasFid is false on this path, so JoinInfo always gets 4 here.
					joinBottomView.setData(new JoinInfo(showInfo.isjoined(),circleId,hasFid ? 1 : 4));
					showInfoDataView.setData(showInfo);
				}
			}
		});
		
	}

	private void setDataList() {
		// Both the header and the join bar attach to the activity's root view rather than to
		// showTopV.
		circleInfoTopView = new ThreadInfoTopView(this, getRootView(), 2,share);
		joinBottomView = new CircleJoinBottomView(this, getRootView());
		adapter = new DataPageAdapter(getActivity(),
				"https://app.example/mag/circle/v1/forum/forumDetail", "circle_sort_item");
		adapter.param("fid", fid);
		adapter.param("circle_id", circleId);
		adapter.setDataBuilder(this);
		// Limits loading to one page. next() then starts the request, and the callback registered
		// just above receives the result.
		adapter.singlePage();
		adapter.addOnLoadSuccessCallBack(this);
		adapter.next();
		childsV.setAdapter(adapter);
	}

	@Override
	public List buildList(Result result, int page) {
		return JSON.parseArray(
				result.getData().getJSONArray("children").toJSONString(),
				CircleSortItem.class);
	}

	@Override
	public void onLoadSuccess(Task task, int page) {
		// On page 1, the header and join bar are filled from the same response's data object.
		// childTitle is hidden when no children were built, for example when the count is 0.
		if (page == 1) {
			childTitle.setVisibility(adapter.getCount() > 0 ? View.VISIBLE
					: View.GONE);
			ThreadInfoModel circleInfoModel = JSON.parseObject(task.getResult()
					.getData().toJSONString(), ThreadInfoModel.class);
			// 默认商家
			circleInfoModel.setBusiness(true);
			// hasFid is true on this path, so JoinInfo gets 1.
			joinBottomView.setData(new JoinInfo(circleInfoModel
					.isjoined(), circleId,hasFid ? 1 : 4));
			circleInfoTopView.setData(circleInfoModel);
		}
	}
}
