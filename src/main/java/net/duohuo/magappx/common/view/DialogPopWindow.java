/*
 * Popup at the bottom of the activity window that shows a message from a JSON object. It offers
 * either a single dismiss button, or a cancel button plus a confirm button that opens a link.
 * setData picks the mode and fills the texts, show displays the popup, and confirmClick acts by
 * the mode that setData stored.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

public class DialogPopWindow extends PopupWindow {

    @BindView(R.id.confirm)
    TextView confirmV;
    @BindView(R.id.cancel)
    TextView cancelV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    /**
     * 0 means the confirm button only dismisses; 1 means it opens the link in its tag. Stays 0
     * until setData sets otherwise.
     */
    private int type;
    private Activity mActivity;

    /**
     * The content view spans the display width and the full height, and is bound to the fields
     * before the other setup.
     */
    public DialogPopWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_dialog_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        this.mActivity = activity;
        ButterKnife.bind(this, getContentView());
        //获取焦点
        setFocusable(true);
        //点击空白处时，隐藏掉pop窗口
        setBackgroundDrawable(new BitmapDrawable());
        //解决被键盘挡住
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @OnClick(R.id.cancel)
    public void cacelClick() {
        dismiss();
    }

    public void show() {
        // Skips when the activity is absent or finishing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * In link mode an empty tag leaves the popup open; otherwise the link is opened through
     * UrlScheme and the popup is dismissed.
     */
    @OnClick(R.id.confirm)
    public void confirmClick(View v) {
        if (mActivity == null) {
            return;
        }
        if (type == 0) {
            dismiss();
            return;
        }
        String link = (String) v.getTag();
        if (!TextUtils.isEmpty(link)) {
            UrlScheme.toUrl(mActivity, link);
        } else {
            return;
        }
        dismiss();
    }


    /**
     * An error_type of "normal" hides cancel and keeps the confirm text from the layout. Any other
     * value, including a missing one, requires a confirm_btn object whose name and link fill the
     * confirm button.
     */
    public void setData(JSONObject jo) {
        String errType = jo.getString("error_type");
        if ("normal".equals(errType)) {
            setPositive(jo.getString("msg"));
            type = 0;
        } else {
            setPositiveNegative(jo.getString("msg"), jo.getJSONObject("confirm_btn"));
            type = 1;
        }
    }

    private void setPositiveNegative(String msg, JSONObject confirmBtn) {
        setPositiveNegative(msg, confirmBtn.getString("name"), confirmBtn.getString("link"));
    }

    public void setPositive(String msg) {
        cancelV.setVisibility(View.GONE);
        contentV.setText(msg);
    }

    private void setPositiveNegative(String msg, String positiveBtnStr, String link) {
        cancelV.setVisibility(View.VISIBLE);
        contentV.setText(msg);
        confirmV.setText(positiveBtnStr);
        confirmV.setTag(link);
    }

}
