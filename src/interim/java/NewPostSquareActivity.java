package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Placeholder for the first-commit screen of the same name under src/main/java, which doesn't
 * compile yet: it lets the router name the class. It lies outside its package folder so that the
 * compiler's exclude list, which names the real file, doesn't reach it. Deleted when the real
 * file comes off that list.
 */
public class NewPostSquareActivity extends MagBaseActivity {
}
