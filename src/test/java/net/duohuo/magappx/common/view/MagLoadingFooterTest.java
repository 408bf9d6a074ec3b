/*
 * Checks the visibility of the footer's box in each load state: shown while loading, hidden after
 * onComplete, and shown again by onNoMore.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShareCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MagLoadingFooterTest {

    @Test
    public void aFinishedLoadHidesTheSpinnerAndItsText() {
        MagLoadingFooter footer = new MagLoadingFooter(Robolectric.buildActivity(ShareCardActivity.class).setup().get());
        footer.onLoading();
        assertEquals(View.VISIBLE, footer.findViewById(R.id.box).getVisibility());
        footer.onComplete();
        assertEquals(View.GONE, footer.findViewById(R.id.box).getVisibility());
        // onNoMore after onComplete shows the box again, so each state call sets the box's
        // visibility, whatever the state before.
        footer.onNoMore();
        assertEquals(View.VISIBLE, footer.findViewById(R.id.box).getVisibility());
    }
}
