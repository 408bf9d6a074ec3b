/*
 * Shows the picture addresses passed in as pics in a ViewPager whose pages are built on demand and
 * removed when paged away, with a counter text kept in step with the current page. The navigator
 * bar is hidden so the pictures fill the screen. A tap finishes the screen, and a long press hands
 * that picture's address to RecognitionUtil.decode.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.RecognitionUtil;
import net.duohuo.magappx.common.view.PhotoDraweeView;

/**
 * The pictures of "pics", one a page, opened at "index"; a tap on one closes them, a long press
 * offers to save it or open the QR code in it.
 */
public class PhotoPagerActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_pager_activity);
        getNavigator().setVisible(false);
        final String[] pics = getIntent().getStringArrayExtra("pics");
        final TextView indexV = (TextView) findViewById(R.id.index);
        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing pics extra gives zero pages here instead of a crash.
                return pics == null ? 0 : pics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its view itself, since instantiateItem returns the
                // view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoDraweeView photo = new PhotoDraweeView(PhotoPagerActivity.this);
                photo.setImageURI(pics[position]);
                photo.setOnPhotoTapListener((view, x, y) -> finish());
                photo.setOnLongClickListener(view -> {
                    // position is captured per page, so each long press acts on its own picture.
                    RecognitionUtil.decode(PhotoPagerActivity.this, pics[position]);
                    return true;
                });
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view the pager hands back, the same one instantiateItem added.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shows 1-based numbers: position 2 of 5 pictures reads 3/5.
                indexV.setText((position + 1) + "/" + pics.length);
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        // On a new pager, moving to page 0 is not reported as a change, so the next line writes
        // the first counter text itself.
        pager.setCurrentItem(index);
        // Repeats the null guard, so a missing pics extra with index 0 shows 1/0.
        indexV.setText((index + 1) + "/" + (pics == null ? 0 : pics.length));
    }
}
