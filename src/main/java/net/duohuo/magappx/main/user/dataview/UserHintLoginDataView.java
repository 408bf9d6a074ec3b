/*
 * Shows or hides a login prompt row based on a Boolean. When the user taps its more control and
 * the login step reports success, it forwards the tap to a listener the owner registers.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

public class UserHintLoginDataView extends DataView<Boolean> {

    private MoreClickListener moreClickListener;

    public UserHintLoginDataView(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_user_hint_login, null);
        setView(contentView);
    }

    @Override
    public void bindView(Boolean isShow) {
        // The whole root is set to GONE for false, so the row takes no space.
        getRootView().setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
    @OnClick(R.id.more)
    public void moreClick(){
        // The context must be an Activity; if no listener has been registered, the login callback
        // does nothing.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (moreClickListener != null) {
                    moreClickListener.onClick();
                }
            }
        });

    }
    public void setMoreClickListener(MoreClickListener listener){
        this.moreClickListener = listener;
    }


    public interface MoreClickListener {
        void onClick();

    }
}
