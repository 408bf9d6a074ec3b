/*
 * Lists the user's coupons from the same paged card endpoint with type 1, using Ticket items and
 * TicketView rows. A tap opens SendTicketActivity with the Ticket, marked "ticket" and carrying
 * the from extra. From onResume to onStop the screen finishes itself when send_card_success_close
 * arrives, the same close key the card list uses. An inflated ViewStub supplies the empty state.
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
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

public class SelectTicketActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener{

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
		setTitle("选择优惠券");
		setDataList();
		bus = Ioc.get(EventBus.class);
		bus.clearEvents("send_card_success_close");
		// Padding is set here after the adapter is already attached, the reverse of
		// SelectCardActivity's order.
		listV.setPadding(0, IUtil.dip2px(this, 15), 0, 0);
		ViewStub mEmptyV = findViewById(R.id.empty_box);
		mEmptyV.inflate();
		View emptyV = findViewById(R.id.listview_empty);
		ImageView iconIv = findViewById(R.id.list_empty_image);
		TextView textTv  = findViewById(R.id.list_empty_text);
		iconIv.setImageResource(R.drawable.defaultpage_card );
		// The empty-state text is the same one the card list shows.
		textTv.setText("暂无可用卡券 ");
		listV.setEmptyView(emptyV);
	}

	private void setDataList() {
		adapter =  new DataPageAdapter(getActivity(), "https://app.example/mag/user/v1/Card/getUserCardList",Ticket.class,TicketView.class);
		adapter.param("type", 1);
		adapter.setOnItemClickListener(this);
		adapter.refresh();
		listV.setAdapter(adapter);
	}

	@Override
	public void onItemClick(Object data, int position) {
		Intent it = new Intent(getActivity(),SendTicketActivity.class);
		it.putExtra("type", "ticket");
		it.putExtra("ticket", (Ticket)data);
		it.putExtra("from",from);
		startActivity(it);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The listener is tagged with this class's name, so it does not replace the one
		// SelectCardActivity registers on the same key; onStop removes it with that name.
		bus.registerListener("send_card_success_close", this.getClass().getName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				SelectTicketActivity.this.finish();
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
