/*
 * Runs the first-run guide screen with the navigation bar hidden. Its start button saves the
 * "guide shown" flag in AppPreference and then replaces the guide with the main tab screen.
 */
package net.duohuo.magappx.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;

/**
 * The first-run guide. Its start button records that the guide has been shown and opens the main
 * screen.
 */
public class GuideActivity extends MagBaseActivity {
    @Inject
    AppPreference appPreference;
    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);
        // The guide fills the whole screen, so the shared navigation bar from the base activity is
        // hidden.
        getNavigator().setVisible(false);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPreference.hasShowGuide = true;
                // The flag is saved before the main screen starts, so the guide is not shown again
                // if the app is closed right after this tap.
                appPreference.commit();
                startActivity(new Intent(GuideActivity.this, IndexTabActivity.class));
                // Finishing removes the guide from the back stack, so Back from the main screen
                // does not return to it.
                finish();
            }
        });
    }
}
