/*
 * Compares two ways of filling an activity's fields from its intent. ProxyTool fills Plain from
 * its annotations, and it fills Proxied through the hand-written Proxied$$Proxy, which implements
 * IProxy for Proxied. The first test checks that both read the same payType for four intents and
 * the same source, counting a null as empty. The second test checks that an @Inject field gets
 * Ioc's instance and that a @ClickAlpha view dims while it is pressed.
 */
package net.duohuo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyToolTest {

    /** Filled from its annotations. */
    public static class Plain extends Activity {
        /**
         * def supplies "1" when the extra is missing or empty, as cases three and four below
         * expect.
         */
        @Extra(def = "1")
        String payType;
        /**
         * The field named source is read from the extra "from".
         */
        @Extra(name = "from")
        String source;
        @Inject
        EventBus bus;
        @ClickAlpha
        View button;
    }

    /** The same fields, filled by a proxy written the way the first commit's are. */
    public static class Proxied extends Activity {
        String payType;
        String source;
    }

    /**
     * Mirrors the annotated rules by hand, so the test can compare the two results field by field.
     */
    public static class Proxied$$Proxy implements IProxy<Proxied> {
        @Override
        public void inject(Context context, Proxied target) {
            // The camel-case key wins when present; otherwise the underscored form is read, which
            // the second intent expects to be "pay_type".
            if (target.getIntent().hasExtra("payType")) {
                target.payType = target.getIntent().getStringExtra("payType");
            } else {
                target.payType = target.getIntent().getStringExtra(StrUtil.camel2Underline("payType"));
            }
            // An empty string counts as missing and falls back to the default.
            if (target.payType == null || target.payType.length() == 0) {
                target.payType = "1";
            }
            // source has no default, so it stays null when neither key is present.
            if (target.getIntent().hasExtra("from")) {
                target.source = target.getIntent().getStringExtra("from");
            } else {
                target.source = target.getIntent().getStringExtra(StrUtil.camel2Underline("from"));
            }
        }

        @Override
        public void injectEvent(Proxied target) {
        }

        @Override
        public void unInjectEvent(Proxied target) {
        }
    }

    @Test
    public void bothPathsReadTheSameExtras() {
        // Case one reads payType "2" directly and case two falls back to pay_type "3". In case
        // three payType is present but empty, so the first branch reads "" and the default "1"
        // wins, and pay_type "4" is never read. Case four has nothing and gets "1".
        Intent[] intents = {
                new Intent().putExtra("payType", "2").putExtra("from", "chat"),
                new Intent().putExtra("pay_type", "3").putExtra("from", "single"),
                new Intent().putExtra("payType", "").putExtra("pay_type", "4"),
                new Intent(),
        };
        String[] payTypes = {"2", "3", "1", "1"};
        for (int i = 0; i < intents.length; i++) {
            // Built without being created, so inject is the only thing that fills the fields.
            Plain plain = Robolectric.buildActivity(Plain.class, intents[i]).get();
            Proxied proxied = Robolectric.buildActivity(Proxied.class, intents[i]).get();
            ProxyTool.inject(plain);
            ProxyTool.inject(proxied);
            assertEquals(payTypes[i], plain.payType);
            assertEquals(proxied.payType, plain.payType);
            // The proxied path leaves a missing "from" as null while the annotated path gives an
            // empty string, so null is mapped to "" before comparing.
            assertEquals(proxied.source == null ? "" : proxied.source, plain.source);
        }
    }

    @Test
    public void injectedFieldsComeFromIocAndClickAlphaViewsDimWhilePressed() {
        Plain plain = Robolectric.buildActivity(Plain.class).get();
        // The view is set before inject so the ClickAlpha handling finds it in the field.
        plain.button = new View(plain);
        ProxyTool.inject(plain);
        assertSame(Ioc.get(EventBus.class), plain.bus);
        plain.button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Pressed, the view dims to half alpha, and on release it goes back to full.
        assertEquals(0.5f, plain.button.getAlpha(), 0);
        plain.button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(1f, plain.button.getAlpha(), 0);
    }
}
