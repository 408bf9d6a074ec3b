package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "draftlist".
 */
public class DraftBoxActivity extends MagBaseActivity {
}
