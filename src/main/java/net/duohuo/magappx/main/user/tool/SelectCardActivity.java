/*
 * Lists the user's member cards from a paged server list (type 2). Tapping one opens
 * SendTicketActivity with that Card, marked "card" and carrying the from extra. Between onResume
 * and onStop it listens for send_card_success_close and finishes itself, so a successful send also
 * closes this list. The empty state is inflated from a ViewStub and attached to the list.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.view.CardView;

public class SelectCardActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener{

	@BindView(R.id.listview)
	MagListView listV;
	DataPageAdapter adapter;
	EventBus bus;

	@Extra(name="from",def="")
	String from;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cardlist);
		setTitle("选择会员卡");
		// A top padding of 15 dp is applied before the adapter is attached.
		listV.setPadding(0, IUtil.dip2px(this, 15), 0, 0);
		setDataList();
		bus = Ioc.get(EventBus.class);
		// Runs on the close key before onResume first registers the listener for it.
		bus.clearEvents("send_card_success_close");
		ViewStub mEmptyV = findViewById(R.id.empty_box);
		mEmptyV.inflate();
		View emptyV = findViewById(R.id.listview_empty);

		ImageView iconIv = findViewById(R.id.list_empty_image);
		TextView textTv  = findViewById(R.id.list_empty_text);
		iconIv.setImageResource(R.drawable.defaultpage_card );
		textTv.setText("暂无可用卡券 ");

		listV.setEmptyView(emptyV);
	}

	private void setDataList() {
		adapter =  new DataPageAdapter(getActivity(), "https://app.example/mag/user/v1/Card/getUserCardList",Card.class,CardView.class);
		adapter.param("type", 2);
		adapter.setOnItemClickListener(this);
		adapter.refresh();
		listV.setAdapter(adapter);
	}

	@Override
	public void onItemClick(Object data, int position) {
		Intent it = new Intent(getActivity(),SendTicketActivity.class);
		it.putExtra("type", "card");
		it.putExtra("card", (Card)data);
		it.putExtra("from",from);
		startActivity(it);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Keyed by this class's name; onStop must pass the same name to remove it.
		bus.registerListener("send_card_success_close", this.getClass().getName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				SelectCardActivity.this.finish();
				return false;
			}
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
		// 取消
		bus.unregisterListener("send_card_success_close", this.getClass().getName());
	}
}
