package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "groupAnnouncement".
 */
public class GroupAnnouncementActivity extends MagBaseActivity {
}
