package net.duohuo.magappx.main.user;

/**
 * Opened by the scheme name "useredit": the signed-in user's own profile, which UserDetailActivity
 * shows and edits.
 */
public class UserInformationActivity extends UserDetailActivity {
}
