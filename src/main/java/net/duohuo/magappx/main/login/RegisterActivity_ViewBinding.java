/*
 * Binds RegisterActivity's views and handlers in ButterKnife's style. The constructor looks up
 * each required id in source, casts it and stores it in the target's field. It routes text changes
 * in the name box to onTextChanged and clicks on four views to their handler methods through
 * DebouncingOnClickListener. Every view that gets a listener is also kept here so unbind can
 * detach it after the target's fields are nulled. unbind works once; a second call throws.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * These copies outlive the target's fields, which unbind clears first. The invite-clear view has
   * no target field at all, so this is the only reference to it.
   */
  private View boundNameView;
  private TextWatcher nameTextWatcher;
  private View boundClearView;
  private View boundRegisterView;
  private View boundShowView;
  private View boundInviteClearView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    nameV: {
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
        boundNameView = view;
        nameTextWatcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence text, int start, int before, int count) {
          }

          @Override
          public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Each edit to the name box calls onTextChanged, which recomputes the label's alpha.
            // The before and after hooks do nothing.
            target.onTextChanged();
          }

          @Override
          public void afterTextChanged(Editable text) {
          }
        };
        ((TextView) view).addTextChangedListener(nameTextWatcher);
    }
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
      boundClearView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // any bound button runs its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.register, "field 'registerV' and method 'onRegister'");
    target.registerV = view;
      boundRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.register_icon, "field 'registerIcon'");
    target.registerIcon = Utils.castView(view, R.id.register_icon, "field 'registerIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.register_text, "field 'registerText'");
    target.registerText = Utils.castView(view, R.id.register_text, "field 'registerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_box, "field 'inviteBoxV'");
    target.inviteBoxV = view;
    view = Utils.findRequiredView(source, R.id.invite_tip, "field 'inviteTipV'");
    target.inviteTipV = Utils.castView(view, R.id.invite_tip, "field 'inviteTipV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_code, "field 'inviteCodeV'");
    target.inviteCodeV = Utils.castView(view, R.id.invite_code, "field 'inviteCodeV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sex_man, "field 'sexMan'");
    target.sexMan = Utils.castView(view, R.id.sex_man, "field 'sexMan'", DhCheckBox.class);
    view = Utils.findRequiredView(source, R.id.sex_woman, "field 'sexWoman'");
    target.sexWoman = Utils.castView(view, R.id.sex_woman, "field 'sexWoman'", DhCheckBox.class);
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", TextView.class);
      boundShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });

      // invite_code_clear is bound for its click only, with no matching field on the activity.
      view = Utils.findRequiredView(source, R.id.invite_code_clear, "method 'inviteCodeClear'");
      boundInviteClearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteCodeClear(p0);
      }
    });


  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.nameClearV = null;
    target.registerV = null;
    target.registerIcon = null;
    target.registerText = null;
    target.inviteBoxV = null;
    target.inviteTipV = null;
    target.inviteCodeV = null;
    target.sexMan = null;
    target.sexWoman = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;

      ((TextView) boundNameView).removeTextChangedListener(nameTextWatcher);
      nameTextWatcher = null;
      boundNameView = null;
    boundClearView.setOnClickListener(null);
    boundClearView = null;
    boundRegisterView.setOnClickListener(null);
    boundRegisterView = null;
    boundShowView.setOnClickListener(null);
    boundShowView = null;
      boundInviteClearView.setOnClickListener(null);
      boundInviteClearView = null;

    // Clearing the target is what makes a later unbind call throw.
    this.target = null;
  }
}
