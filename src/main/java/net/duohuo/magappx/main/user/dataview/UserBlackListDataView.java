/*
 * Shows one blocked user in a blacklist with avatar, optional certification badge, name and sex
 * icon. Tapping the row opens a confirmation dialog. On the positive button, a POST removes the
 * user from the blacklist by user id. Only a successful reply takes the item out of the adapter's
 * values and redraws the list.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;

public class UserBlackListDataView extends DataView<BlackAlls> {

    @BindView(R.id.black_item)
    ViewGroup blackItem;
    @BindView(R.id.avatar)
    FrescoImageView avatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sex)
    SimpleDraweeView sex;


    public UserBlackListDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.data_view_black_list, null);
        setView(view);
    }


    @Override
    public void bindView(BlackAlls data) {
        avatar.loadView(data.getHead(), R.drawable.default_avatar, true);
        // The badge is shown only when a certification picture URL exists; both branches set
        // visibility because rows are reused.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def, true);
        }
        name.setText(data.getName());
        // Sex code 1 shows the male icon and 2 the female icon; any other value, for example 0,
        // hides the icon.
        if(data.getSex() == 1){
            sex.setVisibility(View.VISIBLE);
            sex.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_male_new));
        }else if(data.getSex() == 2){
            sex.setVisibility(View.VISIBLE);
            sex.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_female_new));
        }else{
            sex.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.black_item)
    public void onDelete() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {
            @Override
            public void onClick(int what) {
                // Other buttons do nothing, leaving both the list and the server untouched.
                if (what == Dialog.BUTTON_POSITIVE) {
                    // The item is captured before the request, so the success handler removes the
                    // user who was confirmed even if this view is rebound to another item while
                    // the request runs.
                    BlackAlls blackAll = getData();
                    Net net = Net.url("https://server.example/mag/user/v1/User/blackDelete");
                    net.param("black_id", blackAll.getUserId());
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                Toast.makeText(context, "移除成功", Toast.LENGTH_SHORT).show();
                                // The removed user leaves the list only after the server confirms.
                                // On failure the list is unchanged and the user can retry.
                                getAdapter().getValues().remove(blackAll);
                                getAdapter().notifyDataSetChanged();
                            } else {
                                Toast.makeText(context, "移除失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

            }
        });
    }


}
