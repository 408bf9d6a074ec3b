package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "visitorlist".
 */
public class ResentVisitActivity extends MagBaseActivity {
}
